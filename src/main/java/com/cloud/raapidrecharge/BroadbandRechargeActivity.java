package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.BadgeHelper;

/**
 * The broadband bill screen (BillScreen) with an account number and the plan picker (listDialog,
 * ReportAdapter 0 rows; a tap fills inputField): the confirm dialog is OtpVerifyListener 0, the
 * recent bill payments ListAdapter type 3. Every request posts the bill form (operatortype
 * BROADBAND) to serviceUrl; requesttype FETCHBILL, PLANLIST, RECHARGE or RECHARGELIST says what it
 * asks.
 */
public class BroadbandRechargeActivity extends BillScreen {
    public final BroadbandRechargeActivity context = this;

    public TextInputEditText accountInput;
    /** The field a picked plan fills: the amount field. */
    public TextInputEditText inputField;
    public MaterialButton planButton;
    /** The plan picker. */
    public Dialog listDialog;

    public BroadbandRechargeActivity() {
        super(R.layout.activity_broadband_recharge, 3, 0, "Customer Number");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountInput = findViewById(R.id.account_input);
        inputField = amountInput;
        planButton = findViewById(R.id.plan_button);
        planButton.setOnClickListener(v -> fetchPlans());
    }

    @Override
    public void reset() {
        accountInput.setText("");
        accountInput.setError(null);
        super.reset();
    }

    /** The bill fetch carries the account number; the list, status and complaint requests do not. */
    @Override
    public void sendBillRequest(String mobileNumber, String requestType, String operatorName, String rechargeId, String compliantMessage) {
        String accountNumber = requestType.equals("FETCHBILL") ? BadgeHelper.getText(accountInput) : "";
        submitRecharge(username, password, androidId, mobileNumber, requestType, "", accountNumber, operatorName, "", "", "", "", "", "", "", "", "", "", rechargeId, compliantMessage, serviceUrl);
    }

    /** Asks for the operator's plans (PLANLIST); the reply opens the plan picker. */
    public void fetchPlans() {
        String operatorName = BadgeHelper.getText(operatorInput);
        if (operatorName.isEmpty()) {
            Toast.makeText(context, "Operator Required", Toast.LENGTH_LONG).show();
            return;
        }
        submitRecharge(username, password, androidId, BadgeHelper.getText(customerNumberInput), "PLANLIST", "", BadgeHelper.getText(accountInput), operatorName, "", "", "", "", "", "", "", "", "", "", "", "", serviceUrl);
    }

    /** The plan picker: one ReportAdapter type 0 row a plan; a tap fills inputField. */
    public void showPlans(JSONArray jsonArray) {
        List<MyPlanReportItem> plans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<MyPlanReportItem>>() {
        }.getType());
        RecyclerView planList = new RecyclerView(this);
        planList.setLayoutManager(new LinearLayoutManager(this));
        planList.setAdapter(new ReportAdapter(this, this, plans, 0));
        listDialog = new AlertDialog.Builder(this)
                .setTitle("Plans")
                .setView(planList)
                .setNegativeButton("Close", null)
                .create();
        listDialog.show();
    }

    /** PLANLIST opens the plan picker; FETCHBILL fills the bill. */
    @Override
    public void handleReply(String statusType, JSONObject object) throws JSONException {
        if (statusType.equals("PLANLIST")) {
            showPlans(object.getJSONArray("PlansList"));
        } else {
            super.handleReply(statusType, object);
        }
    }

    /**
     * Posts the bill form (the keys of ElectricityRechargeRequest and accountnumber, operatortype
     * BROADBAND) to url; handleResponse takes the reply.
     */
    public void submitRecharge(String username, String password, String androidId, String mobileNumber, String requestType, String amount, String accountNumber, String operatorName, String pinNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String customerMobileNumber, String rechargeId, String compliantMessage, String url) {
        HashMap<String, String> params = BadgeHelper.mapOf("username", username, "password", password);
        params.put("androidid", androidId);
        params.put("operatorname", operatorName);
        params.put("circlename", "");
        params.put("operatortype", "BROADBAND");
        params.put("rechargetype", "RECHARGE");
        params.put("requesttype", requestType);
        params.put("mobilenumber", mobileNumber);
        params.put("accountnumber", accountNumber);
        params.put("landlinenumber", "");
        params.put("customermobilenumber", customerMobileNumber);
        params.put("amount", amount);
        params.put("pinnumber", pinNumber);
        params.put("customername", customerName);
        params.put("billnumber", billNumber);
        params.put("billdate", billDate);
        params.put("billperiod", billPeriod);
        params.put("duedate", dueDate);
        params.put("dueamount", dueAmount);
        params.put("referenceid", referenceId);
        params.put("billid", billId);
        params.put("reporttype", "SHORT");
        params.put("rechargeid", rechargeId);
        params.put("compliantmessage", compliantMessage);
        postForm(params, url, this::handleResponse);
    }
}
