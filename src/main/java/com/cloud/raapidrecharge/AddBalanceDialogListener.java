package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.view.LayoutInflater;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * g shows the EX005 error; only actions other than 1 also hide the progress.
 */
public final class AddBalanceDialogListener implements c.c_2, s0.l_2 {
    public final int action;
    public final AddBalanceRequestActivity activity;

    public AddBalanceDialogListener(final AddBalanceRequestActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void g(s0.o_2 error) {
        switch (this.action) {
            case 1:
                this.activity.showMessage("ERROR", "Error Occurred EX005", true);
                break;
            default:
                this.activity.showMessage("ERROR", "Error Occurred EX005", true);
                this.activity.showProgress(false);
                break;
        }
    }

    @Override
    public final void j(Object o) {
        final c.b_2 eActivityResult = (c.b_2) o;
        String string = "";
        try {
            // If reading Status throws, string stays empty and is treated like any non-FAILURE
            // status.
            string = eActivityResult.c.getStringExtra("Status");
        } catch (Exception ignored) {
        }
        // When b is -1 with a pending request and a nonempty id, any status except FAILURE starts
        // polling, and FAILURE falls through to updatePaymentStatus. Without a pending request
        // nothing happens. Any other b goes straight to updatePaymentStatus.
        if (eActivityResult.b == -1) {
            if (this.activity.requestPending && !Objects.equals(this.activity.requestId, "")) {
                if (!"FAILURE".equals(string)) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
                    // progress dialog layout
                    builder.setView(LayoutInflater.from(this.activity.context).inflate(2131427399, null));
                    builder.setCancelable(false);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    this.activity.statusCheckCount = 0;
                    // The counter is reset before the two-minute timer starts, so each polling run
                    // counts from zero.
                    this.activity.statusTimer = new StatusCheckTimer(this.activity, TimeUnit.MINUTES.toMillis(2L), dialog).start();
                    return;
                }
            } else
                return;
        }
        this.activity.updatePaymentStatus(this.activity.userName, this.activity.password, this.activity.androidId, this.activity.requestId, this.activity.statusType, null);
    }
}
