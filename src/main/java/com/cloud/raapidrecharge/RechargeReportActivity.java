package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONObject;

import util.BadgeHelper;

/**
 * The recharge report: the recharges between two dates of the signed-in user, or of the user typed
 * or picked with ToUserListActivity, a page at a time (ReportAdapter type 6 rows; scrolling to the
 * end asks for the next page). The search box filters the loaded rows. A row's icons share it,
 * raise a complaint (COMPLIANT) or ask for its status (RECHARGESTATUS). Every request posts to
 * reportUrl; RechargeReportCallback takes the list and complaint replies.
 */
public class RechargeReportActivity extends FilteredReportScreen {
    public final RechargeReportActivity context = this;

    /** The loaded rows, page after page: the adapter's items. */
    public ArrayList<RechargeReportItem> rechargeItems = new ArrayList<>();
    public ReportAdapter adapter;
    /** lastrecordid of the next page request: empty for the first page, else the last row's ID. */
    public String pageCursor = "";
    /** Set when a page comes back empty: there is nothing more to load. */
    public Boolean reachedEnd = Boolean.FALSE;

    // Row colours, "#RRGGBB".
    public String successTextColor = "#FFFFFF";
    public String successColor = "#2E7D32";
    public String failureTextColor = "#FFFFFF";
    public String failureColor = "#C62828";
    public String suspenseTextColor = "#FFFFFF";
    public String suspenseColor = "#EF6C00";
    public String refundTextColor = "#FFFFFF";
    public String refundColor = "#6A1B9A";
    public String otherStatusTextColor = "#FFFFFF";
    public String otherStatusColor = "#1565C0";
    public String dmrTextColor = "#FFFFFF";
    public String dmrColor = "#00695C";
    public String mainTextColor = "#FFFFFF";
    public String mainColor = "#1565C0";
    // Row icons besides shareIcon: complaint and status.
    public String prepaidIcon;
    public String dthIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = showList(R.layout.activity_report, "api/RechargeReport", 5, rechargeItems, 6);
        String baseUrl = getString(R.string.baseUrl);
        prepaidIcon = baseUrl + "Content/icons/complaint.png";
        dthIcon = baseUrl + "Content/icons/status.png";
        bindFilters(6, this::reload);
        onListEnd(() -> {
            if (!reachedEnd && !rechargeItems.isEmpty()) {
                pageCursor = String.valueOf(rechargeItems.get(rechargeItems.size() - 1).getID());
                loadRecharges();
            }
        });
        loadRecharges();
    }

    /** Drops the loaded rows and asks for the first page again with the filters shown. */
    public void reload() {
        pageCursor = "";
        reachedEnd = Boolean.FALSE;
        rechargeItems.clear();
        adapter.notifyDataSetChanged();
        loadRecharges();
    }

    /** Asks for the page after pageCursor (RECHARGELIST). */
    public void loadRecharges() {
        RechargeReportCallback callback = new RechargeReportCallback(this, null);
        sendRequest("RECHARGELIST", "", "", callback, callback);
    }

    /** A row's complaint icon: asks for the complaint and sends it (COMPLIANT). */
    public void raiseComplaint(RechargeReportItem item) {
        EditText messageInput = new EditText(this);
        messageInput.setHint("Complaint");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Complaint ID:" + item.getID())
                .setView(messageInput)
                .setPositiveButton("Submit", null)
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        // The callback closes the dialog once the reply is in.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String message = BadgeHelper.getText(messageInput);
            if (message.isEmpty()) {
                messageInput.setError("Message Required");
                return;
            }
            RechargeReportCallback callback = new RechargeReportCallback(this, dialog);
            sendRequest("COMPLIANT", String.valueOf(item.getID()), message, callback, callback);
        });
    }

    /** A row's status icon: asks the server for the recharge's status and shows its answer. */
    public void checkRechargeStatus(RechargeReportItem item) {
        sendRequest("RECHARGESTATUS", String.valueOf(item.getID()), "", this::showStatusReply, this::requestFailed);
    }

    /** The reply to RECHARGESTATUS: its StatusDescription, as an error unless Status is SUCCESS. */
    public void showStatusReply(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            showMessage(status, object.getString("StatusDescription"), !status.equals("SUCCESS"));
        } catch (Exception e) {
            showMessage("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }

    /**
     * Posts the report form: the user, the filters shown, lastrecordid pageCursor and, for a
     * complaint or a status check, the recharge ID and the complaint text.
     */
    public void sendRequest(String requestType, String rechargeId, String compliantMessage, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        postReport(requestType, listener, errorListener, "lastrecordid", pageCursor, "rechargeid", rechargeId, "compliantmessage", compliantMessage);
    }

    /** The same as showAlert. */
    public void showMessage(String title, String message, boolean isError) {
        showAlert(title, message, isError);
    }
}
