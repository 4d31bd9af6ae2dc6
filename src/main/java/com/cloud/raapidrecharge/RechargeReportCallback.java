/*
 * Handles the reply to a recharge report page request. On success it parses the JSON, appends the
 * page's recharges to the activity's list and refreshes the adapter, and after any outcome it
 * hides the progress indicator and closes the optional waiting dialog. Failures map to distinct
 * codes: EX002 when the list cannot be converted, EX003 when the reply is not JSON or lacks a
 * status key, EX004 when Volley reports an error.
 */
package com.cloud.raapidrecharge;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RechargeReportCallback implements Response.Listener<String>, Response.ErrorListener {
    public final RechargeReportActivity activity;
    public final AlertDialog dialog;

    public RechargeReportCallback(RechargeReportActivity rechargeReportActivity, AlertDialog alertDialog) {
        this.activity = rechargeReportActivity;
        this.dialog = alertDialog;
    }

    private void innerOnResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            String string3 = jSONObject.getString("StatusType");
            // Any status other than SUCCESS shows the server's own status and description and
            // leaves the list and paging flag untouched.
            if (!string.equals("SUCCESS")) {
                this.activity.showMessage(string, string2, true);
                return;
            }
            if (string3.equals("RECHARGELIST")) {
                try {
                    JSONArray jSONArray = jSONObject.getJSONArray("RechargesList");
                    List list = (List) new Gson().fromJson(jSONArray.toString(), new RechargeReportTypeToken().getType());
                    ArrayList arrayList = this.activity.rechargeItems;
                    // A non-empty page is appended after the rows already held, so pages
                    // accumulate rather than replace one another.
                    if (list.size() != 0) {
                        RechargeReportActivity rechargeReportActivity = this.activity;
                        rechargeReportActivity.reachedEnd = Boolean.FALSE;
                        arrayList.addAll(list);
                        this.activity.adapter.showItems(this.activity.searchView);
                        this.activity.emptyText.setText("");
                    } else {
                        RechargeReportActivity rechargeReportActivity2 = this.activity;
                        // An empty page clears the rows and shows the empty message only while
                        // pageCursor is empty; otherwise the loaded rows stay.
                        if (rechargeReportActivity2.pageCursor.isEmpty()) {
                            arrayList.clear();
                            rechargeReportActivity2.emptyText.setText("No records found");
                        }
                        rechargeReportActivity2.adapter.showItems(rechargeReportActivity2.searchView);
                        // An empty page means there is nothing more to load.
                        rechargeReportActivity2.reachedEnd = Boolean.TRUE;
                    }
                } catch (Exception unused) {
                    this.activity.showMessage("ERROR", "Error Occurred EX002", true);
                }
            } else if (string3.equals("COMPLIANT")) {
                this.activity.showMessage(string, string2, false);
            }
        } catch (Exception unused2) {
            this.activity.showMessage("ERROR", "Error Occurred EX003", true);
        }
    }

    @Override
    public final void onResponse(String str) {
        // The parse step never skips the cleanup below, because innerOnResponse catches its own
        // exceptions.
        RechargeReportActivity rechargeReportActivity = this.activity;
        innerOnResponse(str);
        rechargeReportActivity.showProgress(false);
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            // A failure to dismiss is ignored so it cannot escape the Volley callback.
            try {
                alertDialog.dismiss();
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        RechargeReportActivity rechargeReportActivity = this.activity;
        rechargeReportActivity.showMessage("ERROR", "Error Occurred EX004", true);
        rechargeReportActivity.showProgress(false);
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            try {
                alertDialog.dismiss();
            } catch (Exception unused) {
            }
        }
    }
}
