/*
 * Handles two buttons on the add-balance screen, chosen by the action given at construction:
 * action 0 checks the typed amount against the limits of the selected payment mode and opens a
 * confirmation dialog, and any other action resets the form and sends the activity's request
 * again. The listener keeps no state of its own and reads and writes the activity's public fields
 * on each click. The payment state it clears (paymentStarted, orderId, timerCount) is shared with
 * the listeners the dialog installs. Submitting happens only through DialogClickListener, which
 * receives the raw amount text and the wallet choice as strings.
 */
package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import util.BadgeHelper;

public final class AddBalanceClickListener implements View.OnClickListener {
    public final int action;
    public final AddBalanceRequestActivity activity;

    public AddBalanceClickListener(final AddBalanceRequestActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final String amount = BadgeHelper.getText(this.activity.amountInput);
                // Payment state is cleared before validation, so a rejected amount still leaves
                // paymentStarted false and orderId empty.
                this.activity.paymentStarted = false;
                this.activity.orderId = "";
                this.activity.timerCount = 0;
                // Kept as the text "true" or "false" because it is handed to the dialog listener
                // as a string.
                final String dmrWallet = this.activity.dmrWalletRadio.isChecked() ? "true":"false";
                // An empty field gets an error on the input, and break leaves the switch without
                // opening the dialog.
                if (amount.length() == 0) {
                    this.activity.amountInput.setError("Amount Required");
                    break;
                }
                final double value;
                try {
                    // Text such as "abc" throws and is reported as a field error; "1e3" parses as
                    // 1000.0 and goes on to the range check.
                    value = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    this.activity.amountInput.setError("Check Amount Field");
                    break;
                }
                // the allowed amount range depends on the selected mode
                if (this.activity.upiOption.isChecked()
                        ? value >= this.activity.upiMinAmount && value <= this.activity.upiMaxAmount
                        : value >= this.activity.qrMinAmount && value <= this.activity.qrMaxAmount) {
                    // Reached only when the amount lies inside the mode's limits, with both ends
                    // included: with limits of 10 and 5000, both 10 and 5000 pass and 5000.01 does
                    // not.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
                    // confirmation dialog layout
                    final View view2 = LayoutInflater.from(this.activity.context).inflate(2131427403, null);
                    final TextView message = view2.findViewById(2131231851);
                    this.activity.themeHelper.styleTextView(message, "", this.activity.messageTextColor, this.activity.messageTextSize, this.activity.messageTextStyle);
                    // The wallet named in the message follows the radio state, and the amount is
                    // shown to two decimals, so "100" appears as ₹100.00 while the dialog still
                    // passes the unformatted text on.
                    if (this.activity.dmrWalletRadio.isChecked())
                        message.setText("Are you confirm to add amount of ₹" + String.format("%.2f", Double.parseDouble(amount)) + " in your DMR Wallet?");
                    else
                        message.setText("Are you confirm to add amount of ₹" + String.format("%.2f", Double.parseDouble(amount)) + " in your Main Wallet?");
                    final MaterialButton buttonOne = view2.findViewById(2131231175);
                    this.activity.themeHelper.styleButton(buttonOne, this.activity.submitButtonBackgroundColor, this.activity.submitButtonTextColor, this.activity.submitButtonTextSize, this.activity.submitButtonTextStyle, this.activity.submitButtonCornerRadius);
                    final MaterialButton buttonTwo = view2.findViewById(2131231174);
                    this.activity.themeHelper.styleButton(buttonTwo, this.activity.cancelButtonBackgroundColor, this.activity.cancelButtonTextColor, this.activity.cancelButtonTextSize, this.activity.cancelButtonTextStyle, this.activity.cancelButtonCornerRadius);
                    final AlertDialog dialog = BadgeHelper.createDialog(builder, view2, false);
                    // The listeners are attached after the dialog is created because each one
                    // takes the dialog instance.
                    buttonOne.setOnClickListener(new DialogClickListener(this.activity, amount, dmrWallet, dialog, 0));
                    buttonTwo.setOnClickListener(new DialogCancelListener(dialog,0));
                } else
                    this.activity.amountInput.setError("Check Amount Range");
            }
            break;
            default: {
                // Any action other than 0 clears order state and the field and its error, and
                // restores the main wallet and UPI as defaults.
                this.activity.paymentStarted = false;
                this.activity.orderId = "";
                this.activity.amountInput.setText("");
                this.activity.amountInput.setError(null);
                this.activity.mainWalletRadio.setChecked(true);
                this.activity.upiOption.setChecked(true);
                // orderId was just set to "", so the request goes out with an empty order id and
                // blank middle arguments.
                this.activity.sendRequest(this.activity.userName, this.activity.password, this.activity.androidId, this.activity.orderId, "", "", "", "", "", this.activity.requestOption);
            }
            break;
        }
    }
}
