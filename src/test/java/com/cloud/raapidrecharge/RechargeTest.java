/*
 * Covers mobile and DTH recharges: operator lookup from the typed number, the confirm step with a
 * PIN, the reply alert, and the new row with its share action. It also covers status polling of
 * pending rows, complaints, DTH plans and contact picking. The tests drive the activity through
 * its own fields, such as confirmButton, pinInput, statusPoller and rechargesRecycler. alertOn
 * resets the latest alert so that only a fresh message counts. reply waits for the list's adapter
 * to be replaced, which is how a reload shows here.
 */
package com.cloud.raapidrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RechargeTest extends AppTestBase {
    static final String CONTACTS = "android.permission.READ_CONTACTS";

    private static String text(TextView view) {
        // Concatenating with "" turns null text into "null" instead of throwing.
        return "" + view.getText();
    }

    private static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf gives "null" for a missing message, so it is stripped and a message-less
        // alert reads empty; any "null" inside a real message is stripped too.
        return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage()).replace("null", "");
    }

    private static String alertOn(Runnable action) throws InterruptedException {
        // Clearing the latest alert keeps a leftover dialog's message from ending the wait.
        ShadowAlertDialog.reset();
        action.run();
        waitFor(() -> !message().isEmpty());
        return message();
    }

    private static RechargeRowViewHolder row(RecyclerView list) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return (RechargeRowViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private static String share(Activity a) {
        return shadowOf(a).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void reply(RecyclerView list, Runnable action) throws InterruptedException {
        // A reload installs a new adapter, so waiting for a different adapter means the reply has
        // landed.
        var before = list.getAdapter();
        action.run();
        waitFor(() -> list.getAdapter() != before);
    }

    private static void confirm(MobileRechargeActivity a, String number, String amount) throws Exception {
        type(a, R.id.mobile_number_input, number);
        type(a, R.id.amount_input, amount);
        // Waits for the number-based operator lookup to fill the operator field, otherwise submit
        // would be refused with "Operator Required".
        waitFor(() -> !text(a.operatorInput).isEmpty());
        // Nulling confirmButton lets the wait below detect the new dialog's button instead of one
        // left over from an earlier confirm.
        a.confirmButton = null;
        tap(a, R.id.submit_button);
        waitFor(() -> a.confirmButton != null);
    }

    private static String pay(MobileRechargeActivity a, String pin) throws Exception {
        a.pinInput.setText(pin);
        return alertOn(a.confirmButton::performClick);
    }

    private static String recharge(MobileRechargeActivity a, String number, String amount) throws Exception {
        confirm(a, number, amount);
        return pay(a, PIN);
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        signIn();
        T activity = start(type);
        // Clears intents started during setup, so share() later reads the chooser from a row
        // click.
        shadowOf(activity).clearNextStartedActivities();
        settle(300);
        return activity;
    }

    @Test
    public void mobileRechargeGoesThroughConfirmToTheNewRow() throws Exception {
        MobileRechargeActivity a = open(MobileRechargeActivity.class);
        assertEquals("Recharge SUCCESS: 199 for 9876501234", recharge(a, "9876501234", "199"));
        assertEquals("9876501234DELTARAJASTHAN", text(a.mobileNumberText) + text(a.operatorText) + text(a.circleText));
        var stored = server.store.recharges.get(0);
        assertEquals(USERNAME + "SUCCESS199.0", "" + stored.get("UserName") + stored.get("Status") + stored.get("Amount"));
        // Both the server's and the app's balance drop to 5000 - 199 = 4801.
        assertEquals("4801.0 4801.0", server.store.retailers.get(USERNAME).balance + " " + ((MyCloudValues) a.getApplication()).balance);
        var row = row(a.rechargesRecycler);
        // The status text carries a space on each side, so the concatenation reads "9876501234
        // SUCCESS 199.0".
        assertEquals("9876501234 SUCCESS 199.0", text(row.mobileText) + text(row.statusText) + text(row.amountText));
        row.operatorIcon.performClick();
        assertTrue(share(a).contains("Mobile Number:\n9876501234\nAmount:\n199.0\nStatus:\nSUCCESS"));
    }

    @Test
    public void dthRechargeWithContactsShareAndReset() throws Exception {
        DTHRechargeActivity a = open(DTHRechargeActivity.class);
        tap(a, R.id.contact_button);
        // Without the permission the first tap only requests READ_CONTACTS; after the grant, the
        // second tap starts a picker for a result.
        assertEquals(CONTACTS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(CONTACTS);
        tap(a, R.id.contact_button);
        assertEquals(2, shadowOf(a).getNextStartedActivityForResult().requestCode);

        type(a, R.id.subscriber_input, "3012345678");
        waitFor(() -> !text(a.operatorInput).isEmpty());
        assertEquals("HALO DTH", text(a.operatorInput));
        type(a, R.id.amount_input, "449");
        tap(a, R.id.submit_button);
        waitFor(() -> a.confirmButton != null);
        a.pinInput.setText(PIN);
        assertEquals("Recharge SUCCESS: 449 for 3012345678", alertOn(a.confirmButton::performClick));
        var row = row(a.rechargesRecycler);
        assertEquals("3012345678 SUCCESS ", text(row.mobileText) + text(row.statusText));
        row.operatorIcon.performClick();
        assertTrue(share(a).contains("Subscriber ID/Mobile No.:\n3012345678"));

        // Reset clears the form and reloads the list, which still holds the one recharge.
        reply(a.rechargesRecycler, () -> tap(a, R.id.reset_button));
        assertEquals("", text(a.subscriberInput) + text(a.operatorInput) + text(a.amountInput));
        assertEquals(1, a.rechargesRecycler.getAdapter().getItemCount());
    }

    @Test
    public void plansShowAndPickingOneFillsTheAmount() throws Exception {
        DTHRechargeActivity a = open(DTHRechargeActivity.class);
        type(a, R.id.subscriber_input, "3012345678");
        type(a, R.id.operator_input, "NOVA DTH");
        tap(a, R.id.plan_button);
        // Robolectric only records the plan screen's intent, so DTHPlanActivity is built from it
        // below and its result is handed back with receiveResult.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        DTHPlanActivity plans = Robolectric.buildActivity(DTHPlanActivity.class, started).setup().get();
        settle(300);
        var texts = AppLauncher.visibleTexts(plans.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("NOVA DTH", "3012345678", "BEST OFFER", "CUSTOMER INFO",
                "₹449", "NOVA DTH 3 month pack", "Subscriber 3012345678", "Inactive")));

        // The plan list lives in the plan screen's first fragment; the holder at position 1
        // carries the 449 plan.
        RecyclerView list = plans.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.plan_list);
        ((InputDialogHolder) list.findViewHolderForAdapterPosition(1)).selectButton.performClick();
        shadowOf(a).receiveResult(started, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        assertEquals("449", text(a.amountInput));
    }

    @Test
    public void checksRefuseBadFormsPinsAndLowBalance() throws Exception {
        MobileRechargeActivity a = open(MobileRechargeActivity.class);
        tap(a, R.id.submit_button);
        // The three refusals are concatenated: two field errors and then the operator toast.
        assertEquals("Mobile Number RequiredAmount RequiredOperator Required",
                "" + a.mobileNumberInput.getError() + a.amountInput.getError() + ShadowToast.getTextOfLatestToast());
        type(a, R.id.mobile_number_input, "1234567890");
        // 1234567890 matches no operator, so a toast is shown and the operator field stays empty.
        waitFor(() -> "Operator not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(a.operatorInput));

        confirm(a, "9876501234", "199");
        // Without a PIN the click sets the field error and sends nothing.
        a.confirmButton.performClick();
        assertEquals("Pin Required", a.pinInput.getError());
        assertEquals("Invalid PIN", pay(a, "0000"));
        // A balance of 100 is lower than 199, so the recharge is refused and no row is stored.
        server.store.retailers.get(USERNAME).balance = 100;
        assertEquals("Insufficient Balance", recharge(a, "9876501234", "199"));
        assertTrue(server.store.recharges.isEmpty());
        // The server fails 9876501230 and refunds the 99, so the balance stays 100 and the row
        // reads FAILURE.
        assertEquals("Recharge failed; amount refunded", recharge(a, "9876501230", "99"));
        assertEquals("FAILURE 100.0", server.store.recharges.get(0).get("Status") + " " + server.store.retailers.get(USERNAME).balance);
    }

    @Test
    public void pendingRechargeIsPolledCheckedAndComplained() throws Exception {
        MobileRechargeActivity a = open(MobileRechargeActivity.class);
        assertEquals("Recharge PENDING: 50 for 7000000005", recharge(a, "7000000005", "50"));
        var stored = server.store.recharges.get(0);
        // The status is changed in the store directly; the poller's tick then reloads the list
        // from the server.
        stored.put("Status", "SUSPENSE");
        reply(a.rechargesRecycler, () -> a.statusPoller.onTick(0));
        var row = row(a.rechargesRecycler);
        assertEquals(" SUSPENSE ", text(row.statusText));
        // The second image on a SUSPENSE row asks the server to check the status, which comes back
        // SUCCESS.
        reply(a.rechargesRecycler, row.secondImage::performClick);
        assertEquals(" SUCCESS ", text(row(a.rechargesRecycler).statusText));
        // The row is looked up again because a reload replaces the adapter and its holders.
        row(a.rechargesRecycler).firstImage.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Not received");
        assertTrue(alertOn(dialog.getButton(AlertDialog.BUTTON_POSITIVE)::performClick).startsWith("Complaint registered"));
        var complaint = server.store.complaints.get(0);
        assertEquals("Not received 7000000005", complaint.get("Message") + " " + complaint.get("MobileNumber"));
    }

    @Test
    public void pendingRechargeSettlesOnThePollersReload() throws Exception {
        MobileRechargeActivity a = open(MobileRechargeActivity.class);
        assertEquals("Recharge PENDING: 50 for 7000000005", recharge(a, "7000000005", "50"));
        assertEquals(" PENDING ", text(row(a.rechargesRecycler).statusText));
        // With no change to the store, the poller's reload alone shows the pending recharge as
        // SUCCESS.
        reply(a.rechargesRecycler, () -> a.statusPoller.onTick(0));
        assertEquals(" SUCCESS ", text(row(a.rechargesRecycler).statusText));
    }
}
