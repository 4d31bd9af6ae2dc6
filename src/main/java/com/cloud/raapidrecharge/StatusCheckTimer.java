package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.os.CountDownTimer;

/**
 * Polls the add-balance payment status after the UPI app has returned with the payment still
 * pending (AddBalanceDialogListener). It ticks every second while the progress dialog shows and
 * asks the server on the first tick and then every ten ticks; the CHECKBALANCEREQUEST reply
 * (ResponseHandler mode 0) cancels it and closes the dialog once the payment has an outcome. If
 * time runs out first, the dialog closes, a message says so and the request list is refreshed.
 */
public final class StatusCheckTimer extends CountDownTimer {
    public final AddBalanceRequestActivity activity;
    public final AlertDialog dialog;

    public StatusCheckTimer(AddBalanceRequestActivity activity, long millisInFuture, AlertDialog dialog) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        AddBalanceRequestActivity host = this.activity;
        int count = host.timerCount + 1;
        host.timerCount = count;
        if (count == 1 || count % 10 == 0) {
            host.checkBalanceStatus(host.userName, host.password, host.androidId, host.orderId, host.statusAction, this.dialog);
        }
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        AddBalanceRequestActivity host = this.activity;
        host.showAlert("ADD BALANCE RESPONSE", "Transaction not done or the status still in progress only. So please check the status and try again later.", true);
        host.sendRequest(host.userName, host.password, host.androidId, host.orderId, "", "", "", "", "", host.requestOption);
    }
}
