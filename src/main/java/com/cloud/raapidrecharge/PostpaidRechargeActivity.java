package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

import store.LocalStore;
import style.TextStyler;
import util.BadgeHelper;

/**
 * The postpaid bill screen: operator and mobile number, the bill fetch (its fields fill the form),
 * the confirm dialog (OtpVerifyListener 4 sends submitRecharge) and the recent bill payments
 * (ListAdapter type 11, PostpaidRechargeViewHolder). Every request is an
 * ElectricityRechargeRequest of type 1 (operatortype POSTPAID) to serviceUrl; requesttype
 * FETCHBILL, RECHARGE or RECHARGELIST says what it asks.
 */
public class PostpaidRechargeActivity extends BaseActivity {
    public static String serviceUrl;

    public final PostpaidRechargeActivity context = this;

    // Signed-in user, read from user_table.
    public String username = "";
    public String password = "";
    public String androidId = "";

    // The form; billParam1..6 are customer name, bill number, bill date, bill period, due date and
    // due amount.
    public TextInputEditText operatorInput;
    public TextInputEditText customerNumberInput;
    public TextInputEditText billParam1;
    public TextInputEditText billParam2;
    public TextInputEditText billParam3;
    public TextInputEditText billParam4;
    public TextInputEditText billParam5;
    public TextInputEditText billParam6;
    public TextInputEditText amountInput;
    public MaterialButton fetchButton;
    public MaterialButton submitButton;
    public MaterialButton resetButton;
    // What the bill fetch gave besides the shown fields.
    public String referenceId = "";
    public String billId = "";
    public String customerMobileNumber = "";
    public boolean pinRequired = true;

    // The confirm dialog.
    public TextInputLayout pinLayout;
    public TextInputEditText pinInput;

    // Label and value text of the recent rows (PostpaidRechargeViewHolder) and the confirm dialog.
    public String labelFont = "sans-serif";
    public int labelFontStyle = Typeface.NORMAL;
    public int labelFontColor = Color.parseColor("#616161");
    public int labelSize = 14;
    public String valueFont = "sans-serif-medium";
    public int valueFontStyle = Typeface.BOLD;
    public int valueFontColor = Color.parseColor("#212121");
    public int valueSize = 16;
    // The rows' card stroke and top bar, and their bottom bar, "#RRGGBB".
    public String themeColor = "#1565C0";
    public String accentColor = "#E3F2FD";

    // The recent bill payments.
    public RecyclerView rechargesRecycler;
    public List<RechargeReportItem> rechargesList = new ArrayList<>();

    // Row colours (ListAdapter type 11), "#RRGGBB".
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
        setContentView(R.layout.activity_postpaid_recharge);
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
        billParam1 = findViewById(R.id.customer_name_input);
        billParam2 = findViewById(R.id.bill_number_input);
        billParam3 = findViewById(R.id.bill_date_input);
        billParam4 = findViewById(R.id.bill_period_input);
        billParam5 = findViewById(R.id.due_date_input);
        billParam6 = findViewById(R.id.due_amount_input);
        amountInput = findViewById(R.id.amount_input);
        fetchButton = findViewById(R.id.fetch_button);
        submitButton = findViewById(R.id.submit_button);
        resetButton = findViewById(R.id.reset_button);
        rechargesRecycler = findViewById(R.id.recharges_recycler);

        fetchButton.setOnClickListener(v -> fetchBill());
        submitButton.setOnClickListener(v -> confirmPayment());
        resetButton.setOnClickListener(v -> {
            for (TextInputEditText input : new TextInputEditText[]{operatorInput, customerNumberInput, billParam1, billParam2, billParam3, billParam4, billParam5, billParam6, amountInput}) {
                input.setText("");
                input.setError(null);
            }
            referenceId = "";
            billId = "";
            customerMobileNumber = "";
            refreshRecharges(username, password, androidId, serviceUrl);
        });

        rechargesRecycler.setLayoutManager(new LinearLayoutManager(this));
        rechargesRecycler.setAdapter(new ListAdapter(this, this, rechargesList, 11));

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
            customerNumberInput.setError("Mobile Number Required");
        }
        if (operatorName.isEmpty()) {
            Toast.makeText(context, "Operator Required", Toast.LENGTH_LONG).show();
            return;
        }
        if (customerNumber.isEmpty()) {
            return;
        }
        submitRecharge(username, password, androidId, customerNumber, "FETCHBILL", "", operatorName, "", "", "", "", "", "", "", "", "", "", "", "", serviceUrl);
    }

    /** Checks the form and shows the confirm dialog, whose confirm button pays the bill. */
    public void confirmPayment() {
        String operatorName = BadgeHelper.getText(operatorInput);
        String customerNumber = BadgeHelper.getText(customerNumberInput);
        String amount = BadgeHelper.getText(amountInput);
        boolean hasError = false;
        if (customerNumber.isEmpty()) {
            customerNumberInput.setError("Mobile Number Required");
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
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_number_label), "Mobile Number", labelFont, labelFontColor, labelSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_number), customerNumber, valueFont, valueFontColor, valueSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_operator_label), "Operator", labelFont, labelFontColor, labelSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_operator), operatorName, valueFont, valueFontColor, valueSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_amount_label), "Amount", labelFont, labelFontColor, labelSize);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_amount), amount, valueFont, valueFontColor, valueSize);
        pinLayout = view.findViewById(R.id.dth_confirm_pin_layout);
        pinInput = view.findViewById(R.id.dth_confirm_pin);
        pinInput.setText("");
        pinLayout.setVisibility(pinRequired ? View.VISIBLE : View.GONE);
        AlertDialog dialog = BadgeHelper.createDialog(new AlertDialog.Builder(this), view, false);
        view.findViewById(R.id.dth_confirm_yes).setOnClickListener(new OtpVerifyListener(this, username, password, androidId, referenceId, billId, customerMobileNumber, dialog, 4));
        view.findViewById(R.id.dth_confirm_no).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Posts an ElectricityRechargeRequest of type 1 (operatortype POSTPAID) to url; handleResponse
     * takes the reply.
     */
    public void submitRecharge(String username, String password, String androidId, String mobileNumber, String requestType, String amount, String operatorName, String pinNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String customerMobileNumber, String rechargeId, String compliantMessage, String url) {
        showProgress(true);
        ElectricityRechargeRequest request = new ElectricityRechargeRequest(url, this::handleResponse, error -> {
            showProgress(false);
            showAlert("ERROR", "Error Occurred EX004", true);
        }, username, password, androidId, operatorName, requestType, mobileNumber, customerMobileNumber, amount, pinNumber, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId, rechargeId, compliantMessage, 1);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }

    /** Reloads the recent bill payments (RECHARGELIST) from url. */
    public void refreshRecharges(String username, String password, String androidId, String url) {
        submitRecharge(username, password, androidId, "", "RECHARGELIST", "", "", "", "", "", "", "", "", "", "", "", "", "", "", url);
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
            submitRecharge(username, password, androidId, item.getMobileNumber(), "COMPLIANT", "", item.getOperatorName(), "", "", "", "", "", "", "", "", "", "", String.valueOf(item.getID()), message, serviceUrl);
        });
    }

    /** A row's status icon: asks the server for the recharge's status; the reply is the list. */
    public void checkRechargeStatus(RechargeReportItem item) {
        submitRecharge(username, password, androidId, item.getMobileNumber(), "RECHARGESTATUS", "", item.getOperatorName(), "", "", "", "", "", "", "", "", "", "", String.valueOf(item.getID()), "", serviceUrl);
    }

    /**
     * A reply to submitRecharge: FETCHBILL fills the bill, RECHARGE shows the result and the new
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
        rechargesRecycler.setAdapter(new ListAdapter(this, this, rechargesList, 11));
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
