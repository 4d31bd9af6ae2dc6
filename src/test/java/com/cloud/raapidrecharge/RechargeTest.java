package com.cloud.raapidrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RechargeTest extends AppTestBase {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Runs the action and returns the message of the alert that the reply shows. */
    private static String alertOn(Runnable action) throws InterruptedException {
        ShadowAlertDialog.reset();
        action.run();
        waitFor(() -> !message().isEmpty());
        return message();
    }

    private static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || shadowOf(dialog).getMessage() == null ? "" : shadowOf(dialog).getMessage().toString();
    }

    private static RechargeRowViewHolder row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (RechargeRowViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Fills the mobile form, confirms with the PIN and returns the reply's alert. */
    private static String mobileRecharge(MobileRechargeActivity a, String number, String amount, String pin) throws Exception {
        type(a, R.id.mobile_number_input, number);
        waitFor(() -> !text(a.operatorInput).isEmpty());
        type(a, R.id.amount_input, amount);
        a.confirmButton = null;
        tap(a, R.id.submit_button);
        waitFor(() -> a.confirmButton != null);
        a.pinInput.setText(pin);
        return alertOn(a.confirmButton::performClick);
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        signIn();
        T activity = start(type);
        shadowOf(activity).clearNextStartedActivities();
        settle(300);
        return activity;
    }

    @Test
    public void mobileRechargeGoesThroughConfirmToTheNewRow() throws Exception {
        MobileRechargeActivity a = open(MobileRechargeActivity.class);
        assertEquals("Recharge SUCCESS: 199 for 9876501234", mobileRecharge(a, "9876501234", "199", PIN));
        assertEquals("9876501234 DELTA HOME RECHARGE 199", text(a.mobileNumberText) + " " + text(a.operatorText) + " "
                + text(a.circleText) + " " + text(a.rechargeTypeText) + " " + text(a.amountText));
        Map<String, Object> stored = server.store.recharges.get(0);
        assertEquals(USERNAME + " SUCCESS 199.0", stored.get("UserName") + " " + stored.get("Status") + " " + stored.get("Amount"));
        assertEquals(4801.0, server.store.retailers.get(USERNAME).balance, 0);
        assertEquals("4801.0", ((MyCloudValues) a.getApplication()).balance);
        RechargeRowViewHolder row = row(a.rechargesRecycler, 0);
        assertEquals("9876501234 SUCCESS 199.0", text(row.mobileText) + text(row.statusText) + text(row.amountText));

        row.operatorIcon.performClick();
        Intent shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Mobile Number:\n9876501234\nAmount:\n199.0\nStatus:\nSUCCESS"));
    }

    @Test
    public void rowIconsRaiseAComplaintAndCheckAPendingRecharge() throws Exception {
        MobileRechargeActivity a = open(MobileRechargeActivity.class);
        assertEquals("Recharge PENDING: 50 for 7000000005", mobileRecharge(a, "7000000005", "50", PIN));
        assertEquals(" PENDING ", text(row(a.rechargesRecycler, 0).statusText));

        row(a.rechargesRecycler, 0).firstImage.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Not received");
        assertTrue(alertOn(dialog.getButton(AlertDialog.BUTTON_POSITIVE)::performClick).startsWith("Complaint registered"));
        Map<String, Object> complaint = server.store.complaints.get(0);
        assertEquals("Not received 7000000005 PENDING", complaint.get("Message") + " " + complaint.get("MobileNumber") + " " + complaint.get("Status"));

        RecyclerView.Adapter<?> before = a.rechargesRecycler.getAdapter();
        row(a.rechargesRecycler, 0).secondImage.performClick();
        waitFor(() -> a.rechargesRecycler.getAdapter() != before);
        assertEquals(" SUCCESS ", text(row(a.rechargesRecycler, 0).statusText));
    }

    @Test
    public void dthRechargeWithContactsConfirmShareAndReset() throws Exception {
        DTHRechargeActivity a = open(DTHRechargeActivity.class);
        tap(a, R.id.contact_button);
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(a, R.id.contact_button);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK + " vnd.android.cursor.dir/phone_v2 2", picker.intent.getAction() + " " + picker.intent.getType() + " " + picker.requestCode);

        type(a, R.id.subscriber_input, "3012345678");
        type(a, R.id.operator_input, "ORBIT DTH");
        type(a, R.id.amount_input, "449");
        tap(a, R.id.submit_button);
        waitFor(() -> a.confirmButton != null);
        assertEquals("3012345678 ORBIT DTH 449", text(a.mobileNumberText) + " " + text(a.operatorText) + " " + text(a.amountText));
        a.pinInput.setText(PIN);
        assertEquals("Recharge SUCCESS: 449 for 3012345678", alertOn(a.confirmButton::performClick));
        assertEquals(4551.0, server.store.retailers.get(USERNAME).balance, 0);
        RechargeRowViewHolder row = row(a.rechargesRecycler, 0);
        assertEquals("3012345678 SUCCESS ", text(row.mobileText) + text(row.statusText));
        row.operatorIcon.performClick();
        Intent shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Subscriber ID/Mobile No.:\n3012345678"));

        RecyclerView.Adapter<?> before = a.rechargesRecycler.getAdapter();
        tap(a, R.id.reset_button);
        waitFor(() -> a.rechargesRecycler.getAdapter() != before);
        assertEquals("", text(a.subscriberInput) + text(a.operatorInput) + text(a.amountInput));
        assertEquals(1, a.rechargesRecycler.getAdapter().getItemCount());
    }

    @Test
    public void pickingAPlanFillsTheAmountAndCustomerInfoShows() throws Exception {
        DTHRechargeActivity a = open(DTHRechargeActivity.class);
        type(a, R.id.subscriber_input, "3012345678");
        type(a, R.id.operator_input, "NOVA DTH");
        tap(a, R.id.plan_button);
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        DTHPlanActivity plans = Robolectric.buildActivity(DTHPlanActivity.class, started.intent).setup().get();
        settle(300);
        List<String> texts = AppLauncher.visibleTexts(plans.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("NOVA DTH", "3012345678", "BEST OFFER", "CUSTOMER INFO",
                "₹449", "NOVA DTH 3 month pack", "Subscriber 3012345678", "Inactive")));

        RecyclerView list = ((ResultHostActivity) plans.getSupportFragmentManager().getFragments().get(0)).requireView().findViewById(R.id.plan_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        ((InputDialogHolder) list.findViewHolderForAdapterPosition(1)).selectButton.performClick();
        assertTrue(plans.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plans).getResultCode());
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(plans).getResultIntent());
        assertEquals("449", text(a.amountInput));
    }

    @Test
    public void checksRefuseBadFormsWrongPinLowBalanceAndRefunds() throws Exception {
        MobileRechargeActivity a = open(MobileRechargeActivity.class);
        tap(a, R.id.submit_button);
        assertEquals("Mobile Number Required Amount Required Operator Required", a.mobileNumberInput.getError() + " "
                + a.amountInput.getError() + " " + ShadowToast.getTextOfLatestToast());
        type(a, R.id.mobile_number_input, "1234567890");
        waitFor(() -> "Operator not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(a.operatorInput));

        type(a, R.id.mobile_number_input, "");
        a.confirmButton = null;
        type(a, R.id.mobile_number_input, "9876501234");
        type(a, R.id.amount_input, "199");
        waitFor(() -> !text(a.operatorInput).isEmpty());
        tap(a, R.id.submit_button);
        waitFor(() -> a.confirmButton != null);
        a.confirmButton.performClick();
        assertEquals("Pin Required", a.pinInput.getError());

        assertEquals("Invalid PIN", mobileRecharge(a, "9876501234", "199", "0000"));
        server.store.retailers.get(USERNAME).balance = 100;
        assertEquals("Insufficient Balance", mobileRecharge(a, "9876501234", "199", PIN));
        assertTrue(server.store.recharges.isEmpty());
        assertEquals("Recharge failed; amount refunded", mobileRecharge(a, "9876501230", "99", PIN));
        assertEquals("FAILURE", server.store.recharges.get(0).get("Status"));
        assertEquals(100.0, server.store.retailers.get(USERNAME).balance, 0);

        DTHRechargeActivity dth = start(DTHRechargeActivity.class);
        type(dth, R.id.subscriber_input, "3012345678");
        type(dth, R.id.amount_input, "153");
        tap(dth, R.id.submit_button);
        assertEquals("Operator Required", ShadowToast.getTextOfLatestToast());
        type(dth, R.id.operator_input, "UNKNOWN");
        assertEquals("Invalid Operator", alertOn(() -> tap(dth, R.id.submit_button)));
    }

    @Test
    public void pollerRefreshesOnlyWhileARechargeIsPending() throws Exception {
        MobileRechargeActivity a = open(MobileRechargeActivity.class);
        mobileRecharge(a, "9876501235", "20", PIN);
        server.store.recharges.get(0).put("Status", "SUCCESS");
        a.statusPoller.onTick(0);
        waitFor(() -> a.rechargesList.get(0).getStatus().equals("SUCCESS"));
        assertEquals(" SUCCESS ", text(row(a.rechargesRecycler, 0).statusText));

        server.store.recharges.get(0).put("Status", "FAILURE");
        a.statusPoller.onTick(0);
        settle(1000);
        assertEquals("SUCCESS", a.rechargesList.get(0).getStatus());
    }
}
