/*
 * Dispatches clicks on the DTH recharge screen by switching_field. 0 opens the contact picker
 * after checking READ_CONTACTS, 1 validates and sends a recharge confirmation through the
 * activity's sendRequest, 2 clears the form and sends a request to refreshUrl, and any other value
 * shows plans for the entered subscriber. planResponse caches the plan reply: while it is empty, a
 * plan click fetches from planUrl, and afterwards the cached text goes straight to
 * DTHPlanActivity. Both submit and clear reset it to empty, so the next plan click fetches again.
 */
package com.cloud.raapidrecharge;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import util.BadgeHelper;

public final class DthRechargeClickListener implements View.OnClickListener {
    public final DTHRechargeActivity activity;
    public final int switching_field;

    public DthRechargeClickListener(DTHRechargeActivity dthRechargeActivity, int i) {
        this.switching_field = i;
        this.activity = dthRechargeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        DTHRechargeActivity dthRechargeActivity = this.activity;
        boolean hasError = false;
        switch (i) {
            case 0:
                // 0 is PackageManager.PERMISSION_GRANTED. Without the permission this click only
                // requests it, with request code 100, and returns without opening the picker.
                if (ContextCompat.checkSelfPermission(dthRechargeActivity.context, "android.permission.READ_CONTACTS") != 0) {
                    ActivityCompat.requestPermissions(dthRechargeActivity, new String[]{"android.permission.READ_CONTACTS"}, 100);
                    return;
                }
                Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                // The phone MIME type limits the picker to phone entries. The choice returns to
                // the activity's onActivityResult with request code 2.
                intent.setType("vnd.android.cursor.dir/phone_v2");
                dthRechargeActivity.startActivityForResult(intent, 2);
                return;
            case 1:
                String subscriberNumber = BadgeHelper.getText(dthRechargeActivity.subscriberInput);
                String amount = BadgeHelper.getText(dthRechargeActivity.amountInput);
                String operatorName = dthRechargeActivity.operatorInput.getText().toString().trim();
                if (subscriberNumber.isEmpty()) {
                    dthRechargeActivity.subscriberInput.setError("Subscriber Number Required");
                    hasError = true;
                }
                if (amount.isEmpty()) {
                    dthRechargeActivity.amountInput.setError("Amount Required");
                    hasError = true;
                }
                // A missing operator shows a toast and returns even when field errors were also
                // set above. Those errors stay visible.
                if (operatorName.isEmpty()) {
                    Toast.makeText(dthRechargeActivity.context, "Operator Required", 1).show();
                    return;
                } else if (hasError) {
                    return;
                } else {
                    // Clearing the cached plan reply and selection makes the next plan click fetch
                    // plans again.
                    dthRechargeActivity.planResponse = "";
                    dthRechargeActivity.selectedPlan = "";
                    // The fixed RECHARGE and CONFIRM values and the empty strings are passed as
                    // they stand, and the request goes to rechargeUrl.
                    dthRechargeActivity.sendRequest(dthRechargeActivity.sessionUserId, dthRechargeActivity.sessionUserName, dthRechargeActivity.sessionPassword, subscriberNumber, amount, "", operatorName, "RECHARGE", "CONFIRM", "", "", dthRechargeActivity.rechargeUrl, null);
                    return;
                }
            case 2:
                dthRechargeActivity.subscriberInput.setText("");
                dthRechargeActivity.amountInput.setText("");
                dthRechargeActivity.operatorInput.setText("");
                dthRechargeActivity.subscriberInput.setError(null);
                dthRechargeActivity.amountInput.setError(null);
                dthRechargeActivity.planResponse = "";
                dthRechargeActivity.selectedPlan = "";
                // Every form value is sent empty, so only the session credentials reach
                // refreshUrl.
                dthRechargeActivity.sendRequest(dthRechargeActivity.sessionUserId, dthRechargeActivity.sessionUserName, dthRechargeActivity.sessionPassword, "", "", "", "", "", "", "", "", dthRechargeActivity.refreshUrl, null);
                return;
            default:
                String subscriberId = BadgeHelper.getText(dthRechargeActivity.subscriberInput);
                String operator = dthRechargeActivity.operatorInput.getText().toString();
                if (subscriberId.length() == 0) {
                    dthRechargeActivity.subscriberInput.setError("SubscriberID Required");
                    Toast.makeText(dthRechargeActivity.context, "SubscriberID Required", 0).show();
                    return;
                }
                // Checks every network ConnectivityManager reports. The first one in CONNECTED
                // state decides the branch and returns, and only when none is connected does
                // control reach the toast after the loop.
                for (NetworkInfo networkInfo : ((ConnectivityManager) dthRechargeActivity.context.getSystemService("connectivity")).getAllNetworkInfo()) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        // An empty planResponse means no plans are cached yet, so they are
                        // fetched. Otherwise the cached reply is shown without a network call.
                        if (dthRechargeActivity.planResponse.equals("")) {
                            String sessionUserId = dthRechargeActivity.sessionUserId;
                            String sessionUserName = dthRechargeActivity.sessionUserName;
                            String sessionPassword = dthRechargeActivity.sessionPassword;
                            String planUrl = dthRechargeActivity.planUrl;
                            dthRechargeActivity.showProgress(true);
                            // Two DthRechargeCallback instances, built with 4 and 5, receive this
                            // request's replies. The subscriber ID and operator text are sent with
                            // the session credentials.
                            DthPlanRequest request = new DthPlanRequest(dthRechargeActivity, planUrl, new DthRechargeCallback(dthRechargeActivity, 4), new DthRechargeCallback(dthRechargeActivity, 5), sessionUserId, sessionUserName, sessionPassword, subscriberId, operator, 1);
                            // Same 30-second timeout and Volley default retries as the other
                            // requests.
                            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                            RequestQueue queue = dthRechargeActivity.requestQueue();
                            request.setRetryPolicy(retryPolicy);
                            queue.add(request);
                            return;
                        }
                        Intent planIntent = new Intent(dthRechargeActivity.context, DTHPlanActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("response", dthRechargeActivity.planResponse);
                        planIntent.putExtras(bundle);
                        // The plan screen reports back to onActivityResult with request code 1.
                        dthRechargeActivity.startActivityForResult(planIntent, 1);
                        return;
                    }
                }
                Toast.makeText(dthRechargeActivity.context, "Please check your internet connection", 0).show();
                return;
        }
    }
}
