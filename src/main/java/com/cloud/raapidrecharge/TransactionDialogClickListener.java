/*
 * Handles clicks in a dialog on the transaction report screen. actionType 0 copies the five filter
 * inputs into the activity, clears the current results and loads a fresh first page. Action 1 and
 * any other value clear the filter values and inputs and close the dialog without reloading.
 */
package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class TransactionDialogClickListener implements View.OnClickListener {
   public final int actionType;
   public final TransactionReportActivity activity;
   public final AlertDialog dialog;

   public TransactionDialogClickListener(TransactionReportActivity activity, AlertDialog dialog, int actionType) {
      this.actionType = actionType;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      final TransactionReportActivity host;
      String text;
      switch (this.actionType) {
         case 0:
            host = this.activity;

            try {
               // lastRecordId is emptied so the load starts from the first page;
               // TransactionReportCallback shows No records found only while it is empty.
               host.isLastPage = false;
               host.lastRecordId = "";
               // The list is cleared first because TransactionReportCallback appends each page to
               // it with addAll, so without this the old and new results would mix.
               host.transactionList.clear();
               host.reportAdapter.notifyDataSetChanged();
               host.firstFilterValue = host.firstFilterInput.getText().toString();
               host.secondFilterValue = host.secondFilterInput.getText().toString();
               host.thirdFilterValue = host.thirdFilterInput.getText().toString();
               host.fourthFilterValue = host.fourthFilterInput.getText().toString();
               host.fifthFilterValue = host.fifthFilterInput.getText().toString();
               TransactionReportActivity caller = host;
               String userName = host.userName;
               String password = host.password;
               String androidId = host.androidId;
               String firstFilter = host.firstFilterValue;
               String secondFilter = host.secondFilterValue;
               String thirdFilter = host.thirdFilterValue;
               String fourthFilter = host.fourthFilterValue;
               String fifthFilter = host.fifthFilterValue;
               text = host.reportType;
               // loadTransactions receives the credentials, the five filter values and reportType,
               // in that order.
               caller.loadTransactions(userName, password, androidId, firstFilter, secondFilter, thirdFilter, fourthFilter, fifthFilter, text);
               // This is reached only when nothing above throws, so on an exception the dialog
               // stays open and a toast shows the message; a Toast length of 1 is LENGTH_LONG.
               this.dialog.dismiss();
            } catch (Exception e) {
               text = e.getMessage().toString();
               Toast.makeText(host.context, text, 1).show();
            }
            break;
         case 1:
            host = this.activity;
            // Unlike action 0, this leaves transactionList, the adapter and lastRecordId as they
            // are.
            host.isLastPage = false;
            host.firstFilterValue = "";
            host.secondFilterValue = "";
            host.thirdFilterValue = "";
            host.fourthFilterValue = "";
            host.fifthFilterValue = "";
            host.firstFilterInput.setText("");
            host.secondFilterInput.setText("");
            host.thirdFilterInput.setText("");
            host.fourthFilterInput.setText("");
            host.fifthFilterInput.setText("");
            this.dialog.dismiss();
            break;
         default:
            // This does exactly what action 1 does.
            host = this.activity;
            host.isLastPage = false;
            host.firstFilterValue = "";
            host.secondFilterValue = "";
            host.thirdFilterValue = "";
            host.fourthFilterValue = "";
            host.fifthFilterValue = "";
            host.firstFilterInput.setText("");
            host.secondFilterInput.setText("");
            host.thirdFilterInput.setText("");
            host.fourthFilterInput.setText("");
            host.fifthFilterInput.setText("");
            this.dialog.dismiss();
      }

   }
}
