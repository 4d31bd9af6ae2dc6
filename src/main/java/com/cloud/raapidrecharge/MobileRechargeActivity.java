package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import util.BadgeHelper;

/**
 * The mobile recharge screen: number (its operator is looked up as the tenth digit is typed),
 * operator and amount, the server's confirm dialog (ResponseHandler mode 3) and the recent recharges
 * (ListAdapter type 7), refreshed by RechargeStatusPoller while one is pending.
 */
public class MobileRechargeActivity extends RechargeScreen {
    public final MobileRechargeActivity context = this;

    public String rechargeUrl;
    public String reportUrl;
    public String operatorUrl;

    // The form.
    public TextInputEditText mobileNumberInput;
    public TextInputEditText operatorInput;
    public TextInputEditText amountInput;
    public MaterialButton submitButton;
    public MaterialButton resetButton;

    // The confirm dialog's own views (ResponseHandler stores them here).
    public TextView circleText;
    public TextView rechargeTypeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge);
        String baseUrl = getString(R.string.baseUrl);
        rechargeUrl = baseUrl + "api/MobileRecharge";
        reportUrl = baseUrl + "api/MobileRechargeList";
        operatorUrl = baseUrl + "api/MobileOperator";
        setUpScreen("menuicons", 7);

        mobileNumberInput = findViewById(R.id.mobile_number_input);
        operatorInput = findViewById(R.id.operator_input);
        amountInput = findViewById(R.id.amount_input);
        submitButton = findViewById(R.id.submit_button);
        resetButton = findViewById(R.id.reset_button);

        lookUpOperators(mobileNumberInput, operatorUrl, 3, operatorInput);
        submitButton.setOnClickListener(v -> confirmRecharge());
        resetButton.setOnClickListener(v -> {
            mobileNumberInput.setText("");
            operatorInput.setText("");
            amountInput.setText("");
            mobileNumberInput.setError(null);
            amountInput.setError(null);
            refreshRecharges(username, password, androidId, reportUrl);
        });

        refreshRecharges(username, password, androidId, reportUrl);
        statusPoller = new RechargeStatusPoller(this, 1);
        statusPoller.start();
    }

    /**
     * Checks the form as the DTH screen does and asks the server to confirm the recharge (CONFIRM);
     * its reply opens the confirm dialog.
     */
    public void confirmRecharge() {
        String mobileNumber = BadgeHelper.getText(mobileNumberInput);
        String amount = BadgeHelper.getText(amountInput);
        String operatorName = BadgeHelper.getText(operatorInput);
        boolean hasError = false;
        if (mobileNumber.isEmpty()) {
            mobileNumberInput.setError("Mobile Number Required");
            hasError = true;
        }
        if (amount.isEmpty()) {
            amountInput.setError("Amount Required");
            hasError = true;
        }
        if (operatorName.isEmpty()) {
            Toast.makeText(context, "Operator Required", Toast.LENGTH_LONG).show();
            return;
        }
        if (hasError) {
            return;
        }
        sendRequest(username, password, androidId, mobileNumber, amount, "", operatorName, "RECHARGE", "CONFIRM", "", "", rechargeUrl, null);
    }

    /**
     * Posts a recharge form to url; the reply (CONFIRM, RECHARGE, RECHARGELIST, COMPLIANT) goes to
     * ResponseHandler mode 3, which dismisses dialog (or null) when done.
     */
    public void sendRequest(String username, String password, String androidId, String mobileNumber, String amount, String pinNumber, String operatorName, String rechargeType, String requestType, String circleName, String rechargeId, String url, AlertDialog dialog) {
        HashMap<String, String> params = BadgeHelper.mapOf("username", username, "password", password);
        params.put("androidid", androidId);
        params.put("mobilenumber", mobileNumber);
        params.put("amount", amount);
        params.put("pinnumber", pinNumber);
        params.put("operatorname", operatorName);
        params.put("operatortype", "MOBILE");
        params.put("rechargetype", rechargeType);
        params.put("requesttype", requestType);
        params.put("circlename", circleName);
        params.put("rechargeid", rechargeId);
        params.put("compliantmessage", "");
        postRequest(params, url, dialog);
    }

    /** Posts params to url, with ResponseHandler mode 3 taking the reply. */
    private void postRequest(HashMap<String, String> params, String url, AlertDialog dialog) {
        postForm(params, url, new ResponseHandler(this, username, password, androidId, dialog, 3));
    }

    @Override
    public void sendComplaint(RechargeReportItem item, String message) {
        HashMap<String, String> params = BadgeHelper.mapOf("username", username, "password", password);
        params.put("androidid", androidId);
        params.put("mobilenumber", item.getMobileNumber());
        params.put("operatorname", item.getOperatorName());
        params.put("operatortype", "MOBILE");
        params.put("requesttype", "COMPLIANT");
        params.put("rechargeid", String.valueOf(item.getID()));
        params.put("compliantmessage", message);
        postRequest(params, rechargeUrl, null);
    }

    /** A row's status icon: asks the server for the recharge's status; the reply is the list. */
    public void checkRechargeStatus(RechargeReportItem item) {
        sendRequest(username, password, androidId, item.getMobileNumber(), "", "", item.getOperatorName(), "", "RECHARGESTATUS", "", String.valueOf(item.getID()), rechargeUrl, null);
    }

    /** Reloads the recent recharges (RECHARGELIST) from url. */
    public void refreshRecharges(String username, String password, String androidId, String url) {
        sendRequest(username, password, androidId, "", "", "", "", "", "RECHARGELIST", "", "", url, null);
    }
}
