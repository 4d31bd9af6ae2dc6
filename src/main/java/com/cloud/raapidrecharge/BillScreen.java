package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

import style.TextStyler;
import util.BadgeHelper;

/**
 * The common part of the bill screens (electricity, postpaid, broadband): operator and number, the
 * bill fetch (FETCHBILL; its fields fill the form), the confirm dialog (OtpVerifyListener otpMode
 * sends the screen's submitRecharge) and the recent bill payments. Every request goes to
 * serviceUrl through the screen's sendBillRequest; requesttype says what it asks.
 */
public abstract class BillScreen extends RechargeScreen {
    public static String serviceUrl;

    // What differs: the layout, the ListAdapter type, the OtpVerifyListener mode and the number's
    // label ("Customer Number" or "Mobile Number").
    public final int layoutId;
    public final int otpMode;
    public final String numberLabel;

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

    // The confirm dialog's own text colours (the rest is RechargeScreen's).
    public int labelFontColor = Color.parseColor("#616161");
    public int valueFontColor = Color.parseColor("#212121");

    protected BillScreen(int layoutId, int listType, int otpMode, String numberLabel) {
        this.layoutId = layoutId;
        this.listType = listType;
        this.otpMode = otpMode;
        this.numberLabel = numberLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        serviceUrl = getString(R.string.baseUrl) + "api/Transaction";
        setUpScreen("icons", listType);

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

        fetchButton.setOnClickListener(v -> fetchBill());
        submitButton.setOnClickListener(v -> confirmPayment());
        resetButton.setOnClickListener(v -> reset());

        refreshRecharges();
    }

    /** Empties the form and its errors, forgets the fetched bill and reloads the recent list. */
    public void reset() {
        for (TextInputEditText input : new TextInputEditText[]{operatorInput, customerNumberInput, billParam1, billParam2, billParam3, billParam4, billParam5, billParam6, amountInput}) {
            input.setText("");
            input.setError(null);
        }
        referenceId = "";
        billId = "";
        customerMobileNumber = "";
        refreshRecharges();
    }

    /** Asks for the customer's bill (FETCHBILL); the reply fills the bill fields and the amount. */
    public void fetchBill() {
        String operatorName = BadgeHelper.getText(operatorInput);
        String customerNumber = BadgeHelper.getText(customerNumberInput);
        if (customerNumber.isEmpty()) {
            customerNumberInput.setError(numberLabel + " Required");
        }
        if (operatorName.isEmpty()) {
            Toast.makeText(this, "Operator Required", Toast.LENGTH_LONG).show();
            return;
        }
        if (customerNumber.isEmpty()) {
            return;
        }
        sendBillRequest(customerNumber, "FETCHBILL", operatorName, "", "");
    }

    /** Checks the form and shows the confirm dialog, whose confirm button pays the bill. */
    public void confirmPayment() {
        String operatorName = BadgeHelper.getText(operatorInput);
        String customerNumber = BadgeHelper.getText(customerNumberInput);
        String amount = BadgeHelper.getText(amountInput);
        boolean hasError = false;
        if (customerNumber.isEmpty()) {
            customerNumberInput.setError(numberLabel + " Required");
            hasError = true;
        }
        if (amount.isEmpty()) {
            amountInput.setError("Amount Required");
            hasError = true;
        }
        if (operatorName.isEmpty()) {
            Toast.makeText(this, "Operator Required", Toast.LENGTH_LONG).show();
            return;
        }
        if (hasError) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dth_confirm, null);
        TextStyler.styleTextView((TextView) view.findViewById(R.id.dth_confirm_number_label), numberLabel, labelFont, labelFontColor, labelSize);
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
        view.findViewById(R.id.dth_confirm_yes).setOnClickListener(new OtpVerifyListener(this, username, password, androidId, referenceId, billId, customerMobileNumber, dialog, otpMode));
        view.findViewById(R.id.dth_confirm_no).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Sends requestType about mobileNumber and operatorName (rechargeId and compliantMessage for a
     * row's status or complaint) through the screen's submitRecharge to serviceUrl; the other bill
     * fields go empty.
     */
    public abstract void sendBillRequest(String mobileNumber, String requestType, String operatorName, String rechargeId, String compliantMessage);

    /** Reloads the recent bill payments (RECHARGELIST). */
    public void refreshRecharges() {
        sendBillRequest("", "RECHARGELIST", "", "", "");
    }

    @Override
    public void sendComplaint(RechargeReportItem item, String message) {
        sendBillRequest(item.getMobileNumber(), "COMPLIANT", item.getOperatorName(), String.valueOf(item.getID()), message);
    }

    /** A row's status icon: asks the server for the recharge's status; the reply is the list. */
    public void checkRechargeStatus(RechargeReportItem item) {
        sendBillRequest(item.getMobileNumber(), "RECHARGESTATUS", item.getOperatorName(), String.valueOf(item.getID()), "");
    }

    /** FETCHBILL fills the bill fields and the amount, and keeps the rest of the bill. */
    @Override
    public void handleReply(String statusType, JSONObject object) throws JSONException {
        if (statusType.equals("FETCHBILL")) {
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
        }
    }
}
