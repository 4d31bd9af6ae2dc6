/*
 * Counts down an add-balance request once a second and keeps the host activity's status polling in
 * step with it. Each tick shows the time left as hh:mm:ss, may enable the submit button, and bumps
 * the activity's shared timerCount, which decides when checkBalanceStatus and sendRequest are
 * called. When time runs out, the progress dialog is closed, an alert is shown and the request is
 * sent once more.
 */
package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

public final class AddBalanceCountdownTimer extends CountDownTimer {
   public final AddBalanceRequestActivity activity;
   public final Integer delaySeconds;
   public final Integer expiryMinutes;
   public final MaterialButton submitButton;
   public final TextView timerText;
   public final String requestId;
   public final String accountId;
   public final String amountValue;
   public final AlertDialog progressDialog;

   public AddBalanceCountdownTimer(AddBalanceRequestActivity activity, long millisInFuture, Integer delaySeconds, Integer expiryMinutes, MaterialButton submitButton, TextView timerText, String requestId, String accountId, String amountValue, AlertDialog progressDialog) {
      // The interval is fixed at 1000 ms, so the tick counts used in onTick are roughly seconds.
      super(millisInFuture, 1000L);
      this.activity = activity;
      this.delaySeconds = delaySeconds;
      this.expiryMinutes = expiryMinutes;
      this.submitButton = submitButton;
      this.timerText = timerText;
      this.requestId = requestId;
      this.accountId = accountId;
      this.amountValue = amountValue;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void onFinish() {
      // The last tick can come before zero, so zeros are shown here.
      this.timerText.setText("00:00:00");
      this.progressDialog.dismiss();
      AddBalanceRequestActivity host = this.activity;
      host.showAlert("ADD BALANCE RESPONSE", "Transaction not done or the status still in progress only. So please check the status and try again later.", true);
      String userId = host.orderId;
      String action = host.requestOption;
      host.sendRequest(this.requestId, this.accountId, this.amountValue, userId, "", "", "", "", "", action);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      NumberFormat format = new DecimalFormat("00");
      // Example: 3,725,000 ms left gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
      // shown as 01:02:05; hours wrap at 24.
      long hours = millisUntilFinished / 3600000L % 24L;
      long minutes = millisUntilFinished / 60000L % 60L;
      long seconds = millisUntilFinished / 1000L % 60L;
      long delayMillis = TimeUnit.SECONDS.toMillis(this.delaySeconds.intValue());
      // The button turns on once the time left is at most the expiry span minus the delay. With 5
      // minutes and 30 seconds that is 270,000 ms, reached 30 seconds into a 300,000 ms countdown.
      // Nothing here turns it off again, and a null delaySeconds or expiryMinutes throws on
      // unboxing.
      if (millisUntilFinished <= TimeUnit.MINUTES.toMillis(this.expiryMinutes.intValue()) - delayMillis) {
         this.submitButton.setEnabled(true);
      }

      String text = format.format(hours) + ":" + format.format(minutes) + ":" + format.format(seconds);
      this.timerText.setText(text);
      AddBalanceRequestActivity host = this.activity;
      // timerCount lives on the activity; ResponseHandler sets it to 0 before it starts this timer.
      int count = host.timerCount + 1;
      host.timerCount = count;
      // The status is polled on the first tick and then every ten ticks.
      if (count == 1 || count == 10 || count == 20 || count == 30 || count == 40 || count == 50 || count == 60) {
         String userId = host.orderId;
         String statusAction = host.statusAction;
         String amount = this.amountValue;
         AlertDialog dialog = this.progressDialog;
         host.checkBalanceStatus(this.requestId, this.accountId, amount, userId, statusAction, dialog);
         if (host.timerCount == 1) {
            String currentUserId = host.orderId;
            String requestAction = host.requestOption;
            host.sendRequest(this.requestId, this.accountId, this.amountValue, currentUserId, "", "", "", "", "", requestAction);
         }
      }

      // Resetting to 0 makes the next tick count 1 again, so the status is checked on two ticks in
      // a row and the request is resent about once a minute.
      if (host.timerCount == 60) {
         host.timerCount = 0;
      }

   }
}
