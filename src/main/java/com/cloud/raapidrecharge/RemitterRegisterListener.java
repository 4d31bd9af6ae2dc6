/*
 * Holds the four input fields of one remitter dialog, the dialog itself and three values from the
 * activity. A click reads and checks the inputs, and only a complete form reaches the activity's
 * request. After that call the dialog is dismissed, so it cannot send a second request.
 */
package com.cloud.raapidrecharge;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Register button of the money-transfer "remitter not found" dialog. Every field is required;
 * then the remitter's mobile number, names and pincode go to the server through the activity's
 * remitter request (submitOtp, with the OTP fields empty) and the dialog closes.
 */
public final class RemitterRegisterListener implements View.OnClickListener {
    public final MoneyTransferActivity activity;
    public final TextInputEditText mobileInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText pincodeInput;
    /**
     * firstValue, secondValue and thirdValue are never read here. They pass unchanged as the first
     * three arguments of submitOtp.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final Dialog dialog;

    public RemitterRegisterListener(MoneyTransferActivity activity, TextInputEditText mobileInput, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText pincodeInput, String firstValue, String secondValue, String thirdValue, Dialog dialog) {
        this.activity = activity;
        this.mobileInput = mobileInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.pincodeInput = pincodeInput;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each value is trimmed, so an input of only spaces fails the empty check below, and the
        // trimmed text is what gets sent.
        String mobile = this.mobileInput.getText().toString().trim();
        String firstName = this.firstNameInput.getText().toString().trim();
        String lastName = this.lastNameInput.getText().toString().trim();
        String pincode = this.pincodeInput.getText().toString().trim();
        // Every check runs without returning early, so a click marks all the empty fields at once
        // rather than only the first one.
        boolean hasError = false;
        if (mobile.isEmpty()) {
            this.mobileInput.setError("Mobile Number Required");
            hasError = true;
        }
        if (firstName.isEmpty()) {
            this.firstNameInput.setError("First Name Required");
            hasError = true;
        }
        if (lastName.isEmpty()) {
            this.lastNameInput.setError("Last Name Required");
            hasError = true;
        }
        if (pincode.isEmpty()) {
            this.pincodeInput.setError("Pincode Required");
            hasError = true;
        }
        // On any error the dialog stays open with its text kept, so the user can correct the
        // marked fields and click again.
        if (hasError) {
            return;
        }
        this.activity.submitOtp(this.firstValue, this.secondValue, this.thirdValue, mobile, firstName, lastName, pincode, "", "", MoneyTransferActivity.serviceUrl);
        this.dialog.dismiss();
    }
}
