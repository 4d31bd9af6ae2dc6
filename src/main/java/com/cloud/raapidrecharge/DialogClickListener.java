/*
 * Handles the confirm button of two dialogs, choosing by mode. Mode 0 expects an
 * AddBalanceRequestActivity host and an AlertDialog payload; it submits a payment-gateway request,
 * resets the amount field and closes the dialog. Every other mode expects a LoginActivity host and
 * a String token payload, and it verifies the typed OTP. The meaning of firstArg and secondArg
 * depends on the mode: amount and mobile in mode 0, and values passed straight to verifyOtp
 * otherwise.
 */
package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import base.BaseActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity host;

    public final String firstArg;
    public final String secondArg;
    public final Object payload;

    public DialogClickListener(BaseActivity host, String firstArg, String secondArg, Object payload, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {
                final AddBalanceRequestActivity activity = (AddBalanceRequestActivity) host;
                final Dialog dialog = (AlertDialog) payload;

                // A checked UPI option selects gateway "UPI", and an unchecked one selects "UPI
                // QRCODE".
                final boolean isTick = activity.upiOption.isChecked();
                final String amount = this.firstArg;
                final String mobile = this.secondArg;
                final String name = activity.userName;
                final String address = activity.password;
                final String email = activity.androidId;
                final String gst = activity.orderId;
                final String MODE = "PAYMENT GATEWAY";

                final String MERCHANT = "PGUPI";
                final String gateway;
                if (isTick) {
                    gateway = "UPI";
                } else {
                    gateway = "UPI QRCODE";
                }

                // The activity's userName, password, androidId and orderId fields fill the name,
                // address, email and gst parameters in that order.
                activity.submitPaymentRequest(name, address, email, gst, MODE, amount, mobile, MERCHANT, gateway, activity.gatewayValue);
                // The amount input and its error are reset after submission, so reopening the
                // dialog starts from an empty field.
                activity.amountInput.setText("");
                activity.amountInput.setError(null);

                dialog.dismiss();
                return;
            }

            default: {
                final LoginActivity activity = (LoginActivity) host;
                final String TOKEN = (String) payload;

                // An empty OTP only sets a field error and keeps the dialog open, and verifyOtp is
                // not called.
                if (activity.otpInput.getText().toString().length() == 0) {
                    activity.otpInput.setError("OTP Required");
                } else {
                    final String OTP = activity.otpInput.getText().toString();
                    activity.verifyOtp(this.firstArg, this.secondArg, TOKEN, OTP, activity.deviceToken);
                }
                return;
            }
        }
    }
}
