/*
 * Click handler for the confirm button of a recharge, payment or money-transfer dialog. onClick
 * reads the entered values from the owning activity, passes them with the stored transaction
 * fields to that activity's submit method, then dismisses the dialog. The mode set by the
 * constructor fixes the activity type and how extra and dialog are cast, so a mode that does not
 * match its activity throws ClassCastException on click. Recharge modes block submission while a
 * visible PIN field is empty, and the money-transfer mode blocks it while the OTP field is empty;
 * either way the dialog stays open for correction.
 */
package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

public final class OtpVerifyListener implements View.OnClickListener {
    public final String code;
    public final Dialog dialog;
    public final String mobileNumber;
    /**
     * Holds the OTP input in mode 2 and a String passed straight through to the submit call in
     * every other mode.
     */
    public final Object extra;
    public final String reference;
    public final String requestType;
    public final AppCompatActivity target;
    public final String operatorCode;
    public final int mode;

    /**
     * Always builds a mode 2 listener, and its dialog is only used as a plain Dialog, so it need
     * not be an AlertDialog.
     */
    public OtpVerifyListener(MoneyTransferActivity activity, TextInputEditText input, String str, String str2, String str3, String str4, String str5, Dialog dialog) {
        this.mode = 2;
        this.target = activity;
        this.extra = input;
        this.code = str;
        this.mobileNumber = str2;
        this.operatorCode = str3;
        this.reference = str4;
        this.requestType = str5;
        this.dialog = dialog;
    }

    /**
     * i picks the branch: 0 broadband, 1 electricity, 3 payment, and any value outside 0 to 3
     * postpaid. Mode 2 belongs to the other constructor, since its branch casts extra to an input
     * field.
     */
    public OtpVerifyListener(AppCompatActivity activity, String str, String str2,
                             String str3, String str4, String str5, String str6, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.target = activity;
        this.code = str;
        this.mobileNumber = str2;
        this.operatorCode = str3;
        this.reference = str4;
        this.requestType = str5;
        this.extra = str6;
        this.dialog = alertDialog;
    }

    // The mode picks the activity whose confirmation dialog this listener submits.
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                BroadbandRechargeActivity activity = (BroadbandRechargeActivity) this.target;
                String str52 = (String) this.extra;
                AlertDialog alertDialog545 = (AlertDialog) this.dialog;
                // Visibility 0 is View.VISIBLE, so an empty PIN only blocks submission when the
                // PIN row is shown. On that error the method returns without dismissing, so the
                // dialog stays open.
                if (activity.pinLayout.getVisibility() == 0 && activity.pinInput.getText().toString().length() == 0) {
                    activity.pinInput.setError("Pin Required");
                } else {
                    // Broadband also sends the account field, which the electricity and postpaid
                    // calls do not. The two empty strings and the service URL close the argument
                    // list.
                    activity.submitRecharge(this.code, this.mobileNumber, this.operatorCode, activity.customerNumberInput.getText().toString(), "RECHARGE", activity.amountInput.getText().toString(), activity.accountInput.getText().toString(), activity.operatorInput.getText().toString(), activity.pinInput.getText().toString(), activity.billParam1.getText().toString(), activity.billParam2.getText().toString(), activity.billParam3.getText().toString(), activity.billParam4.getText().toString(), activity.billParam5.getText().toString(), activity.billParam6.getText().toString(), this.reference, this.requestType, str52, "", "", BroadbandRechargeActivity.serviceUrl);
                    alertDialog545.dismiss();
                    return;
                }
                return;
            case 1:
                ElectricityRechargeActivity activity2 = (ElectricityRechargeActivity) this.target;
                String str53 = (String) this.extra;
                AlertDialog alertDialog546 = (AlertDialog) this.dialog;
                if (activity2.pinLayout.getVisibility() == 0 && activity2.pinInput.getText().toString().length() == 0) {
                    activity2.pinInput.setError("Pin Required");
                } else {
                    activity2.submitRecharge(this.code, this.mobileNumber, this.operatorCode, activity2.customerNumberInput.getText().toString(), "RECHARGE", activity2.amountInput.getText().toString(), activity2.operatorInput.getText().toString(), activity2.pinInput.getText().toString(), activity2.billParam1.getText().toString(), activity2.billParam2.getText().toString(), activity2.billParam3.getText().toString(), activity2.billParam4.getText().toString(), activity2.billParam5.getText().toString(), activity2.billParam6.getText().toString(), this.reference, this.requestType, str53, "", "", ElectricityRechargeActivity.serviceUrl);
                    alertDialog546.dismiss();
                    return;
                }
                return;
            case 2:
                MoneyTransferActivity activity3 = (MoneyTransferActivity) this.target;
                TextInputEditText textInputEditText2 = (TextInputEditText) this.extra;
                // An empty OTP sets the error and returns early, leaving the dialog open.
                if (textInputEditText2.getText().toString().length() == 0) {
                    textInputEditText2.setError("OTP Required");
                    return;
                }
                String obj = textInputEditText2.getText().toString();
                String str55 = MoneyTransferActivity.serviceUrl;
                activity3.submitOtp(this.code, this.mobileNumber, this.operatorCode, this.reference, "", "", "", obj, this.requestType, str55);
                this.dialog.dismiss();
                return;
            case 3:
                PaymentActivity activity4 = (PaymentActivity) this.target;
                String str56 = (String) this.extra;
                AlertDialog alertDialog548 = (AlertDialog) this.dialog;
                // Payment has no PIN or input check: it submits at once with the activity's own
                // credentials and the fixed CREDIT type.
                activity4.submitPayment(activity4.username, activity4.password, activity4.androidId, this.code, this.mobileNumber, this.operatorCode, this.reference, this.requestType, "CREDIT", str56, activity4.serviceUrl);
                alertDialog548.dismiss();
                return;
            default:
                // Same PIN rule and argument order as electricity, but sent to the postpaid
                // service URL.
                PostpaidRechargeActivity activity5 = (PostpaidRechargeActivity) this.target;
                String str58 = (String) this.extra;
                AlertDialog alertDialog549 = (AlertDialog) this.dialog;
                if (activity5.pinLayout.getVisibility() == 0 && activity5.pinInput.getText().toString().length() == 0) {
                    activity5.pinInput.setError("Pin Required");
                } else {
                    activity5.submitRecharge(this.code, this.mobileNumber, this.operatorCode, activity5.customerNumberInput.getText().toString(), "RECHARGE", activity5.amountInput.getText().toString(), activity5.operatorInput.getText().toString(), activity5.pinInput.getText().toString(), activity5.billParam1.getText().toString(), activity5.billParam2.getText().toString(), activity5.billParam3.getText().toString(), activity5.billParam4.getText().toString(), activity5.billParam5.getText().toString(), activity5.billParam6.getText().toString(), this.reference, this.requestType, str58, "", "", PostpaidRechargeActivity.serviceUrl);
                    alertDialog549.dismiss();
                    return;
                }
                return;
        }
    }
}
