/*
 * Exercises the bill-payment screens for electricity, postpaid and broadband against the stub
 * server. Each test signs in, opens a screen, fetches a bill or picks a plan, and pays through the
 * PIN confirm dialog. It then checks the server's store, meaning the retailer balance, recharge
 * rows and complaints, together with the share and complaint actions of the recent list. The
 * helpers chain open, fetch, pay and firstRow, and every wait runs the main looper. The assertions
 * expect the retailer to start with a balance of 5000.
 */
package com.cloud.raapidrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class BillTest extends AppTestBase {

    /**
     * signIn comes first because login stores the user these screens read; the 500 ms settle lets
     * the screen's first requests finish.
     */
    private <T extends Activity> T open(Class<T> type) throws InterruptedException {
        signIn();
        T activity = start(type);
        settle(500);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills operator and number and fetches the bill. */
    private static void fetch(Activity activity, String operator, String number) throws InterruptedException {
        type(activity, R.id.operator_input, operator);
        type(activity, R.id.customer_number_input, number);
        // The name is cleared so the wait below ends only when the fetch reply fills it in.
        // Without this, the second fetch on one screen at 323 would pass at once on the old name.
        type(activity, R.id.customer_name_input, "");
        tap(activity, R.id.fetch_button);
        waitFor(() -> !text(activity, R.id.customer_name_input).isEmpty());
    }

    /** Taps Pay, types the PIN into the confirm dialog, confirms; returns the reply's message. */
    private static String pay(Activity activity, String pin) throws InterruptedException {
        tap(activity, R.id.submit_button);
        // The confirm dialog is read right after the tap, so it must be shown synchronously by the
        // click.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) confirm.findViewById(R.id.dth_confirm_pin)).setText(pin);
        confirm.findViewById(R.id.dth_confirm_yes).performClick();
        // The confirm dialog itself is passed as `before`, so the wait skips it and returns the
        // server reply's message.
        return alertAfter(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Lays the recent list out and returns its first row. */
    private static View firstRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recharges_recycler);
        // RecyclerView binds rows only during layout; without measure and layout,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps the first row's share icon and returns the shared text. */
    private static String shareFirstRow(Activity activity) {
        firstRow(activity).findViewById(R.id.img_matrix_label).performClick();
        // The share icon starts a chooser titled "Share To" with the real share intent nested as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share To", chooser.getStringExtra(Intent.EXTRA_TITLE));
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private double balance() {
        // Reads the balance from the stub's store, which is the server's record rather than the
        // app's.
        return server.store.retailers.get(USERNAME).balance;
    }

    @Test
    public void electricityBillIsFetchedPaidListedAndShared() throws Exception {
        ElectricityRechargeActivity activity = open(ElectricityRechargeActivity.class);
        fetch(activity, "City Power", "4400123");
        assertEquals("Customer 4400123", text(activity, R.id.customer_name_input));
        // The amount field is filled from the due, so both read 223 after the fetch.
        assertEquals("223", text(activity, R.id.due_amount_input));
        assertEquals("223", text(activity, R.id.amount_input));

        assertEquals("Bill paid: 223 for 4400123", pay(activity, PIN));
        // The starting balance of 5000 minus 223 gives 4777.
        assertEquals(5000 - 223, balance(), 0.001);
        Map<String, Object> row = server.store.recharges.get(0);
        assertEquals("SUCCESS", row.get("Status"));
        assertEquals(USERNAME, row.get("UserName"));
        // The shared amount is written as a double, so 223 appears as 223.0.
        assertTrue(shareFirstRow(activity).contains("Mobile Number:\n4400123\nAmount:\n223.0\nStatus:\nSUCCESS"));

        // The first image opens a complaint dialog whose view is a bare EditText, which is filled
        // before the positive button is pressed.
        firstRow(activity).findViewById(R.id.img_first).performClick();
        AlertDialog complaint = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(complaint).getView()).setText("Not credited");
        complaint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(alertAfter(ShadowAlertDialog.getLatestAlertDialog()).startsWith("Complaint registered"));
        assertEquals("Not credited", server.store.complaints.get(0).get("Message"));
        // The complaint stores the recharge's ID as a string.
        assertEquals(String.valueOf(row.get("ID")), server.store.complaints.get(0).get("RechargeID"));

        fetch(activity, "City Power", "4400123");
        // Fetching the same customer after payment shows nothing due.
        assertEquals("0", text(activity, R.id.due_amount_input));
    }

    @Test
    public void postpaidBillIsPaidInPartListedAndShared() throws Exception {
        PostpaidRechargeActivity activity = open(PostpaidRechargeActivity.class);
        fetch(activity, "Tel One", "9811100251");
        // Overwriting the fetched amount pays part of the bill: 100 leaves 5000 - 100 = 4900.
        type(activity, R.id.amount_input, "100");
        assertEquals("Bill paid: 100 for 9811100251", pay(activity, PIN));
        assertEquals(4900, balance(), 0.001);
        assertTrue(shareFirstRow(activity).contains("Operator:\nTel One\nMobile Number:\n9811100251"));
    }

    @Test
    public void broadbandPlanPickerFillsTheAmountThenPays() throws Exception {
        BroadbandRechargeActivity activity = open(BroadbandRechargeActivity.class);
        type(activity, R.id.operator_input, "Fiber Net");
        type(activity, R.id.customer_number_input, "55501");
        tap(activity, R.id.plan_button);
        // listDialog is set by the activity once the plan reply arrives.
        waitFor(() -> activity.listDialog != null);
        // The plan card's parent is taken as the dialog's RecyclerView, so a card must be a direct
        // child of the list.
        RecyclerView plans = (RecyclerView) ((AlertDialog) activity.listDialog).findViewById(R.id.plan_card).getParent();
        assertEquals(3, plans.getAdapter().getItemCount());
        // Position 1 is the second of three plans; its price of 799 fills the amount and closes
        // the dialog.
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("799", text(activity, R.id.amount_input));
        assertFalse(activity.listDialog.isShowing());

        assertEquals("Bill paid: 799 for 55501", pay(activity, PIN));
        assertEquals(5000 - 799, balance(), 0.001);
        assertTrue(shareFirstRow(activity).contains("Amount:\n799.0\nStatus:\nSUCCESS"));
    }

    @Test
    public void theFormAndTheServerCheckWhatAPaymentNeeds() throws Exception {
        ElectricityRechargeActivity activity = open(ElectricityRechargeActivity.class);
        // With an empty form the operator error appears as a toast, while number and amount errors
        // are set on their fields.
        tap(activity, R.id.submit_button);
        assertEquals("Operator Required", ShadowToast.getTextOfLatestToast());
        assertEquals("Customer Number Required", String.valueOf(activity.customerNumberInput.getError()));
        assertEquals("Amount Required", String.valueOf(activity.amountInput.getError()));

        fetch(activity, "City Power", "77");
        tap(activity, R.id.submit_button);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.dth_confirm_yes).performClick();
        // A confirm without a PIN sets a field error and leaves the dialog open, so it is
        // dismissed before the next pay.
        assertEquals("Pin Required", String.valueOf(activity.pinInput.getError()));
        assertTrue(confirm.isShowing());
        confirm.dismiss();

        // A wrong PIN, and then 6000 against a balance of 5000, are both refused without changing
        // the balance or storing a recharge row.
        assertEquals("Invalid Pin", pay(activity, "9999"));
        type(activity, R.id.amount_input, "6000");
        assertEquals("Insufficient Balance", pay(activity, PIN));
        assertEquals(5000, balance(), 0.001);
        assertTrue(server.store.recharges.isEmpty());

        fetch(activity, "City Power", "120");
        // For customer 120 the stub refuses the payment: the balance returns to 5000 and the
        // stored row reads FAILURE.
        assertEquals("Payment refused by the operator; amount refunded", pay(activity, PIN));
        assertEquals(5000, balance(), 0.001);
        assertEquals("FAILURE", server.store.recharges.get(0).get("Status"));
    }
}
