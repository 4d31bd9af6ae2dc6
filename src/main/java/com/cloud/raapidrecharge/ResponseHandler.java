/*
 * Turns JSON replies carrying Status, StatusDescription and StatusType fields into screen updates
 * for the add-balance, DTH recharge, mobile recharge, money transfer and payment request
 * activities. Each instance holds a mode, the target activity, a payload and three strings, all
 * set by a constructor. onResponse switches on the mode and casts the stored activity to the
 * subclass that branch expects. Branches write into shared state: activity fields (views, lists,
 * order id, timer) and balance strings on the application object. They chain further work through
 * the activity's sendRequest, or through dialogs and click listeners that receive the same
 * strings. Most branches end by hiding the activity's progress indicator.
 */
package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import style.TextStyler;
import watcher.DthPinWatcher;

// Handles server responses for several screens; mode selects which screen's handling runs.
public final class ResponseHandler implements Response.Listener<String> {
    /**
     * Selects the branch of onResponse. Values 0 to 4 have their own cases, and any other value
     * falls to the payment-request handling in the default case. The first constructor always sets
     * 0.
     */
    public final int mode;
    /**
     * Held as the base type and cast in each branch to the activity class that branch expects.
     * Every cast sits outside the try blocks, so a mode that does not match the activity passed in
     * throws ClassCastException uncaught.
     */
    public final BaseActivity activity;
    /**
     * Its type depends on the mode. Modes 0, 2 and 3 expect an AlertDialog, which may be null in 2
     * and 3, where it is dismissed at the end. Mode 1 and the default case expect a String
     * forwarded to sendRequest. Mode 4 expects a mobile number string that prefills the
     * registration form and goes to the OTP listener.
     */
    public final Object payload;
    /**
     * The three strings are forwarded unchanged to sendRequest and to the confirm, OTP and
     * registration listeners, but their roles shift by mode. Mode 1 formats firstValue as the
     * shown amount and forwards secondValue and getAmount, while mode 0 forwards all three in
     * constructor order.
     */
    public final String firstValue;
    public final String secondValue;
    public final String getAmount;

    /**
     * Builds a mode-0 handler whose payload is the given dialog, which a balance check reply of
     * SUCCESS/CHECKBALANCEREQUEST or FAILURE later dismisses.
     */
    public ResponseHandler(AddBalanceRequestActivity activity, AlertDialog dialog, String firstValue, String secondValue, String getAmount) {
        this.mode = 0;
        this.activity = activity;
        this.payload = dialog;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.getAmount = getAmount;
    }

    /**
     * Handles mode-1 replies for the add-balance screen. Only a SUCCESS status dispatches on
     * StatusType. Any other status shows the description as an error and still repeats the
     * follow-up request. A JSON error outside the inner try blocks lands in the outer catch as
     * EX004, and the progress indicator is hidden after every path.
     */
    private void handleAddBalanceRequest(String response) {
        AddBalanceRequestActivity activity = (AddBalanceRequestActivity) this.activity;
        // In this mode firstValue is the amount shown in the QR dialog. It must parse as a double
        // there, or the outer catch reports EX004.
        String amount = this.firstValue;
        String payloadValue = (String) this.payload;
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            // The comparison is exact and case-sensitive, so "success" is handled like any other
            // failure status.
            if (status.equals("SUCCESS")) {
                AddBalanceRequestActivity context = activity.context;
                if (statusType.equals("ADDBALANCEREQUEST")) {
                    // Stored on the activity so that later follow-up requests, both here and in
                    // mode 0, send the same order id.
                    activity.orderId = object.getString("orderid");
                    String gatewayName = object.getString("paymentgatewayname");
                    String deepLink = object.getString("deeplink");
                    object.getString("qrimage");
                    // Both timing values are read before any branch runs. A reply missing either
                    // key therefore fails with EX004 even on the deep-link paths that never use
                    // them.
                    int waitMinutes = object.getInt("waitminutes");
                    int closeWaitSeconds = object.getInt("closebuttonwaitseconds");
                    // Set before any payment screen opens. Which path runs next depends first on
                    // the gateway name, then on the activity's UPI option.
                    activity.paymentStarted = true;
                    if (gatewayName.equals("PAYTM")) {
                        Uri uri = Uri.parse(deepLink);
                        // The chooser lets the user pick which installed app handles the deep
                        // link. Resolving the link itself, as a chooser always resolves, keeps
                        // launch() from running with no app. Toast duration 1 is Toast.LENGTH_LONG.
                        Intent intent = Intent.createChooser(new Intent("android.intent.action.VIEW", uri), "Pay with");
                        if (new Intent("android.intent.action.VIEW", uri).resolveActivity(activity.getPackageManager()) != null) {
                            activity.paymentLauncher.launch(intent);
                        } else {
                            Toast.makeText(context, "No activity found to handle UPI Payment", 1).show();
                        }
                    } else if (activity.upiOption.isChecked()) {
                        Uri uri = Uri.parse(object.getString("deeplink1"));
                        Intent intent = Intent.createChooser(new Intent("android.intent.action.VIEW", uri), "Pay with");
                        if (new Intent("android.intent.action.VIEW", uri).resolveActivity(activity.getPackageManager()) != null) {
                            activity.paymentLauncher.launch(intent);
                        } else {
                            Toast.makeText(context, "No activity found to handle UPI Payment", 1).show();
                        }
                    } else {
                        // Show the QR code dialog with a countdown before it can be closed
                        String qrImage = object.getString("qrimage1");
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        View view = LayoutInflater.from(context).inflate(2131427506, null);
                        TextView amountText = (TextView) view.findViewById(2131231982);
                        TextView timeText = (TextView) view.findViewById(2131231983);
                        ImageView qrImageView = (ImageView) view.findViewById(2131231044);
                        // Formats the amount with two decimals, e.g. an amount string of "150.5"
                        // is shown as 150.50 after the label and currency sign.
                        amountText.setText("Amount \u20b9" + String.format("%.2f", Double.valueOf(Double.parseDouble(amount))));
                        // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
                        // IllegalArgumentException, which the outer catch reports as EX004 before
                        // any dialog appears.
                        byte[] imageBytes = Base64.decode(qrImage, 0);
                        Glide.with(context).load(imageBytes).into(qrImageView);
                        MaterialButton closeButton = (MaterialButton) view.findViewById(2131231192);
                        // The close button starts disabled and is handed to the countdown timer
                        // together with closeWaitSeconds.
                        closeButton.setEnabled(false);
                        builder.setView(view);
                        // Because the dialog is not cancelable, neither the back key nor an
                        // outside tap closes it. It closes only through its close button listener
                        // or code that holds the dialog.
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        activity.timerCount = 0;
                        // TimeUnit.MINUTES.toMillis(2L) gives 120000 ms as the timer's first
                        // argument. timerCount is zeroed just before the timer starts. The started
                        // timer is kept in activity.countDownTimer, which the mode-0 handler
                        // cancels when a balance check reply arrives. The timer also receives the
                        // strings and the dialog.
                        activity.countDownTimer = new AddBalanceCountdownTimer(activity, TimeUnit.MINUTES.toMillis(2L), closeWaitSeconds,
                                waitMinutes, closeButton, timeText, this.secondValue, this.getAmount, payloadValue, dialog).start();
                        closeButton.setOnClickListener(new DialogCloseListener(activity, dialog, 1));
                    }
                } else if (statusType.equals("CHECKBALANCEREQUEST")) {
                    // A CHECKBALANCEREQUEST reply shows the description as a non-error alert, then
                    // updates both balance labels.
                    activity.showAlert("ADD BALANCE RESPONSE", description, false);
                    // e.g. a balance of 1234.5 shows as 1234.50 after the currency prefix. A
                    // missing key throws here, before the inner try, and ends as EX004.
                    activity.balanceText.setText("\u20b9 ".concat(String.format("%.2f", Double.valueOf(object.getDouble("balance")))));
                    activity.dmrBalanceText.setText("\u20b9 ".concat(String.format("%.2f", Double.valueOf(object.getDouble("DMRBalance")))));
                    try {
                        // Both keys were already read above, so a failure here comes from the
                        // MyCloudValues cast rather than the JSON, and it is ignored.
                        // String.valueOf keeps Java's default form, e.g. 1234.5 is stored as
                        // "1234.5" with no padding to two decimals.
                        Double balance = object.getDouble("balance");
                        Double dmrBalance = object.getDouble("DMRBalance");
                        MyCloudValues application = (MyCloudValues) activity.getApplication();
                        application.balance = String.valueOf(balance);
                        application.dmrBalance = String.valueOf(dmrBalance);
                    } catch (Exception e) {
                    }
                    // The follow-up request carries the stored orderId and the activity's
                    // requestOption. Its reply goes to whatever listener sendRequest attaches.
                    activity.sendRequest(this.secondValue, this.getAmount, payloadValue, activity.orderId, "", "", "", "", "", activity.requestOption);
                } else if (statusType.equals("PAYMENTREQUESTLIST")) {
                    try {
                        JSONArray jsonArray = object.getJSONArray("PaymentRequestsList");
                        // Gson needs the generic type captured by the TypeToken subclass to build
                        // the list elements, and the result is kept as a raw List. The adapter's
                        // trailing int is 2 here, while the DTH, mobile and payment-request
                        // screens pass 4, 7 and 10.
                        List list = (List) new Gson().fromJson(jsonArray.toString(), new PaymentRequestsListType().getType());
                        ListAdapter adapter = new ListAdapter(activity, context, list, 2);
                        // The recycler settings, layout manager and adapter are all replaced on
                        // each reply, so the list always shows the latest reply. The item view
                        // cache keeps up to 20 off-screen rows.
                        activity.requestsRecycler.setHasFixedSize(true);
                        activity.requestsRecycler.setItemViewCacheSize(20);
                        activity.requestsRecycler.setLayoutManager(new LinearLayoutManager(context));
                        activity.requestsRecycler.setAdapter(adapter);
                    } catch (Exception e) {
                        activity.showAlert("ERROR", "Error Occurred EX002", true);
                    }
                } else if (statusType.equals("GETUSERBALANCEREQUEST")) {
                    try {
                        activity.balanceText.setText("\u20b9 ".concat(String.format("%.2f", Double.valueOf(object.getDouble("balance")))));
                        activity.dmrBalanceText.setText("\u20b9 ".concat(String.format("%.2f", Double.valueOf(object.getDouble("DMRBalance")))));
                        // These four limits are kept on the activity as doubles. If any key is
                        // missing, the labels above have already changed but the limits text has
                        // not, and EX003 is shown.
                        activity.upiMinAmount = object.getDouble("minAmount");
                        activity.upiMaxAmount = object.getDouble("maxAmount");
                        activity.qrMinAmount = object.getDouble("QRCodeMinAmount");
                        activity.qrMaxAmount = object.getDouble("QRCodeMaxAmount");
                        // Doubles concatenate in Java's default form, so a limit of 10 prints as
                        // 10.0 rather than the two-decimal form used by the balance labels.
                        String limits = "UPI Min \u20b9 " + activity.upiMinAmount + ", Max \u20b9 " + activity.upiMaxAmount
                                + "\nQR Code Min \u20b9 " + activity.qrMinAmount + ", Max \u20b9 " + activity.qrMaxAmount;
                        activity.limitsText.setText(limits);
                    } catch (Exception e) {
                        activity.showAlert("ERROR", "Error Occurred EX003", true);
                    }
                }
            } else {
                // Any non-SUCCESS status shows the description as an error alert (third argument
                // true), then sends the same follow-up request as a successful balance check.
                activity.showAlert("ADD BALANCE RESPONSE", description, true);
                activity.sendRequest(this.secondValue, this.getAmount, payloadValue, activity.orderId, "", "", "", "", "", activity.requestOption);
            }
        } catch (Exception e) {
            // Catches parse errors and missing keys from every step above that has no try block of
            // its own.
            activity.showAlert("ERROR", "Error Occurred EX004", true);
        }
        // Placed outside the try, so the indicator is cleared on success and on error alike.
        activity.showProgress(false);
    }

    /**
     * Handles mode-2 replies for the DTH screen. A non-SUCCESS status shows the description as an
     * error. SUCCESS dispatches on CONFIRM, RECHARGE, RECHARGELIST or COMPLIANT, and any other
     * type does nothing. After every path the progress indicator is hidden and the request dialog,
     * if one was given, is dismissed.
     */
    private void handleDthRecharge(String response) {
        DTHRechargeActivity activity = (DTHRechargeActivity) this.activity;
        // Cast from the payload. Null is allowed and simply skips the dismissal at the end.
        Dialog requestDialog = (AlertDialog) this.payload;
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                activity.showAlert("RECHARGE RESPONSE", description, true);
            } else {
                DTHRechargeActivity context = activity.context;
                if (statusType.equals("CONFIRM")) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Each CONFIRM inflates a fresh confirmation layout. Every view is also
                        // written to an activity field, so code holding the activity reaches the
                        // views of the latest dialog.
                        View view = LayoutInflater.from(context).inflate(2131427405, null);
                        TextView mobileNumberLabel = (TextView) view.findViewById(2131231880);
                        // Labels and values are styled from separate font, color and size sets on
                        // the activity, and the inputs and buttons from their own sets below.
                        TextStyler.styleTextView(mobileNumberLabel, "", activity.labelFont, activity.labelColor, activity.labelSize);
                        TextView mobileNumberText = activity.mobileNumberText = (TextView) view.findViewById(2131231881);
                        TextStyler.styleTextView(mobileNumberText, "", activity.valueFont, activity.valueColor, activity.valueSize);
                        TextView operatorLabel = (TextView) view.findViewById(2131231882);
                        TextStyler.styleTextView(operatorLabel, "", activity.labelFont, activity.labelColor, activity.labelSize);
                        TextView operatorText = activity.operatorText = (TextView) view.findViewById(2131231883);
                        TextStyler.styleTextView(operatorText, "", activity.valueFont, activity.valueColor, activity.valueSize);
                        TextView amountLabel = (TextView) view.findViewById(2131231878);
                        TextStyler.styleTextView(amountLabel, "", activity.labelFont, activity.labelColor, activity.labelSize);
                        TextView amountText = activity.amountText = (TextView) view.findViewById(2131231879);
                        TextStyler.styleTextView(amountText, "", activity.valueFont, activity.valueColor, activity.valueSize);
                        TextInputLayout pinLayout = activity.pinLayout = (TextInputLayout) view.findViewById(2131231702);
                        TextStyler.styleInputLayout(pinLayout, activity.inputLayoutFont, activity.inputLayoutHintFont, activity.inputLayoutColor);
                        TextInputEditText pinInput = activity.pinInput = (TextInputEditText) view.findViewById(2131231609);
                        TextStyler.styleEditText(pinInput, activity.inputFont, activity.inputTextColor, activity.inputTextSize);
                        MaterialButton confirmButton = activity.confirmButton = (MaterialButton) view.findViewById(2131231179);
                        TextStyler.styleButton(confirmButton, activity.positiveButtonFont, activity.positiveButtonLabel,
                                activity.positiveButtonTextColor, activity.positiveButtonBackgroundColor, activity.positiveButtonStrokeColor);
                        MaterialButton cancelButton = activity.cancelButton = (MaterialButton) view.findViewById(2131231178);
                        TextStyler.styleButton(cancelButton, activity.negativeButtonFont, activity.negativeButtonLabel,
                                activity.negativeButtonTextColor, activity.negativeButtonBackgroundColor, activity.negativeButtonStrokeColor);
                        // The fields are filled from the reply. A missing key throws, and the
                        // inner catch reports EX001 before the dialog is ever shown.
                        activity.mobileNumberText.setText(object.getString("MobileNumber"));
                        activity.operatorText.setText(object.getString("OperatorName"));
                        activity.amountText.setText(object.getString("Amount"));
                        // When a PIN is required, the field is made visible (0 is View.VISIBLE),
                        // focusable and focused. Otherwise it is hidden with View.GONE (8) so it
                        // takes no space. The text is cleared in both cases.
                        if (object.getBoolean("PinRequired")) {
                            activity.pinInput.setText("");
                            activity.pinLayout.setVisibility(0);
                            activity.pinInput.setFocusable(true);
                            activity.pinInput.setFocusableInTouchMode(true);
                            activity.pinInput.requestFocus();
                        } else {
                            activity.pinInput.setText("");
                            activity.pinLayout.setVisibility(8);
                        }
                        try {
                            // The watcher is attached to the freshly inflated field, so repeated
                            // CONFIRM replies do not stack watchers on one view. A failure here is
                            // ignored and the dialog still shows.
                            activity.pinInput.addTextChangedListener(new DthPinWatcher(activity, 2));
                        } catch (Exception e) {
                        }
                        builder.setView(view);
                        // Because the dialog is not cancelable, it closes only through its confirm
                        // or cancel handlers.
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // The confirm listener receives the new dialog and the three strings. This
                        // screen passes 0 and cancel code 5, where the mobile screen passes 3 and
                        // 16.
                        activity.confirmButton.setOnClickListener(new ConfirmClickListener(activity, this.firstValue, this.secondValue, this.getAmount, dialog, 0));
                        activity.cancelButton.setOnClickListener(new DialogCancelListener(dialog, 5));
                    } catch (Exception e) {
                        activity.showAlert("ERROR", "Error Occurred EX001", true);
                    }
                } else if (statusType.equals("RECHARGE")) {
                    try {
                        // RECHARGE replies use the capitalized key "Balance", where add-balance
                        // replies use "balance". A missing key is ignored here, so the alert below
                        // still shows.
                        Double balance = object.getDouble("Balance");
                        Double dmrBalance = object.getDouble("DMRBalance");
                        MyCloudValues application = (MyCloudValues) activity.getApplication();
                        application.balance = String.valueOf(balance);
                        application.dmrBalance = String.valueOf(dmrBalance);
                    } catch (Exception e) {
                    }
                    activity.showAlert("RECHARGE RESPONSE", description, false);
                    // Errors while building the list after a recharge are swallowed silently,
                    // unlike RECHARGELIST, which shows EX002.
                    try {
                        JSONArray jsonArray = object.getJSONArray("RechargesList");
                        // The chained assignment keeps the parsed list on activity.rechargesList
                        // as well as feeding the adapter, which uses adapter mode 4.
                        List list = activity.rechargesList = (List) new Gson().fromJson(jsonArray.toString(), new RechargeReportTypeToken().getType());
                        ListAdapter adapter = new ListAdapter((Object) activity, (Context) context, (Object) list, 4);
                        activity.rechargesRecycler.setHasFixedSize(true);
                        activity.rechargesRecycler.setItemViewCacheSize(20);
                        activity.rechargesRecycler.setLayoutManager(new LinearLayoutManager(context));
                        activity.rechargesRecycler.setAdapter(adapter);
                    } catch (Exception e) {
                    }
                } else if (statusType.equals("RECHARGELIST")) {
                    try {
                        // On this screen RECHARGELIST only rebuilds the list and leaves the stored
                        // balances untouched.
                        JSONArray jsonArray = object.getJSONArray("RechargesList");
                        List list = activity.rechargesList = (List) new Gson().fromJson(jsonArray.toString(), new RechargeReportTypeToken().getType());
                        ListAdapter adapter = new ListAdapter((Object) activity, (Context) context, (Object) list, 4);
                        activity.rechargesRecycler.setHasFixedSize(true);
                        activity.rechargesRecycler.setItemViewCacheSize(20);
                        activity.rechargesRecycler.setLayoutManager(new LinearLayoutManager(context));
                        activity.rechargesRecycler.setAdapter(adapter);
                    } catch (Exception e) {
                        activity.showAlert("ERROR", "Error Occurred EX002", true);
                    }
                } else if (statusType.equals("COMPLIANT")) {
                    // A COMPLIANT reply only shows the description as a non-error alert.
                    activity.showAlert("COMPLIANT RESPONSE", description, false);
                }
            }
        } catch (Exception e) {
            // Any JSON error outside the inner try blocks reports EX003. That includes a reply
            // missing Status, StatusDescription or StatusType.
            activity.showAlert("ERROR", "Error Occurred EX003", true);
        }
        activity.showProgress(false);
        // Runs after the progress indicator is hidden. Exceptions from dismiss are ignored.
        if (requestDialog != null) {
            try {
                requestDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Handles mode-3 replies for the mobile recharge screen with the same flow as the DTH handler.
     * The differences: circle and recharge-type fields in the confirmation, adapter mode 7,
     * watcher mode 0, confirm mode 3, and a balance refresh on RECHARGELIST as well as RECHARGE.
     */
    private void handleMobileRecharge(String response) {
        MobileRechargeActivity activity = (MobileRechargeActivity) this.activity;
        Dialog requestDialog = (AlertDialog) this.payload;
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                activity.showAlert("RECHARGE RESPONSE", description, true);
            } else {
                MobileRechargeActivity context = activity.context;
                if (statusType.equals("CONFIRM")) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Uses its own layout and view ids, distinct from the DTH confirmation, so
                        // the two screens' dialogs are laid out independently.
                        View view = LayoutInflater.from(context).inflate(2131427408, null);
                        TextView mobileNumberLabel = (TextView) view.findViewById(2131231921);
                        TextStyler.styleTextView(mobileNumberLabel, "", activity.labelFont, activity.labelColor, activity.labelSize);
                        TextView operatorLabel = (TextView) view.findViewById(2131231923);
                        TextStyler.styleTextView(operatorLabel, "", activity.labelFont, activity.labelColor, activity.labelSize);
                        TextView circleLabel = (TextView) view.findViewById(2131231919);
                        TextStyler.styleTextView(circleLabel, "", activity.labelFont, activity.labelColor, activity.labelSize);
                        TextView rechargeTypeLabel = (TextView) view.findViewById(2131231925);
                        TextStyler.styleTextView(rechargeTypeLabel, "", activity.labelFont, activity.labelColor, activity.labelSize);
                        TextView amountLabel = (TextView) view.findViewById(2131231917);
                        TextStyler.styleTextView(amountLabel, "", activity.labelFont, activity.labelColor, activity.labelSize);
                        TextView mobileNumberText = activity.mobileNumberText = (TextView) view.findViewById(2131231922);
                        TextStyler.styleTextView(mobileNumberText, "", activity.valueFont, activity.valueColor, activity.valueSize);
                        TextView operatorText = activity.operatorText = (TextView) view.findViewById(2131231924);
                        TextStyler.styleTextView(operatorText, "", activity.valueFont, activity.valueColor, activity.valueSize);
                        TextView circleText = activity.circleText = (TextView) view.findViewById(2131231920);
                        TextStyler.styleTextView(circleText, "", activity.valueFont, activity.valueColor, activity.valueSize);
                        TextView rechargeTypeText = activity.rechargeTypeText = (TextView) view.findViewById(2131231926);
                        TextStyler.styleTextView(rechargeTypeText, "", activity.valueFont, activity.valueColor, activity.valueSize);
                        TextView amountText = activity.amountText = (TextView) view.findViewById(2131231918);
                        TextStyler.styleTextView(amountText, "", activity.valueFont, activity.valueColor, activity.valueSize);
                        TextInputLayout pinLayout = activity.pinLayout = (TextInputLayout) view.findViewById(2131231704);
                        TextStyler.styleInputLayout(pinLayout, activity.inputLayoutFont, activity.inputLayoutHintFont, activity.inputLayoutColor);
                        TextInputEditText pinInput = activity.pinInput = (TextInputEditText) view.findViewById(2131231611);
                        TextStyler.styleEditText(pinInput, activity.inputFont, activity.inputTextColor, activity.inputTextSize);
                        MaterialButton confirmButton = activity.confirmButton = (MaterialButton) view.findViewById(2131231185);
                        TextStyler.styleButton(confirmButton, activity.positiveButtonFont, activity.positiveButtonLabel,
                                activity.positiveButtonTextColor, activity.positiveButtonBackgroundColor, activity.positiveButtonStrokeColor);
                        MaterialButton cancelButton = activity.cancelButton = (MaterialButton) view.findViewById(2131231184);
                        TextStyler.styleButton(cancelButton, activity.negativeButtonFont, activity.negativeButtonLabel,
                                activity.negativeButtonTextColor, activity.negativeButtonBackgroundColor, activity.negativeButtonStrokeColor);
                        activity.mobileNumberText.setText(object.getString("MobileNumber"));
                        activity.operatorText.setText(object.getString("OperatorName"));
                        activity.circleText.setText(object.getString("CircleName"));
                        activity.rechargeTypeText.setText(object.getString("RechargeType"));
                        activity.amountText.setText(object.getString("Amount"));
                        // Same PIN handling as the DTH screen: the field is visible and focused
                        // only when the reply requires a PIN, and cleared either way.
                        if (object.getBoolean("PinRequired")) {
                            activity.pinInput.setText("");
                            activity.pinLayout.setVisibility(0);
                            activity.pinInput.setFocusable(true);
                            activity.pinInput.setFocusableInTouchMode(true);
                            activity.pinInput.requestFocus();
                        } else {
                            activity.pinInput.setText("");
                            activity.pinLayout.setVisibility(8);
                        }
                        try {
                            // This screen passes watcher mode 0, where the DTH screen passes 2.
                            activity.pinInput.addTextChangedListener(new DthPinWatcher(activity, 0));
                        } catch (Exception e) {
                        }
                        builder.setView(view);
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // Confirm listener mode 3 and cancel code 16 distinguish this screen's
                        // dialog handlers from the DTH ones.
                        activity.confirmButton.setOnClickListener(new ConfirmClickListener(activity, this.firstValue, this.secondValue, this.getAmount, dialog, 3));
                        activity.cancelButton.setOnClickListener(new DialogCancelListener(dialog, 16));
                    } catch (Exception e) {
                        activity.showAlert("ERROR", "Error Occurred EX001", true);
                    }
                } else if (statusType.equals("RECHARGE")) {
                    try {
                        Double balance = object.getDouble("Balance");
                        Double dmrBalance = object.getDouble("DMRBalance");
                        MyCloudValues application = (MyCloudValues) activity.getApplication();
                        application.balance = String.valueOf(balance);
                        application.dmrBalance = String.valueOf(dmrBalance);
                    } catch (Exception e) {
                    }
                    activity.showAlert("RECHARGE RESPONSE", description, false);
                    try {
                        JSONArray jsonArray = object.getJSONArray("RechargesList");
                        List list = activity.rechargesList = (List) new Gson().fromJson(jsonArray.toString(), new RechargeReportTypeToken().getType());
                        ListAdapter adapter = new ListAdapter((Object) activity, (Context) context, (Object) list, 7);
                        activity.rechargesRecycler.setHasFixedSize(true);
                        activity.rechargesRecycler.setItemViewCacheSize(20);
                        activity.rechargesRecycler.setLayoutManager(new LinearLayoutManager(context));
                        activity.rechargesRecycler.setAdapter(adapter);
                    } catch (Exception e) {
                    }
                } else if (statusType.equals("RECHARGELIST")) {
                    try {
                        // Here RECHARGELIST also refreshes the stored balances. A missing key is
                        // ignored and the list is still rebuilt below.
                        Double balance = object.getDouble("Balance");
                        Double dmrBalance = object.getDouble("DMRBalance");
                        MyCloudValues application = (MyCloudValues) activity.getApplication();
                        application.balance = String.valueOf(balance);
                        application.dmrBalance = String.valueOf(dmrBalance);
                    } catch (Exception e) {
                    }
                    try {
                        JSONArray jsonArray = object.getJSONArray("RechargesList");
                        List list = activity.rechargesList = (List) new Gson().fromJson(jsonArray.toString(), new RechargeReportTypeToken().getType());
                        ListAdapter adapter = new ListAdapter((Object) activity, (Context) context, (Object) list, 7);
                        activity.rechargesRecycler.setHasFixedSize(true);
                        activity.rechargesRecycler.setItemViewCacheSize(20);
                        activity.rechargesRecycler.setLayoutManager(new LinearLayoutManager(context));
                        activity.rechargesRecycler.setAdapter(adapter);
                    } catch (Exception e) {
                        // The exception message is appended directly after EX002 with no
                        // separator.
                        activity.showAlert("ERROR", "Error Occurred EX002" + e.getMessage().toString(), true);
                    }
                } else if (statusType.equals("COMPLIANT")) {
                    activity.showAlert("COMPLIANT RESPONSE", description, false);
                }
            }
        } catch (Exception e) {
            // On this screen the exception message comes before the "Error Occurred EX003" text.
            activity.showAlert("ERROR", e.getMessage().toString() + "Error Occurred EX003", true);
        }
        activity.showProgress(false);
        if (requestDialog != null) {
            try {
                requestDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onResponse(String response) {
        // Modes 1 to 3 delegate to the private handlers, while mode 0, mode 4 and any other value
        // are handled inline.
        switch (this.mode) {
            // Mode 0 handles a balance check reply for the add-balance screen. Only SUCCESS with
            // CHECKBALANCEREQUEST, or a FAILURE status, takes action. Both update the labels and
            // stored balances, cancel the timer, dismiss the dialog and send the follow-up
            // request. Every other combination returns without changes.
            case 0: {
                AddBalanceRequestActivity activity = (AddBalanceRequestActivity) this.activity;
                AlertDialog dialog = (AlertDialog) this.payload;
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("Status");
                    String description = object.getString("StatusDescription");
                    String statusType = object.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        // e.g. a SUCCESS reply of type ADDBALANCEREQUEST returns here with nothing
                        // updated.
                        if (!statusType.equals("CHECKBALANCEREQUEST")) {
                            return;
                        }
                        // Success shows a non-error alert, and the FAILURE branch below does the
                        // same work with an error alert.
                        activity.showAlert("ADD BALANCE RESPONSE", description, false);
                        activity.balanceText.setText("\u20b9 ".concat(String.format("%.2f", Double.valueOf(object.getDouble("balance")))));
                        activity.dmrBalanceText.setText("\u20b9 ".concat(String.format("%.2f", Double.valueOf(object.getDouble("DMRBalance")))));
                        try {
                            Double balance = object.getDouble("balance");
                            Double dmrBalance = object.getDouble("DMRBalance");
                            MyCloudValues application = (MyCloudValues) activity.getApplication();
                            application.balance = String.valueOf(balance);
                            application.dmrBalance = String.valueOf(dmrBalance);
                        } catch (Exception e) {
                        }
                        try {
                            // Stops the timer that mode 1 stored on the activity. Both calls share
                            // one try, so an exception in cancel also skips the dismiss.
                            activity.countDownTimer.cancel();
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    } else {
                        // A status other than SUCCESS or FAILURE returns without any update.
                        if (!status.equals("FAILURE")) {
                            return;
                        }
                        activity.showAlert("ADD BALANCE RESPONSE", description, true);
                        activity.balanceText.setText("\u20b9 ".concat(String.format("%.2f", Double.valueOf(object.getDouble("balance")))));
                        activity.dmrBalanceText.setText("\u20b9 ".concat(String.format("%.2f", Double.valueOf(object.getDouble("DMRBalance")))));
                        try {
                            Double balance = object.getDouble("balance");
                            Double dmrBalance = object.getDouble("DMRBalance");
                            MyCloudValues application = (MyCloudValues) activity.getApplication();
                            application.balance = String.valueOf(balance);
                            application.dmrBalance = String.valueOf(dmrBalance);
                        } catch (Exception e) {
                        }
                        try {
                            activity.countDownTimer.cancel();
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                    // Both branches reach this line. The three strings go to sendRequest in
                    // constructor order, with the stored orderId.
                    activity.sendRequest(this.firstValue, this.secondValue, this.getAmount, activity.orderId, "", "", "", "", "", activity.requestOption);
                    return;
                } catch (Exception e) {
                }
                // Reached only when the try throws, since every path inside it returns.
                activity.showAlert("ERROR", "Error Occurred EX004", true);
                return;
            }
            case 1:
                handleAddBalanceRequest(response);
                return;
            case 2:
                handleDthRecharge(response);
                return;
            case 3:
                handleMobileRecharge(response);
                return;
            // Mode 4 handles money-transfer replies, and only a SUCCESS status acts.
            // ResponseDetails then decides the path: TXN/Success loads sender data, an OTP notice
            // opens an OTP dialog, and a remitter-not-found reply to SENDERDETAILS opens a
            // registration form. Anything else toasts the description. Errors appear as toasts
            // rather than alerts.
            case 4: {
                MoneyTransferActivity activity = (MoneyTransferActivity) this.activity;
                String mobileNumber = (String) this.payload;
                MoneyTransferActivity context = activity.context;
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("Status");
                    String description = object.getString("StatusDescription");
                    String statusType = object.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        // ResponseDetails arrives as a JSON string inside the reply, so it is read
                        // with getString and parsed again. BankList below is handled the same way.
                        JSONObject details = new JSONObject(object.getString("ResponseDetails"));
                        String statusCode = details.getString("statuscode");
                        String statusText = details.getString("status");
                        // Both checks are exact. A TXN code with any other status text falls
                        // through to the final toast.
                        if (statusCode.equals("TXN") && statusText.equals("Success")) {
                            // A TXN/Success reply of any other StatusType changes nothing.
                            if (statusType.equals("SENDERDETAILS") || statusType.equals("SENDEROTP")) {
                                JSONObject data = details.getJSONObject("data");
                                activity.senderMobile = data.getString("mobile");
                                String senderName = data.getString("firstName") + " " + data.getString("lastName");
                                // limitAvailable arrives as a string and is parsed, e.g. "25000"
                                // shows as 25000.00 after the currency prefix. A non-numeric value
                                // throws, and the catch toasts its message.
                                activity.availableLimit = Double.parseDouble(data.getString("limitAvailable"));
                                activity.senderLayout.setVisibility(0);
                                activity.senderNameText.setText(senderName);
                                activity.limitText.setText("\u20b9".concat(String.format("%.2f", Double.valueOf(activity.availableLimit))));
                                JSONArray beneficiaries = data.getJSONArray("beneficiaries");
                                // The beneficiary and bank lists on the activity are replaced
                                // wholesale on each such reply.
                                activity.beneficiaries = (List) new Gson().fromJson(beneficiaries.toString(), new BeneficiaryListType().getType());
                                JSONArray banks = new JSONObject(object.getString("BankList")).getJSONArray("data");
                                activity.banks = (List) new Gson().fromJson(banks.toString(), new BankListType().getType());
                                Thread.sleep(100L);
                                // The selected beneficiary is cleared before the list is offered
                                // again. The list is shown only when at least one beneficiary
                                // exists.
                                activity.beneficiaryId = "";
                                if (activity.beneficiaries.size() != 0) {
                                    activity.showBeneficiaries();
                                }
                            }
                        } else if (statusCode.equals("OTP") && statusText.contains("OTP sent to remitter mobile number")) {
                            try {
                                // The otpReference is read before the dialog is built. A reply
                                // without it shows EX001 and no dialog.
                                String otpReference = details.getJSONObject("data").getString("otpReference");
                                Dialog dialog = new Dialog(context);
                                dialog.setContentView(2131427459);
                                dialog.setCancelable(false);
                                dialog.show();
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width
                                // window whose height fits its content. The layout is set after
                                // show().
                                dialog.getWindow().setLayout(-1, -2);
                                TextInputLayout otpLayout = (TextInputLayout) dialog.findViewById(2131231729);
                                TextStyler.styleInputLayout(otpLayout, activity.inputLayoutFont, activity.inputLayoutHintFont, activity.inputLayoutColor);
                                TextInputEditText otpInput = (TextInputEditText) dialog.findViewById(2131231630);
                                TextStyler.styleEditText(otpInput, activity.inputFont, activity.inputTextColor, activity.inputTextSize);
                                MaterialButton submitButton = (MaterialButton) dialog.findViewById(2131231213);
                                TextStyler.styleButton(submitButton, activity.positiveButtonFont, activity.positiveButtonLabel,
                                        activity.positiveButtonTextColor, activity.positiveButtonBackgroundColor, activity.positiveButtonStrokeColor);
                                MaterialButton cancelButton = (MaterialButton) dialog.findViewById(2131231212);
                                TextStyler.styleButton(cancelButton, activity.negativeButtonFont, activity.negativeButtonLabel,
                                        activity.negativeButtonTextColor, activity.negativeButtonBackgroundColor, activity.negativeButtonStrokeColor);
                                // The verify listener receives the OTP field, the three strings,
                                // the payload mobile number, the otpReference and the dialog it
                                // must close.
                                submitButton.setOnClickListener(new OtpVerifyListener(activity, otpInput, this.firstValue, this.secondValue,
                                        this.getAmount, mobileNumber, otpReference, dialog));
                                cancelButton.setOnClickListener(new DialogCancelListener(dialog, 0));
                            } catch (Exception e) {
                                activity.showAlert("ERROR", "Error Occurred EX001", true);
                            }
                        } else if (statusCode.equals("RNF") && statusText.equals("Remitter Not Found") && statusType.equals("SENDERDETAILS")) {
                            try {
                                // Reached only when StatusType is SENDERDETAILS. An RNF reply to
                                // any other type falls to the toast.
                                Dialog dialog = new Dialog(context);
                                dialog.setContentView(2131427393);
                                dialog.setCancelable(false);
                                dialog.show();
                                dialog.getWindow().setLayout(-1, -2);
                                TextInputLayout mobileLayout = (TextInputLayout) dialog.findViewById(2131231685);
                                TextStyler.styleInputLayout(mobileLayout, activity.inputLayoutFont, activity.inputLayoutHintFont, activity.inputLayoutColor);
                                TextInputLayout firstNameLayout = (TextInputLayout) dialog.findViewById(2131231683);
                                TextStyler.styleInputLayout(firstNameLayout, activity.inputLayoutFont, activity.inputLayoutHintFont, activity.inputLayoutColor);
                                TextInputLayout lastNameLayout = (TextInputLayout) dialog.findViewById(2131231684);
                                TextStyler.styleInputLayout(lastNameLayout, activity.inputLayoutFont, activity.inputLayoutHintFont, activity.inputLayoutColor);
                                TextInputLayout pincodeLayout = (TextInputLayout) dialog.findViewById(2131231686);
                                TextStyler.styleInputLayout(pincodeLayout, activity.inputLayoutFont, activity.inputLayoutHintFont, activity.inputLayoutColor);
                                TextInputEditText mobileInput = (TextInputEditText) dialog.findViewById(2131231593);
                                TextStyler.styleEditText(mobileInput, activity.inputFont, activity.inputTextColor, activity.inputTextSize);
                                TextInputEditText firstNameInput = (TextInputEditText) dialog.findViewById(2131231591);
                                TextStyler.styleEditText(firstNameInput, activity.inputFont, activity.inputTextColor, activity.inputTextSize);
                                TextInputEditText lastNameInput = (TextInputEditText) dialog.findViewById(2131231592);
                                TextStyler.styleEditText(lastNameInput, activity.inputFont, activity.inputTextColor, activity.inputTextSize);
                                TextInputEditText pincodeInput = (TextInputEditText) dialog.findViewById(2131231594);
                                TextStyler.styleEditText(pincodeInput, activity.inputFont, activity.inputTextColor, activity.inputTextSize);
                                MaterialButton registerButton = (MaterialButton) dialog.findViewById(2131231167);
                                TextStyler.styleButton(registerButton, activity.positiveButtonFont, activity.positiveButtonLabel,
                                        activity.positiveButtonTextColor, activity.positiveButtonBackgroundColor, activity.positiveButtonStrokeColor);
                                MaterialButton cancelButton = (MaterialButton) dialog.findViewById(2131231166);
                                TextStyler.styleButton(cancelButton, activity.negativeButtonFont, activity.negativeButtonLabel,
                                        activity.negativeButtonTextColor, activity.negativeButtonBackgroundColor, activity.negativeButtonStrokeColor);
                                // The registration form starts with the payload mobile number
                                // already filled in.
                                mobileInput.setText(mobileNumber);
                                registerButton.setOnClickListener(new RemitterRegisterListener(activity, mobileInput, firstNameInput, lastNameInput,
                                        pincodeInput, this.firstValue, this.secondValue, this.getAmount, dialog));
                                cancelButton.setOnClickListener(new DialogCancelListener(dialog, 1));
                            } catch (Exception e) {
                                activity.showAlert("ERROR", "Error Occurred EX001", true);
                            }
                        } else {
                            // Reached for any statuscode/status pair not matched above.
                            Toast.makeText(context, "Error: " + description, 1).show();
                        }
                    }
                } catch (Exception e) {
                    // The exception message goes into a toast. A non-SUCCESS Status reaches
                    // neither toast and only clears the progress indicator.
                    Toast.makeText(context, "Error: " + e.getMessage().toString(), 1).show();
                }
                activity.showProgress(false);
                return;
            }
            // Every mode not listed above, negative values included, is treated as a
            // payment-request reply. The payload is a String passed to the follow-up request.
            default: {
                PaymentRequestActivity activity = (PaymentRequestActivity) this.activity;
                String payloadValue = (String) this.payload;
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("Status");
                    String description = object.getString("StatusDescription");
                    String statusType = object.getString("StatusType");
                    // A non-SUCCESS status shows the description as an error, whatever its type.
                    if (!status.equals("SUCCESS")) {
                        statusType.equals("PAYMENTREQUESTUSERDETAILS");
                        activity.showAlert("PAYREQ RESPONSE", description, true);
                    } else if (statusType.equals("PAYMENTREQUEST")) {
                        // A successful PAYMENTREQUEST is followed by a new request through the
                        // activity carrying the payload string. That request's reply comes back
                        // through whatever listener sendRequest attaches.
                        activity.showAlert("PAYREQ RESPONSE", description, false);
                        activity.sendRequest(this.firstValue, this.secondValue, this.getAmount, payloadValue, "", "", "", "", "", "", activity.requestOption);
                    } else {
                        PaymentRequestActivity context = activity.context;
                        if (statusType.equals("PAYMENTREQUESTLIST")) {
                            try {
                                JSONArray jsonArray = object.getJSONArray("PaymentRequestsList");
                                List list = (List) new Gson().fromJson(jsonArray.toString(), new PaymentRequestsListType().getType());
                                // Adapter mode 10 is this screen's value. The recycler is
                                // reconfigured and its adapter replaced on every list reply.
                                ListAdapter adapter = new ListAdapter(activity, context, list, 10);
                                activity.requestsRecycler.setHasFixedSize(true);
                                activity.requestsRecycler.setItemViewCacheSize(20);
                                activity.requestsRecycler.setLayoutManager(new LinearLayoutManager(context));
                                activity.requestsRecycler.setAdapter(adapter);
                            } catch (Exception e) {
                                activity.showAlert("ERROR", "Error Occurred EX002", true);
                            }
                        } else if (statusType.equals("PAYMENTREQUESTUSERDETAILS")) {
                            try {
                                JSONArray jsonArray = object.getJSONArray("FBankList");
                                // Clearing the old list before replacing it also empties it for
                                // any adapter still holding that list object.
                                activity.banks.clear();
                                activity.banks = (ArrayList) new Gson().fromJson(jsonArray.toString(), new FBankListType().getType());
                                // The bank selector gets a fresh adapter over the new list, styled
                                // with the activity's item font, color and size.
                                activity.bankSelector.setAdapter(new BankListAdapter(context, 2131427432, activity.banks, activity.itemFont,
                                        activity.itemTextColor, activity.itemTextSize));
                            } catch (Exception e) {
                                activity.showAlert("ERROR", "Error Occurred EX002", true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // EX003 covers a reply that is not JSON or that lacks one of the three status
                    // fields.
                    activity.showAlert("ERROR", "Error Occurred EX003", true);
                }
                // Placed after the try, so the indicator is cleared whether the reply succeeded,
                // failed or could not be parsed.
                activity.showProgress(false);
                return;
            }
        }
    }

    /**
     * The general constructor. The mode must match the activity's class and the payload type that
     * mode's branch casts to, since those casts are not caught.
     */
    public ResponseHandler(BaseActivity activity, String firstValue, String secondValue, String getAmount, Object payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.getAmount = getAmount;
        this.payload = payload;
    }
}
