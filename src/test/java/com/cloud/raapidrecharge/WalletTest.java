/*
 * Tests wallet top-ups and transfers against the stub wallet server. A top-up is confirmed in a
 * dialog and then goes one of two ways. The QR way shows a dialog that stays open while the
 * request is PENDING and closes once the server marks it paid. The UPI way hands a upi: link to an
 * installed app and checks the status when that app returns. Payments pick a receiver through the
 * user picker and move balance between retailers, and bank payment requests go out as PENDING. The
 * static helpers find views inside whichever dialog is showing and collect every alert shown, and
 * seconds moves the main looper's clock on so timed checks run.
 */
package com.cloud.raapidrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import stub.WalletApi;

public class WalletTest extends AppTestBase {

    /** Runs the clock on by whole seconds; each second's replies arrive. */
    private static void seconds(int n) throws InterruptedException {
        // Stepping one second at a time lets whatever the main looper has due in that second run
        // before the next step.
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle(150);
        }
    }

    /**
     * Returns the first dialog that is still showing and holds the view id, or null; dismissed
     * dialogs in the shown list are skipped.
     */
    private static Dialog dialogWith(int id) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null)
                .findFirst().orElse(null);
    }

    /**
     * Throws when no showing dialog holds the view, so callers use it only once that dialog is up.
     */
    private static String text(int id) {
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    private static void tapIn(int id) {
        dialogWith(id).findViewById(id).performClick();
    }

    /**
     * Messages of all alerts shown so far, closed ones included; String.valueOf maps a missing
     * message to "null".
     */
    private static List<String> alerts() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog)
                .map(d -> String.valueOf(shadowOf((AlertDialog) d).getMessage())).toList();
    }

    private double balance() {
        return server.store.retailers.get(USERNAME).balance;
    }

    /** Taps the share icon of the list's first row; returns the shared text. */
    private static String shareFirstRow(Activity a, RecyclerView list, int icon) {
        // Row 0 must already be bound, since findViewHolderForAdapterPosition returns null until
        // then.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(icon).performClick();
        return ((Intent) shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private AddBalanceRequestActivity addBalance(String amount, boolean qr) throws InterruptedException {
        signIn();
        AddBalanceRequestActivity a = start(AddBalanceRequestActivity.class);
        // The mode and amount are set only after the limits text has appeared.
        waitFor(() -> a.limitsText.length() > 0);
        tap(a, qr ? R.id.qr_option : R.id.upi_option);
        type(a, R.id.amount_input, amount);
        tap(a, R.id.submit_button);
        return a;
    }

    @Test
    public void addBalanceThroughTheQrCodeUntilThePaymentIsMarkedPaid() throws Exception {
        AddBalanceRequestActivity a = addBalance("1000", true);
        // The starting balance of 5000 is shown with two decimals.
        assertEquals("₹ 5000.00", a.balanceText.getText().toString());
        // The QR range runs from 500 to 2000, so 1000 is accepted.
        assertTrue(a.limitsText.getText().toString().contains("QR Code Min ₹ 500.0, Max ₹ 2000.0"));
        assertEquals("Are you confirm to add amount of ₹1000.00 in your Main Wallet?", text(R.id.add_balance_confirm_message));
        tapIn(R.id.add_balance_confirm_yes);
        waitFor(() -> dialogWith(R.id.qr_amount) != null);
        Dialog qr = dialogWith(R.id.qr_amount);
        assertEquals("Amount ₹1000.00", text(R.id.qr_amount));
        var order = server.store.paymentRequests.get(0);

        // While unpaid for three seconds, the QR dialog stays up and the request stays PENDING.
        seconds(3);
        assertTrue(qr.isShowing());
        assertEquals("PENDING", order.get("Status"));
        // After markPaid, seven more seconds pass. By then the row shows SUCCESS, the QR dialog is
        // closed, and the balance is 5000 + 1000 = 6000 both on screen and in the store.
        server.wallet.markPaid(a.orderId);
        seconds(7);
        waitFor(() -> AppLauncher.visibleTexts(a.requestsRecycler).contains("SUCCESS"));
        assertFalse(qr.isShowing());
        assertTrue(alerts().contains("Payment SUCCESS"));
        assertEquals("₹ 6000.00", a.balanceText.getText().toString());
        assertEquals(6000, balance(), 0);
        assertTrue(shareFirstRow(a, a.requestsRecycler, R.id.img_request_share).contains("Amount:\n1000.0\n"));
    }

    @Test
    public void upiPaymentThatFailsLeavesTheBalance() throws Exception {
        ComponentName upiApp = new ComponentName("upi.app", "upi.app.Pay");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers an activity for upi: VIEW intents so the app's payment link resolves to one.
        pm.addActivityIfNotPresent(upiApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        pm.addIntentFilterForActivity(upiApp, filter);
        AddBalanceRequestActivity a = addBalance("200", false);
        // The first confirm is declined; the form stays filled, and the DMR wallet is chosen
        // before submitting again.
        tapIn(R.id.add_balance_confirm_no);
        tap(a, R.id.dmr_wallet_radio);
        tap(a, R.id.submit_button);
        tapIn(R.id.add_balance_confirm_yes);
        // orderId becomes non-empty once the request exists, and the settle leaves time for the
        // chooser to start.
        waitFor(() -> !a.orderId.isEmpty());
        settle(300);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The upi link carries the order id in its tr parameter.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString().contains("tr=" + a.orderId));

        // The payment is marked failed before the UPI app returns, so the check that follows the
        // result sees FAILURE.
        server.wallet.markFailed(a.orderId);
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        waitFor(() -> alerts().contains("Payment FAILURE"));
        assertTrue(alerts().contains("Payment FAILURE"));
        assertEquals("FAILURE", server.store.paymentRequests.get(0).get("Status"));
        // A failed payment leaves the balance at 5000.
        assertEquals(5000, balance(), 0);
        waitFor(() -> a.requestsRecycler.findViewHolderForAdapterPosition(0) != null);
        TextView badge = ((AddBalanceRequestViewHolder) a.requestsRecycler.findViewHolderForAdapterPosition(0)).balanceTypeText;
        assertEquals(" DMR ", badge.getText().toString());
        // The DMR badge's text colour must differ from its background colour.
        assertNotEquals(((ColorDrawable) badge.getBackground()).getColor(), badge.getCurrentTextColor());
    }

    @Test
    public void addBalanceChecksTheAmountAgainstTheModesRange() throws Exception {
        AddBalanceRequestActivity a = addBalance("", false);
        // An empty amount gives Amount Required before any range check.
        assertEquals("Amount Required", a.amountInput.getError());
        // Each case sets the mode first. "abc" is not a number, 50 and 10001 fall outside the UPI
        // range, and 3000 is over the QR maximum of 2000. The first argument of assertEquals is
        // only the failure message.
        for (String amount : new String[] {"abc", "50", "10001", "3000"}) {
            tap(a, amount.equals("3000") ? R.id.qr_option : R.id.upi_option);
            type(a, R.id.amount_input, amount);
            tap(a, R.id.submit_button);
            assertEquals(amount, amount.equals("abc") ? "Check Amount Field" : "Check Amount Range", a.amountInput.getError());
        }
        // None of these amounts reached the confirm dialog.
        assertNull(dialogWith(R.id.add_balance_confirm_yes));
        // The mode is still QR from the 3000 case, and 500 is its minimum, so the confirm dialog
        // opens; it is then declined.
        type(a, R.id.amount_input, "500");
        tap(a, R.id.submit_button);
        tapIn(R.id.add_balance_confirm_no);

        // Reset clears the amount and returns the mode to UPI.
        tap(a, R.id.reset_button);
        assertEquals("", a.amountInput.getText().toString());
        assertTrue(a.upiOption.isChecked());
        settle(500);
        // Both confirms were declined, so no request reached the store.
        assertTrue(server.store.paymentRequests.isEmpty());
    }

    private PaymentActivity payment(String amount) throws InterruptedException {
        // The receiver, created with USERNAME as its parent.
        server.store.addRetailer("9000000001", "pw", "1111", "Second Shop", "Retailer", USERNAME);
        signIn();
        PaymentActivity a = start(PaymentActivity.class);
        tap(a, R.id.select_user_button);
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(ToUserListActivity.class.getName(), picker.getComponent().getClassName());
        // "1002" comes back as the chosen user's id, and the receiver's balance and the shared
        // TUserID below show it is the retailer just added.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result", "1002"));
        type(a, R.id.amount_input, amount);
        type(a, R.id.reason_input, "Stock");
        tap(a, R.id.submit_button);
        // Confirms the payment in the alert.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return a;
    }

    @Test
    public void payAUserFromTheMainWallet() throws Exception {
        PaymentActivity a = payment("250");
        waitFor(() -> a.paymentsRecycler.getChildCount() == 1);
        assertTrue(alerts().contains("Payment done"));
        // 5000 - 250 leaves 4750, and the receiver ends at 250.
        assertEquals(4750, balance(), 0);
        assertEquals(250, server.store.retailers.get("9000000001").balance, 0);
        // logo_image is this list's share icon, and the shared text includes TUserID and the
        // padded balance type MAIN.
        assertTrue(shareFirstRow(a, a.paymentsRecycler, R.id.logo_image).contains("TUserID:\n1002\nBalance Type:\n MAIN \n"));
    }

    @Test
    public void paymentReceivedShowsInTheReceiversNotifications() throws Exception {
        payment("250");
        waitFor(() -> server.store.payments.size() == 1);
        // Signs in as the receiver, whose notification report shows the incoming payment with the
        // sender's name and id.
        signIn("9000000001", "pw");
        settle(300);
        NotificationReportActivity a = start(NotificationReportActivity.class);
        waitFor(() -> a.notificationList.size() == 1);
        assertEquals("Payment of ₹250.0 received from Demo Retailer (1001)", a.notificationList.get(0).getMessage());
    }

    @Test
    public void paymentNeedsAUserAndEnoughBalance() throws Exception {
        // 5000.5 is half a rupee over the 5000 balance, so the payment is refused and nothing is
        // stored or listed.
        PaymentActivity a = payment("5000.5");
        waitFor(() -> alerts().contains("Insufficient balance"));
        assertEquals(5000, balance(), 0);
        assertTrue(server.store.payments.isEmpty() && a.paymentsList.isEmpty());
        // Reset also clears the picked user, so the next submit lacks both a user and a numeric
        // amount and shows both errors.
        tap(a, R.id.reset_button);
        type(a, R.id.amount_input, "ten");
        tap(a, R.id.submit_button);
        assertEquals("User Required", a.toUserInput.getError());
        assertEquals("Check Amount Field", a.amountInput.getError());
    }

    @Test
    public void sendAPaymentRequestFromOneOfTheBanks() throws Exception {
        signIn();
        PaymentRequestActivity a = start(PaymentRequestActivity.class);
        // Both banks must load before one is chosen.
        waitFor(() -> a.banks.size() == 2);
        tap(a, R.id.dmr_wallet_radio);
        // Sets the second bank's text without filtering the drop-down.
        a.bankSelector.setText(a.bankSelector.getAdapter().getItem(1).toString(), false);
        type(a, R.id.amount_input, "1500");
        type(a, R.id.payment_mode_input, "IMPS");
        type(a, R.id.to_bank_input, "Company Bank 123");
        tap(a, R.id.submit_button);
        waitFor(() -> a.requestsRecycler.getChildCount() == 1);
        assertTrue(alerts().contains("Payment request sent"));
        // The request is stored as PENDING, and its share text shows DMR and the chosen bank's
        // details.
        assertEquals("PENDING", server.store.paymentRequests.get(0).get("Status"));
        assertTrue(shareFirstRow(a, a.requestsRecycler, R.id.img_request_share)
                .contains("Balance Type:\n DMR \nFBankDetails:\n" + WalletApi.BANKS.get(1)));
    }
}
