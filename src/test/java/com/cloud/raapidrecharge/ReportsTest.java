/*
 * Exercises the report screens against the stub server: each test seeds rows into server.store or
 * posts ledger entries, opens a screen after signing in, and checks its list, search box, share
 * text, dialogs and paging. The helpers build on each other. open signs in and waits until the
 * list has rows or the empty text is set, and shown waits for a row to be bound. share narrows the
 * list to one row and unwraps the chooser to get the shared text. sharesRow ties these together
 * for the two-row reports, and the retailer under USERNAME is reached through me().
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
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.Store;
import stub.WalletApi;

public class ReportsTest extends AppTestBase {
    /**
     * Builds one store row from alternating key/value arguments and appends it, and the
     * LinkedHashMap keeps the given key order. An odd count makes kv[i + 1] run past the array,
     * and a key that is not a String fails the cast. For example, add(rows, "ID", 1, "Status",
     * "OPEN") appends {ID=1, Status=OPEN}.
     */
    private static void add(List<Map<String, Object>> rows, Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        rows.add(row);
    }

    /**
     * The signed-in retailer's record in the stub store; tests change its fields directly and post
     * ledger entries against it.
     */
    private Store.Retailer me() {
        return server.store.retailers.get(USERNAME);
    }

    /** Signs in, opens the report, waits for its rows or empty text. */
    private static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        signIn();
        T a = start(type);
        // Either condition ends the wait, so a report whose reply has no rows still returns once
        // its empty text is filled.
        waitFor(() -> list(a).getAdapter().getItemCount() > 0 || ((TextView) a.findViewById(R.id.empty_text)).length() > 0);
        return a;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.report_recycler);
    }

    private static View shown(Activity a, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition gives null until the RecyclerView has laid out that
        // position, so this wait guards the dereference below.
        waitFor(() -> list(a).findViewHolderForAdapterPosition(position) != null);
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Searches for a query that leaves one row and returns the text that its share icon sends. */
    private static String share(Activity a, String query, int icon) throws InterruptedException {
        ((SearchView) a.findViewById(R.id.search_view)).setQuery(query, false);
        // The query must leave exactly one row, so that row 0 below is the match; with more or
        // fewer rows this wait does not succeed.
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        shown(a, 0).findViewById(icon).performClick();
        // The share icon starts a chooser, and the text sits in the send intent that the chooser
        // wraps as its EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Opens a report of two rows and shares the one that the query leaves. */
    private static void sharesRow(Class<? extends Activity> type, String query, int icon, String label) throws InterruptedException {
        Activity a = open(type);
        assertEquals(2, list(a).getAdapter().getItemCount());
        // Shared text is expected to hold each field as a label line followed by a value line,
        // e.g. "Remarks:\nfirst".
        assertTrue(share(a, query, icon).contains(label + ":\n" + query));
    }

    /**
     * Waits for the loading flag to clear, then reads the newest alert; String.valueOf turns a
     * missing message into "null" instead of throwing.
     */
    private static String messageAfter(RechargeReportActivity a) throws InterruptedException {
        waitFor(() -> !a.loading);
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void rechargeReportSharesAndTakesAComplaint() throws Exception {
        add(server.store.recharges, "ID", 1, "UserName", USERNAME, "MobileNumber", "9000000001", "Status", "SUCCESS");
        add(server.store.recharges, "ID", 2, "UserName", USERNAME, "MobileNumber", "9000000002", "Status", "FAILURE");
        // Belongs to another user, so the screen must show only the two rows of USERNAME.
        add(server.store.recharges, "ID", 3, "UserName", "other");
        RechargeReportActivity a = open(RechargeReportActivity.class);
        assertEquals(2, a.rechargeItems.size());
        // The search box still holds the first number after this call, so the list keeps one row
        // and position 0 below is recharge 1.
        assertTrue(share(a, "9000000001", R.id.recharge_share).contains("Mobile Number:\n9000000001"));

        shown(a, 0).findViewById(R.id.recharge_complaint).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Not received");
        // Tapping OK sends the text typed into the dialog's EditText together with the row's ID,
        // which the store keeps as the string "1".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(messageAfter(a).startsWith("Complaint registered"));
        assertEquals("1", server.store.complaints.get(0).get("RechargeID"));
        assertEquals("Not received", server.store.complaints.get(0).get("Message"));

        shown(a, 0).findViewById(R.id.recharge_status_check).performClick();
        // The status check on the same row reports the stored Status of recharge 1.
        assertEquals("Status: SUCCESS", messageAfter(a));
    }

    @Test
    public void aSearchLeftInTheBoxFiltersTheReloadedRows() throws Exception {
        // The two numbers differ only in the last digit, so the search for the first leaves one
        // row.
        add(server.store.recharges, "ID", 1, "UserName", USERNAME, "MobileNumber", "9812345671", "Status", "SUCCESS");
        add(server.store.recharges, "ID", 2, "UserName", USERNAME, "MobileNumber", "9812345672", "Status", "SUCCESS");
        RechargeReportActivity a = open(RechargeReportActivity.class);
        ((SearchView) a.findViewById(R.id.search_view)).setQuery("9812345671", false);
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        // A from-date far in the future makes the reload return nothing, while the search text
        // stays in the box across the reload.
        a.fromDateInput.setText("01-01-2099");
        a.showButton.performClick();
        waitFor(() -> !a.loading);
        assertEquals("No records found", a.emptyText.getText().toString());
        assertEquals(0, list(a).getAdapter().getItemCount());
        // Clearing the date and reloading brings both rows back, and share then needs the kept
        // search to narrow them to one row again.
        a.fromDateInput.setText("");
        a.showButton.performClick();
        waitFor(() -> !a.loading);
        assertTrue(share(a, "9812345671", R.id.recharge_share).contains("Mobile Number:\n9812345671"));
    }

    @Test
    public void requestReportPagesComeNewestFirstToTheEnd() throws Exception {
        signIn();
        PaymentRequestActivity p = start(PaymentRequestActivity.class);
        waitFor(() -> p.banks.size() == 2);
        List<Double> made = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Inserting at index 0 keeps made newest first. The amounts run 1111, 1222 and on to
            // 2332 (1111 + 111 × 11), so made starts with 2332.
            made.add(0, 1111.0 + 111 * i);
            p.bankSelector.setText(WalletApi.BANKS.get(0), false);
            type(p, R.id.amount_input, "" + (1111 + 111 * i));
            type(p, R.id.payment_mode_input, "IMPS");
            type(p, R.id.to_bank_input, "Bank 1");
            tap(p, R.id.submit_button);
            // Each submit must reach the store before the next iteration, so the store's order
            // matches made.
            waitFor(() -> server.store.paymentRequests.size() == made.size());
        }
        PaymentRequestReportActivity a = open(PaymentRequestReportActivity.class);
        // The first page holds ten rows, the ten newest amounts.
        assertEquals(made.subList(0, 10), a.requestList.stream().map(PaymentRequestReportItem::getAmount).toList());
        for (int i = 0; i < 3; i++) {
            // Scrolling far past the end asks for the next page, and waiting for loading to clear
            // lets each page arrive before the next scroll.
            list(a).scrollBy(0, 100000);
            waitFor(() -> !a.loading);
        }
        // After paging, all twelve amounts are held newest first, with no row repeated by the
        // extra scrolls.
        assertEquals(made, a.requestList.stream().map(PaymentRequestReportItem::getAmount).toList());
    }

    @Test
    public void notificationReportPagesToTheEnd() throws Exception {
        // Twelve notifications make one full page of ten and a partial page of two.
        for (int i = 1; i <= 12; i++) {
            add(server.store.notifications, "ID", i, "Message", "Note " + i);
        }
        NotificationReportActivity a = open(NotificationReportActivity.class);
        assertEquals(10, a.notificationList.size());
        for (int i = 0; i < 3; i++) {
            list(a).scrollBy(0, 100000);
            waitFor(() -> !a.loading);
        }
        assertEquals(12, a.notificationList.size());
        // The short second page sets isLastPage, and the size stays 12 across the remaining
        // scroll.
        assertTrue(a.isLastPage);
    }

    @Test
    public void transactionFilterAppliesAndClears() throws Exception {
        me().userType = "Distributor";
        // A retailer whose parent is the signed-in user; its entries stay hidden until the filter
        // selects it.
        Store.Retailer sub = server.store.addRetailer("9000000009", "pass1234", "1357", "Sub", "Retailer", me().userId);
        // post takes a wallet flag, a debit and a credit: the DMR filter below returns only P1,
        // the one entry posted with true, and the day report test reads 100 here as a recharge and
        // 250 as a payment credit.
        server.store.post(me(), false, 100, 0, "R1", "Recharge");
        server.store.post(me(), true, 0, 50, "P1", "Payment received");
        server.store.post(sub, false, 0, 30, "P2", "Payment received");
        TransactionReportActivity a = open(TransactionReportActivity.class);
        // Only the two entries of the signed-in user show, and P2 waits for the filter.
        assertEquals(2, a.transactionList.size());
        assertTrue(share(a, "R1", R.id.transaction_share).contains("ReferenceID:\nR1"));

        a.filterButton.performClick();
        // The user picker opens with response TOUSERLIST, and its result extra carries the chosen
        // userId back into the filter.
        a.filterDialog.findViewById(R.id.filter_select_user).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals("TOUSERLIST", picker.getStringExtra("response"));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result", sub.userId));
        a.filterDialog.findViewById(R.id.filter_apply).performClick();
        waitFor(() -> !a.loading);
        assertEquals(1, a.transactionList.size());
        assertEquals("P2", a.transactionList.get(0).getReferenceID());

        // Clear drops the user choice, so the next apply filters only by the fourth input.
        a.filterDialog.findViewById(R.id.filter_clear).performClick();
        a.fourthFilterInput.setText("DMR");
        a.filterDialog.findViewById(R.id.filter_apply).performClick();
        waitFor(() -> !a.loading);
        assertEquals(1, a.transactionList.size());
        assertEquals("P1", a.transactionList.get(0).getReferenceID());

        // A path the server lacks: its 404 error carries no message.
        a.reportUrl += "-gone";
        // The alert shown before the apply, passed to alertAfter so the check below reads the
        // error that this apply raises.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        a.filterDialog.findViewById(R.id.filter_apply).performClick();
        assertEquals("Error Occurred EX004", alertAfter(before));
        // The loading flag is back to false after the error, so the screen accepts another apply.
        assertFalse(a.loading);
    }

    @Test
    public void paymentReportSharesTheSearchedRow() throws Exception {
        // FUserID makes the signed-in user the payer in one row and TUserID makes it the payee in
        // the other, and both rows show.
        add(server.store.payments, "FUserID", me().userId, "PaymentType", "DEBIT", "Remarks", "first");
        add(server.store.payments, "TUserID", me().userId, "PaymentType", "CREDIT", "Remarks", "second");
        sharesRow(PaymentReportActivity.class, "first", R.id.payment_share, "Remarks");
    }

    @Test
    public void paymentRequestReportSharesTheSearchedRow() throws Exception {
        add(server.store.paymentRequests, "ID", 1, "UserName", USERNAME, "ReferenceNumber", "UTR1");
        add(server.store.paymentRequests, "ID", 2, "UserName", USERNAME, "ReferenceNumber", "UTR2");
        sharesRow(PaymentRequestReportActivity.class, "UTR1", R.id.payment_request_share, "Reference Number");
    }

    @Test
    public void complaintReportSharesTheSearchedRow() throws Exception {
        add(server.store.complaints, "UserName", USERNAME, "RechargeID", "41", "Status", "OPEN");
        add(server.store.complaints, "UserName", USERNAME, "RechargeID", "42", "Status", "CLOSED");
        sharesRow(CompliantReportActivity.class, "41", R.id.compliant_share, "RechargeID");
    }

    @Test
    public void salesOrderReportSharesTheSearchedRow() throws Exception {
        add(server.store.salesOrders, "UserName", USERNAME, "ProductName", "Router", "Status", "SHIPPED");
        add(server.store.salesOrders, "UserName", USERNAME, "ProductName", "Modem", "Status", "DELIVERED");
        sharesRow(SalesOrderReportActivity.class, "Router", R.id.sales_order_share, "Product Name");
    }

    @Test
    public void dayReportTotalsAndFiltersByDate() throws Exception {
        // The recharge's ID equals the reference of the first ledger entry below.
        add(server.store.recharges, "ID", 500, "UserName", USERNAME);
        server.store.post(me(), false, 100, 0, "500", "Recharge");
        server.store.post(me(), false, 0, 250, "P1", "Payment received");
        server.store.post(me(), true, 40, 0, "P2", "Payment sent");
        DayReportActivity a = open(DayReportActivity.class);
        DayReportItem day = a.dayReportList.get(0);
        // Main wallet: the 5000 opening, minus the 100 recharge, plus the 250 credit gives the
        // 5150 closing checked below.
        assertEquals(5000, day.getMainOpeningBalance(), 0);
        assertEquals(100, day.getMainTotalRecharge(), 0);
        assertEquals(250, day.getMainTotalPaymentCredit(), 0);
        assertEquals(5150, day.getMainClosingBalance(), 0);
        // Only the entry posted with true counts on the DMR side, and the main wallet figures
        // above leave its 40 out.
        assertEquals(40, day.getDMRTotalPaymentDebit(), 0);
        assertEquals(1960, day.getDMRClosingBalance(), 0);

        // A far-future date returns no days, while a date in another format brings an Invalid Date
        // alert instead of a reload.
        a.fromDateInput.setText("01-01-2999");
        a.showButton.performClick();
        waitFor(() -> a.dayReportList.isEmpty());
        assertEquals("No records found", a.emptyText.getText().toString());
        a.fromDateInput.setText("2999/01/01");
        a.showButton.performClick();
        assertEquals("Invalid Date", alertAfter(a.progressDialog));
    }
}
