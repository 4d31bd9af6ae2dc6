/*
 * Drives the money-transfer screen and the EMS payment list against the stub's money API. A sender
 * is looked up by mobile number. An unknown sender is registered and verified by OTP, while a
 * known one gets a beneficiary picker. Transfers go through a confirm alert and are checked
 * against the sender's limit and the retailer's DMR balance. Helpers find dialogs by a view they
 * contain, lay lists out so rows exist, and read OTPs straight from server.money.
 */
package com.cloud.raapidrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.MoneyApi;

public class MoneyTransferTest extends AppTestBase {

    /**
     * Only taps search and does not wait; callers wait on the dialog or error that follows.
     */
    private MoneyTransferActivity lookUp(String mobile) throws Exception {
        signIn();
        MoneyTransferActivity a = start(MoneyTransferActivity.class);
        type(a, R.id.sender_mobile_input, mobile);
        tap(a, R.id.search_button);
        return a;
    }

    private static Dialog dialogWith(int id) throws Exception {
        // The condition skips dialogs without the given view, such as a progress dialog. If the 10
        // s wait runs out, the assertion below fails with a clear message.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(id));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void set(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    private static void pick(int position) throws Exception {
        row(dialogWith(R.id.list_recycler).findViewById(R.id.list_recycler), position).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // Exact width 1000 and unspecified height, then a 4000-tall layout so rows bind;
        // findViewByPosition returns null for a position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private void enterOtp(boolean right) throws Exception {
        Dialog otp = dialogWith(R.id.otp_input);
        // Reads the first pending OTP, so only one is expected at a time.
        String sent = server.money.otps.values().iterator().next().code();
        set(otp, R.id.otp_input, right ? sent : sent.equals("123456") ? "654321" : "123456");
        otp.findViewById(R.id.otp_submit).performClick();
    }

    private MoneyApi.Row sender(String mobile) {
        return server.money.senders.get(mobile);
    }

    private static String message() {
        CharSequence m = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
        // A message-less alert reads as "", so reply's wait keeps going past it.
        return m == null ? "" : m.toString();
    }

    /** The message of the first alert after `before` that has one (the progress dialog has none). */
    private static String reply(AlertDialog before) throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !message().isEmpty());
        return message();
    }

    private static String transfer(MoneyTransferActivity a, String amount) throws Exception {
        type(a, R.id.amount_input, amount);
        tap(a, R.id.transfer_button);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms, and the confirm alert is passed as `before` so its own
        // message is not taken as the reply.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return reply(confirm);
    }

    private static String share(Activity a, View icon) {
        // Drains earlier started intents so the next one read is the chooser from this click.
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
        icon.performClick();
        return ((Intent) shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void register(String first) throws Exception {
        // The register dialog is identified by its register button's id.
        Dialog register = dialogWith(R.id.remitter_register);
        set(register, R.id.remitter_first_name, first);
        set(register, R.id.remitter_last_name, "Rao");
        set(register, R.id.remitter_pincode, "400001");
        register.findViewById(R.id.remitter_register).performClick();
    }

    @Test
    public void unknownSenderRegistersAndVerifies() throws Exception {
        MoneyTransferActivity a = lookUp("9111111111");
        register("Asha");
        enterOtp(true);
        waitFor(() -> !text(a.senderNameText).isEmpty());
        assertEquals("Asha Rao", text(a.senderNameText));
        // A newly verified sender is shown a limit of 25000.
        assertEquals("₹25000.00", text(a.limitText));
        assertEquals(true, sender("9111111111").get("verified"));
    }

    @Test
    public void knownSenderPicksBeneficiaryTransfersAndComplains() throws Exception {
        MoneyTransferActivity a = lookUp("9000000001");
        // A known sender's lookup opens the beneficiary list; picking row 0 fills the
        // beneficiary's account and bank.
        pick(0);
        assertEquals("Ravi Kumar", text(a.senderNameText));
        assertEquals("123456789012", text(a.accountNumberEdit));
        assertEquals("FNB", a.bankId);
        // 500 comes off both balances: DMR 2000 becomes 1500, and the sender's limit 25000 becomes
        // 24500.
        assertEquals("Transferred ₹500.0 to Meena Devi", transfer(a, "500"));
        assertEquals(1500, server.store.retailers.get(USERNAME).dmrBalance, 0);
        assertEquals(USERNAME, server.store.recharges.get(0).get("UserName"));
        assertEquals(24500.0, sender("9000000001").get("limitAvailable"));

        // The row is laid out first, then its holder is fetched to reach its views.
        MoneyTransferRechargeViewHolder row = (MoneyTransferRechargeViewHolder) a.rechargesRecycler.getChildViewHolder(row(a.rechargesRecycler, 0));
        assertEquals("FNB - Meena Devi", text(row.operatorText));
        assertTrue(share(a, row.operatorIcon).contains("Amount:\n500.0"));
        row.firstImage.performClick();
        AlertDialog complaint = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(complaint).getView()).setText("Not credited");
        complaint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // This screen's complaint reply starts with "Complaint ID: ".
        assertTrue(reply(complaint).startsWith("Complaint ID: "));
        assertEquals("Not credited", server.store.complaints.get(0).get("Message"));
    }

    @Test
    public void addedBeneficiaryIsVerifiedFromTheVerifyList() throws Exception {
        MoneyTransferActivity a = lookUp("9000000001");
        // Closes the beneficiary picker that a known sender's lookup opens.
        dialogWith(R.id.list_recycler).dismiss();
        type(a, R.id.beneficiary_name_input, "Kiran Shah");
        type(a, R.id.account_number_input, "555566667777");
        type(a, R.id.ifsc_input, "CITY0000001");
        tap(a, R.id.bank_name_input);
        // The bank field opens the same list dialog; row 1 is City Bank with detail CCB.
        pick(1);
        assertEquals("City Bank", text(a.bankNameField));
        assertEquals("CCB", text(a.bankDetailField));
        tap(a, R.id.add_beneficiary_button);
        // Cancelling the OTP leaves the new beneficiary stored at index 1 without a verified key,
        // so the transfer below is refused.
        dialogWith(R.id.otp_input).findViewById(R.id.otp_cancel).performClick();
        MoneyApi.Row added = MoneyApi.beneficiaries(sender("9000000001")).get(1);
        assertFalse(added.containsKey("verified"));
        assertEquals("Beneficiary Not Verified", transfer(a, "100"));

        // A fresh search reloads the sender, and the verify list then offers the added beneficiary
        // at row 1.
        tap(a, R.id.search_button);
        dialogWith(R.id.list_recycler).dismiss();
        tap(a, R.id.verify_beneficiary_button);
        pick(1);
        enterOtp(true);
        // Waits for the list to return after the OTP reply, so the verified flag is set before it
        // is checked.
        dialogWith(R.id.list_recycler);
        assertEquals(true, added.get("verified"));
    }

    @Test
    public void refusesMissingFieldsWrongOtpAndTransfersPastLimitOrBalance() throws Exception {
        // An empty mobile number is refused at the form with a field error, and no dialog opens.
        MoneyTransferActivity a = lookUp("");
        assertEquals("Mobile Number Required", a.senderMobileInput.getError().toString());
        tap(a, R.id.transfer_button);
        assertEquals("Sender Required", a.senderMobileInput.getError().toString());
        assertEquals("Amount Required", a.nextInputField.getError().toString());

        type(a, R.id.sender_mobile_input, "9222222222");
        tap(a, R.id.search_button);
        // An empty first name is refused in the dialog itself, so a second register call follows.
        register("");
        assertEquals("First Name Required", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.remitter_first_name)).getError().toString());
        register("Ola");
        // A wrong OTP shows an error toast and leaves the sender unverified.
        enterOtp(false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error: Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(sender("9222222222").containsKey("verified"));

        type(a, R.id.sender_mobile_input, "9000000001");
        tap(a, R.id.search_button);
        pick(0);
        // 30000 exceeds the 25000 limit; 2500 is within the limit but over the 2000 DMR balance.
        // Neither transfer stores a row or changes the balance.
        assertEquals("Limit Exceeded", transfer(a, "30000"));
        assertEquals("Insufficient DMR Balance", transfer(a, "2500"));
        assertEquals(2000, server.store.retailers.get(USERNAME).dmrBalance, 0);
        assertTrue(server.store.recharges.isEmpty());
    }

    @Test
    public void emsListShowsTheUsersPaymentsAndSharesOne() throws Exception {
        signIn();
        String me = server.store.retailers.get(USERNAME).userId;
        // Adds two payments, one from the signed-in user and one from another id; only the user's
        // own payment is expected in the list.
        for (String from : new String[] {me, "2002"}) {
            server.store.payments.add(new MoneyApi.Row("FUserID", from, "TUserID", "3003", "PaymentType", "CREDIT", "Status", true, "TotalAmount", 250.0));
        }
        EMSPayActivity e = start(EMSPayActivity.class);
        waitFor(() -> e.paymentsList.size() > 0);
        assertEquals(1, e.paymentsRecycler.getAdapter().getItemCount());
        PayItemViewHolder row = (PayItemViewHolder) e.paymentsRecycler.getChildViewHolder(row(e.paymentsRecycler, 0));
        // The row's amountText shows the payer's user id and its addressText shows RECEIVED.
        assertEquals(me, text(row.amountText));
        assertEquals("RECEIVED", text(row.addressText));
        assertTrue(share(e, row.logoImage).contains("Total Amount:\n250.0"));
    }
}
