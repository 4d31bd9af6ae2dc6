/*
 * Reacts to two outcomes of the add-balance flow: a Volley network error, shown as an alert, and
 * the result returned by a launched payment activity. A successful result for a started order
 * whose status is not FAILURE shows a blocking dialog and starts a two-minute StatusCheckTimer. A
 * non-successful result code or a FAILURE status asks the activity to check the balance status at
 * once.
 */
package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AddBalanceDialogListener implements ActivityResultCallback<ActivityResult>, Response.ErrorListener {
    public final int action;
    public final AddBalanceRequestActivity activity;

    public AddBalanceDialogListener(final AddBalanceRequestActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.action) {
            case 1:
                // Action 1 only shows the alert; any other action also hides the progress
                // indicator.
                this.activity.showAlert("ERROR", "Error Occurred EX005", true);
                break;
            default:
                this.activity.showAlert("ERROR", "Error Occurred EX005", true);
                this.activity.showProgress(false);
                break;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        final ActivityResult eActivityResult = (ActivityResult) o;
        String string = "";
        try {
            // Missing result data throws and is swallowed, leaving string as ""; a missing Status
            // extra makes it null. Neither value equals "FAILURE".
            string = eActivityResult.getData().getStringExtra("Status");
        } catch (Exception ignored) {
        }
        // -1 is Activity.RESULT_OK.
        if (eActivityResult.getResultCode() == -1) {
            // Without a started payment and a non-empty orderId, a successful result returns here
            // with no status check.
            if (this.activity.paymentStarted && !Objects.equals(this.activity.orderId, "")) {
                if (!"FAILURE".equals(string)) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
                    // progress dialog layout
                    builder.setView(LayoutInflater.from(this.activity.context).inflate(2131427399, null));
                    builder.setCancelable(false);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    // Polling restarts from a count of zero, and the timer receives the dialog
                    // along with the two-minute duration.
                    this.activity.timerCount = 0;
                    this.activity.countDownTimer = new StatusCheckTimer(this.activity, TimeUnit.MINUTES.toMillis(2L), dialog).start();
                    return;
                }
            } else
                return;
        }
        // Checks the order once, using the activity's current statusAction.
        this.activity.checkBalanceStatus(this.activity.userName, this.activity.password, this.activity.androidId, this.activity.orderId, this.activity.statusAction, null);
    }
}
