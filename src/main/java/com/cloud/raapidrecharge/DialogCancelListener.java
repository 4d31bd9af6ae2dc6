package com.cloud.raapidrecharge;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of a dialog (recharge confirm, remitter OTP, remitter registration): closes the
 * dialog and sends nothing. The number tells the dialogs apart for the caller; each one closes the
 * same way.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;

    public DialogCancelListener(Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
