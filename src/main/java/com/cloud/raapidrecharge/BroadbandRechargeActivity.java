package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

import store.LocalStore;
import style.TextStyler;
import util.BadgeHelper;

/**
 * The broadband bill screen: operator, customer and account number, the bill fetch (its fields
 * fill the form), the plan picker (listDialog, ReportAdapter 0 rows; a tap fills inputField), the
 * confirm dialog (OtpVerifyListener 0 sends submitRecharge) and the recent bill payments
 * (ListAdapter type 3). Every request posts the bill form (operatortype BROADBAND) to serviceUrl;
 * requesttype FETCHBILL, PLANLIST, RECHARGE or RECHARGELIST says what it asks.
 */
public class BroadbandRechargeActivity extends BaseActivity {
    public static String serviceUrl;

    public final BroadbandRechargeActivity context = this;

    // Signed-in user, read from user_table.
    public String username = "";
    public String password = "";
    public String androidId = "";

    // The form; billParam1..6 are customer name, bill number, bill date, bill period, due date and
    // due amount.
    public TextInputEditText operatorInput;
    public TextInputEditText customerNumberInput;
    public TextInputEditText accountInput;
    public TextInputEditText billParam1;
    public TextInputEditText billParam2;
    public TextInputEditText billParam3;
    public TextInputEditText billParam4;
    public TextInputEditText billParam5;
    public TextInputEditText billParam6;
    public TextInputEditText amountInput;
    /** The field a picked plan fills: the amount field. */
    public TextInputEditText inputField;
    public MaterialButton fetchButton;
    public MaterialButton planButton;
    public MaterialButton submitButton;
    public MaterialButton resetButton;
    // What the bill fetch gave besides the shown fields.
    public String referenceId = "";
    public String billId = "";
    public String customerMobileNumber = "";
    public boolean pinRequired = true;
    /** The plan picker. */
    public Dialog listDialog;

    // The confirm dialog.
    public TextInputLayout pinLayout;
    public TextInputEditText pinInput;
    public String labelFont = "sans-serif";
    public int labelColor = Color.parseColor("#616161");
    public int labelSize = 14;
    public String valueFont = "sans-serif-medium";
    public int valueColor = Color.parseColor("#212121");
    public int valueSize = 16;

    // The recent bill payments.
    public RecyclerView rechargesRecycler;
    public List<RechargeReportItem> rechargesList = new ArrayList<>();

    // Row colours (ListAdapter type 3), "#RRGGBB".
    public String successTextColor = "#FFFFFF";
    public String successBgColor = "#2E7D32";
    public String failureTextColor = "#FFFFFF";
    public String failureBgColor = "#C62828";
    public String suspenseTextColor = "#FFFFFF";
    public String suspenseBgColor = "#EF6C00";
    public String refundTextColor = "#FFFFFF";
    public String refundBgColor = "#6A1B9A";
    public String defaultStatusTextColor = "#FFFFFF";
    public String defaultStatusBgColor = "#1565C0";
    public String dmrBadgeBgColor = "#00695C";
    public String dmrBadgeTextColor = "#FFFFFF";
    public String mainBadgeBgColor = "#1565C0";
    public String mainBadgeTextColor = "#FFFFFF";
    // Row icons: share, complaint and status.
    public String operatorIconSource;
    public String firstImageSource;
    public String secondImageSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadband_recharge);
        String baseUrl = getString(R.string.baseUrl);
        serviceUrl = baseUrl + "api/Transaction";
        operatorIconSource = baseUrl + "Content/icons/share.png";
        firstImageSource = baseUrl + "Content/icons/complaint.png";
        secondImageSource = baseUrl + "Content/icons/status.png";

        PinCredentials user = readUser();
        if (user != null) {
            username = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        operatorInput = findViewById(R.id.operator_input);
        customerNumberInput = findViewById(R.id.customer_number_input);
        accountInput = findViewById(R.id.account_input);
        billParam1 = findViewById(R.id.customer_name_input);
        billParam2 = findViewById(R.id.bill_number_input);
        billParam3 = findViewById(R.id.bill_date_input);
        billParam4 = findViewById(R.id.bill_period_input);
        billParam5 = findViewById(R.id.due_date_input);
        billParam6 = findViewById(R.id.due_amount_input);
        amountInput = findViewById(R.id.amount_input);
        inputField = amountInput;
        fetchButton = findViewById(R.id.fetch_button);
        planButton = findViewById(R.id.plan_button);
        submitButton = findViewById(R.id.submit_button);
        resetButton = findViewById(R.id.reset_button);
        rechargesRecycler = findViewById(R.id.recharges_recycler);

        fetchButton.setOnClickListener(v -> fetchBill());
        planButton.setOnClickListener(v -> fetchPlans());
        submitButton.setOnClickListener(v -> confirmPayment());
        resetButton.setOnClickListener(v -> {
            for (TextInputEditText input : new TextInputEditText[]{operatorInput, customerNumberInput, accountInput, billParam1, billParam2, billParam3, billParam4, billParam5, billParam6, amountInput}) {
                input.setText("");
                input.setError(null);
            }
            referenceId = "";
            billId = "";
            customerMobileNumber = "";
            refreshRecharges(username, password, androidId, serviceUrl);
        });

        rechargesRecycler.setLayoutManager(new LinearLayoutManager(this));
        rechargesRecycler.setAdapter(new ListAdapter(this, this, rechargesList, 3));

        refreshRecharges(username, password, androidId, serviceUrl);
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Asks for the customer's bill (FETCHBILL); the reply fills the bill fields and the amount. */
    public void fetchBill() {
        String operatorName = BadgeHelper.getText(operatorInput);
        String customerNumber = BadgeHelper.getText(customerNumberInput);
        if (customerNumber.isEmpty()) {
            customerNumberInput.setError("Customer Number Required");
        }
        if (operatorName.isEmpty()) {
            Toast.makeText(context, "Operator Required", Toast.LENGTH_LONG).show();
            return;
        }
        if (customerNumber.isEmpty()) {
            return;
        }
        submitRecharge(username, password, androidId, customerNumber, "FETCHBILL", "", BadgeHelper.getText(accountInput), operatorName, "", "", "", "", "", "", "", "", "", "", "", "", serviceUrl);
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

    /** Checks the form and shows the confirm dialog, whose confirm button pays the bill. */
    public void confirmPayment() {
        String operatorName = BadgeHelper.getText(operatorInput);
        String customerNumber = BadgeHelper.getText(customerNumberInput);
        String amount = BadgeHelper.getText(amountInput);
        boolean hasError = false;
        if (customerNumber.isEmpty()) {
            customerNumberInput.setError("Customer Number Required");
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
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dth_confirm, null);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_number_label), "Customer Number", labelFont, labelColor, labelSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_number), customerNumber, valueFont, valueColor, valueSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_operator_label), "Operator", labelFont, labelColor, labelSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_operator), operatorName, valueFont, valueColor, valueSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_amount_label), "Amount", labelFont, labelColor, labelSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_amount), amount, valueFont, valueColor, valueSize);
        pinLayout = view.findViewById(R.id.dth_confirm_pin_layout);
        pinInput = view.findViewById(R.id.dth_confirm_pin);
        pinInput.setText("");
        pinLayout.setVisibility(pinRequired ? View.VISIBLE : View.GONE);
        AlertDialog dialog = BadgeHelper.createDialog(new AlertDialog.Builder(this), view, false);
        view.findViewById(R.id.dth_confirm_yes).setOnClickListener(new OtpVerifyListener(this, username, password, androidId, referenceId, billId, customerMobileNumber, dialog, 0));
        view.findViewById(R.id.dth_confirm_no).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Posts the bill form (the keys of ElectricityRechargeRequest and accountnumber, operatortype
     * BROADBAND) to url; handleResponse takes the reply.
     */
    public void submitRecharge(String username, String password, String androidId, String mobileNumber, String requestType, String amount, String accountNumber, String operatorName, String pinNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String customerMobileNumber, String rechargeId, String compliantMessage, String url) {
        showProgress(true);
        StringRequest request = new StringRequest(1, url, this::handleResponse, error -> {
            showProgress(false);
            showAlert("ERROR", "Error Occurred EX004", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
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
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }

    /** Reloads the recent bill payments (RECHARGELIST) from url. */
    public void refreshRecharges(String username, String password, String androidId, String url) {
        submitRecharge(username, password, androidId, "", "RECHARGELIST", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", url);
    }

    /** A row's complaint icon: asks for the complaint and sends it (COMPLIANT). */
    public void raiseComplaint(RechargeReportItem item) {
        EditText messageInput = new EditText(this);
        messageInput.setHint("Complaint");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Complaint ID:" + item.getID())
                .setView(messageInput)
                .setPositiveButton("Submit", null)
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String message = BadgeHelper.getText(messageInput);
            if (message.isEmpty()) {
                messageInput.setError("Message Required");
                return;
            }
            dialog.dismiss();
            submitRecharge(username, password, androidId, item.getMobileNumber(), "COMPLIANT", "", "", item.getOperatorName(), "", "", "", "", "", "", "", "", "", "", String.valueOf(item.getID()), message, serviceUrl);
        });
    }

    /** A row's status icon: asks the server for the recharge's status; the reply is the list. */
    public void checkRechargeStatus(RechargeReportItem item) {
        submitRecharge(username, password, androidId, item.getMobileNumber(), "RECHARGESTATUS", "", "", item.getOperatorName(), "", "", "", "", "", "", "", "", "", "", String.valueOf(item.getID()), "", serviceUrl);
    }

    /**
     * A reply to submitRecharge: FETCHBILL fills the bill, PLANLIST opens the plan picker, RECHARGE shows the result and the new
     * list, RECHARGELIST the list, COMPLIANT the complaint's answer.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert("RECHARGE RESPONSE", description, true);
            } else if (statusType.equals("FETCHBILL")) {
                billParam1.setText(object.getString("CustomerName"));
                billParam2.setText(object.getString("BillNumber"));
                billParam3.setText(object.getString("BillDate"));
                billParam4.setText(object.getString("BillPeriod"));
                billParam5.setText(object.getString("DueDate"));
                billParam6.setText(object.getString("DueAmount"));
                amountInput.setText(object.getString("DueAmount"));
                referenceId = object.optString("ReferenceID");
                billId = object.optString("BillID");
                customerMobileNumber = object.optString("CustomerMobileNumber");
                pinRequired = object.optBoolean("PinRequired", true);
            } else if (statusType.equals("PLANLIST")) {
                showPlans(object.getJSONArray("PlansList"));
            } else if (statusType.equals("RECHARGE")) {
                try {
                    MyCloudValues application = (MyCloudValues) getApplication();
                    application.balance = String.valueOf(object.getDouble("Balance"));
                    application.dmrBalance = String.valueOf(object.getDouble("DMRBalance"));
                } catch (Exception e) {
                }
                showAlert("RECHARGE RESPONSE", description, false);
                if (object.has("RechargesList")) {
                    showRecharges(object.getJSONArray("RechargesList"));
                }
            } else if (statusType.equals("RECHARGELIST")) {
                showRecharges(object.getJSONArray("RechargesList"));
            } else if (statusType.equals("COMPLIANT")) {
                showAlert("COMPLIANT RESPONSE", description, false);
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }

    /** Shows the given recharges in the recent list. */
    public void showRecharges(JSONArray jsonArray) {
        rechargesList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<RechargeReportItem>>() {
        }.getType());
        rechargesRecycler.setAdapter(new ListAdapter(this, this, rechargesList, 3));
    }

    /** The signed-in user's row of user_table, or null. */
    private PinCredentials readUser() {
        try {
            return new LocalStore(getApplication(), 6).getCredentials();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }
}
