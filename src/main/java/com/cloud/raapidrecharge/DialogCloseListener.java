package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.view.View;

/**
 * Close button of the add-balance QR dialog (enabled by the countdown timer after its wait):
 * stops the status polling timer and closes the dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final AddBalanceRequestActivity activity;
    public final AlertDialog dialog;
    public final int index;

    public DialogCloseListener(AddBalanceRequestActivity activity, AlertDialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.activity.countDownTimer.cancel();
        this.dialog.dismiss();
    }
}
