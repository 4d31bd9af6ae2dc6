/*
 * Turns the server's transaction report reply into rows on the report screen, appending each
 * non-empty page to the activity's transactionList. Failures at different stages end in different
 * coded error dialogs, and the progress indicator is switched off when handling ends.
 */
package com.cloud.raapidrecharge;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * One object serves TransactionReportActivity three ways. onResponse parses the report response
 * text, onErrorResponse reports a request error, and onActivityResult copies a returned string
 * into the third filter input.
 */
public final class TransactionReportCallback implements ActivityResultCallback<ActivityResult>, Response.Listener<String>, Response.ErrorListener {
   public final TransactionReportActivity activity;

   public TransactionReportCallback(TransactionReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(String response) {
      TransactionReportActivity host = this.activity;

      finished: {
         // Leaving this block reports EX003.
         parseFailed: {
            // Leaving this block reports EX002.
            listFailed: {
               List transactions;
               int size;
               try {
                  // A reply that is not JSON, or that lacks Status, StatusDescription or
                  // StatusType, throws here and ends in EX003.
                  JSONObject json = new JSONObject(response);
                  String status = json.getString("Status");
                  String description = json.getString("StatusDescription");
                  String statusType = json.getString("StatusType");
                  // A Status other than SUCCESS shows the dialog with true as its flag, while a
                  // SUCCESS reply of another StatusType shows it with false.
                  if (!status.equals("SUCCESS")) {
                     host.showStatusDialog(status, description, true);
                     break finished;
                  }

                  if (!statusType.equals("TRANSACTIONLIST")) {
                     host.showStatusDialog(status, description, false);
                     break finished;
                  }

                  try {
                     JSONArray transactionsJson = json.getJSONArray("TransactionsList");
                     // A missing TransactionsList or a reply that Gson cannot map to the list type
                     // ends in EX002.
                     transactions = (List)new Gson().fromJson(transactionsJson.toString(), new TransactionListType().getType());
                     size = transactions.size();
                  } catch (Exception e) {
                     break listFailed;
                  }
               } catch (Exception e) {
                  break parseFailed;
               }

               ArrayList list = host.transactionList;
               try {
                  if (size != 0) {
                     host.isLastPage = false;
                     list.addAll(transactions);
                     host.reportAdapter.showItems(host.searchView);
                     host.noRecordsText.setText("");
                     break finished;
                  }

                  // An empty page on a first load, marked by an empty lastRecordId, means there
                  // are no records at all. An empty later page keeps the rows already shown and
                  // only ends paging.
                  if (host.lastRecordId.isEmpty()) {
                     list.clear();
                     host.noRecordsText.setText("No records found");
                  }

                  host.reportAdapter.showItems(host.searchView);
                  host.isLastPage = true;
                  break finished;
               } catch (Exception e) {
               }
            }

            try {
               host.showStatusDialog("ERROR", "Error Occurred EX002", true);
               break finished;
            } catch (Exception e) {
            }
         }

         host.showStatusDialog("ERROR", "Error Occurred EX003", true);
      }

      // This runs on every path unless showing the EX003 dialog itself throws; a throw from the
      // dialog in the status checks above falls to EX003 first.
      host.showProgress(false);
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      TransactionReportActivity host = this.activity;
      // The Volley message, when present, is appended straight after EX004 with no separator.
      host.showStatusDialog("ERROR", "Error Occurred EX004" + (error.getMessage() != null ? error.getMessage() : ""), true);
      host.showProgress(false);
   }

   @Override
   public final void onActivityResult(ActivityResult result) {
      ActivityResult activityResult = (ActivityResult)result;
      TransactionReportActivity host = this.activity;
      // -1 is Activity.RESULT_OK; any other result code leaves the input untouched.
      if (activityResult.getResultCode() == -1) {
         host.thirdFilterInput.setText(activityResult.getData().getStringExtra("result"));
         // The input is made focusable before requestFocus, because a view that cannot take focus
         // ignores that call.
         host.thirdFilterInput.setFocusable(true);
         host.thirdFilterInput.setFocusableInTouchMode(true);
         host.thirdFilterInput.requestFocus();
      }

   }
}
