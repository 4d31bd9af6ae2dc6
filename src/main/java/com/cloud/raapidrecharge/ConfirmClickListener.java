package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.view.View;

import base.BaseActivity;

/**
 * Confirm button of the recharge confirm dialog. Mode 0 is the DTH screen and any other mode the
 * mobile screen. A shown PIN row must be filled; then the recharge is sent with the values the
 * dialog shows, and the dialog goes along as the request's dialog, which the reply handler
 * (ResponseHandler) dismisses.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final AlertDialog dialog;
    public final int mode;

    public ConfirmClickListener(BaseActivity activity, String firstValue, String secondValue, String thirdValue, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DTHRechargeActivity activity = (DTHRechargeActivity) this.activity;
                // Visibility 0 is View.VISIBLE: the PIN is needed only while its row is shown.
                if (activity.pinLayout.getVisibility() == 0 && activity.pinInput.getText().toString().length() == 0) {
                    activity.pinInput.setError("Pin Required");
                    return;
                }
                activity.sendRequest(this.firstValue, this.secondValue, this.thirdValue, activity.mobileNumberText.getText().toString(),
                        activity.amountText.getText().toString(), activity.pinInput.getText().toString(), activity.operatorText.getText().toString(),
                        "RECHARGE", "RECHARGE", "", "", activity.rechargeUrl, this.dialog);
                return;
            }
            default: {
                MobileRechargeActivity activity = (MobileRechargeActivity) this.activity;
                if (activity.pinLayout.getVisibility() == 0 && activity.pinInput.getText().toString().length() == 0) {
                    activity.pinInput.setError("Pin Required");
                    return;
                }
                activity.sendRequest(this.firstValue, this.secondValue, this.thirdValue, activity.mobileNumberText.getText().toString(),
                        activity.amountText.getText().toString(), activity.pinInput.getText().toString(), activity.operatorText.getText().toString(),
                        activity.rechargeTypeText.getText().toString(), "RECHARGE", activity.circleText.getText().toString(), "",
                        activity.rechargeUrl, this.dialog);
                return;
            }
        }
    }
}
