package com.cloud.raapidrecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import util.BadgeHelper;

/**
 * The DTH recharge screen: subscriber (its operator is looked up once ten digits are typed or
 * picked), operator and amount, the contacts picker, the plans screen (DTHPlanActivity returns the
 * picked plan), the server's confirm dialog (ResponseHandler mode 2) and the recent recharges
 * (ListAdapter type 4), refreshed by RechargeStatusPoller 0 while one is pending.
 */
public class DTHRechargeActivity extends RechargeScreen {
    public final DTHRechargeActivity context = this;

    // The signed-in user (RechargeScreen) as the form listeners and the poller name it.
    public String sessionUserId = "";
    public String sessionUserName = "";
    public String sessionPassword = "";

    public String rechargeUrl;
    public String refreshUrl;
    public String reportUrl;
    public String planUrl;
    public String operatorUrl;

    // The form.
    public TextInputEditText subscriberInput;
    public TextInputEditText amountInput;
    public TextView operatorInput;
    public MaterialButton contactButton;
    public MaterialButton planButton;
    public MaterialButton submitButton;
    public MaterialButton resetButton;
    /** The plans reply, kept until a confirm or reset; "" means plans must be fetched. */
    public String planResponse = "";
    /** The plan last picked on DTHPlanActivity. */
    public String selectedPlan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dthrecharge);
        String baseUrl = getString(R.string.baseUrl);
        rechargeUrl = baseUrl + "api/DTHRecharge";
        refreshUrl = baseUrl + "api/DTHRechargeList";
        reportUrl = refreshUrl;
        planUrl = baseUrl + "api/DTHPlans";
        operatorUrl = baseUrl + "api/DTHOperator";
        setUpScreen("menuicons", 4);

        sessionUserId = username;
        sessionUserName = password;
        sessionPassword = androidId;

        subscriberInput = findViewById(R.id.subscriber_input);
        operatorInput = findViewById(R.id.operator_input);
        amountInput = findViewById(R.id.amount_input);
        contactButton = findViewById(R.id.contact_button);
        planButton = findViewById(R.id.plan_button);
        submitButton = findViewById(R.id.submit_button);
        resetButton = findViewById(R.id.reset_button);

        contactButton.setOnClickListener(new DthRechargeClickListener(this, 0));
        submitButton.setOnClickListener(new DthRechargeClickListener(this, 1));
        resetButton.setOnClickListener(new DthRechargeClickListener(this, 2));
        planButton.setOnClickListener(new DthRechargeClickListener(this, 3));
        lookUpOperators(subscriberInput, operatorUrl, 0, operatorInput);

        refreshRecharges(username, password, androidId, reportUrl);
        statusPoller = new RechargeStatusPoller(this, 0);
        statusPoller.start();
    }

    /** The plans screen (1) returns the picked plan's amount; the contacts picker (2) a number. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            String result = data.getStringExtra("result");
            if (result != null) {
                selectedPlan = result;
                amountInput.setText(result.replaceAll("[^0-9.]", ""));
                amountInput.setError(null);
            }
        } else if (requestCode == 2) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                if (cursor.moveToFirst()) {
                    String number = cursor.getString(0).replaceAll("[^0-9]", "");
                    if (number.length() > 10) {
                        number = number.substring(number.length() - 10);
                    }
                    subscriberInput.setText(number);
                    subscriberInput.setError(null);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Posts a recharge form to url; the reply (CONFIRM, RECHARGE, RECHARGELIST, COMPLIANT) goes to
     * ResponseHandler mode 2, which dismisses dialog (or null) when done.
     */
    public void sendRequest(String username, String password, String androidId, String mobileNumber, String amount, String pinNumber, String operatorName, String rechargeType, String requestType, String rechargeId, String compliantMessage, String url, AlertDialog dialog) {
        HashMap<String, String> params = BadgeHelper.mapOf("username", username, "password", password);
        params.put("androidid", androidId);
        params.put("mobilenumber", mobileNumber);
        params.put("amount", amount);
        params.put("pinnumber", pinNumber);
        params.put("operatorname", operatorName);
        params.put("operatortype", "DTH");
        params.put("rechargetype", rechargeType);
        params.put("requesttype", requestType);
        params.put("rechargeid", rechargeId);
        params.put("compliantmessage", compliantMessage);
        postRequest(params, url, dialog);
    }

    /** Posts params to url, with ResponseHandler mode 2 taking the reply. */
    private void postRequest(HashMap<String, String> params, String url, AlertDialog dialog) {
        postForm(params, url, new ResponseHandler(this, username, password, androidId, dialog, 2));
    }

    @Override
    public void sendComplaint(RechargeReportItem item, String message) {
        sendRequest(username, password, androidId, item.getMobileNumber(), "", "", item.getOperatorName(), "", "COMPLIANT", String.valueOf(item.getID()), message, rechargeUrl, null);
    }

    /** A row's status icon: asks the server for the recharge's status; the reply is the list. */
    public void checkRechargeStatus(RechargeReportItem item) {
        sendRequest(username, password, androidId, item.getMobileNumber(), "", "", item.getOperatorName(), "", "RECHARGESTATUS", String.valueOf(item.getID()), "", rechargeUrl, null);
    }

    /** Reloads the recent recharges (RECHARGELIST) from url. */
    public void refreshRecharges(String username, String password, String androidId, String url) {
        sendRequest(username, password, androidId, "", "", "", "", "", "RECHARGELIST", "", "", url, null);
    }
}
