package com.cloud.raapidrecharge;

import android.os.Bundle;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import util.BadgeHelper;

/**
 * The payment request report: the payment requests between two dates of the signed-in user, or
 * of the user typed or picked with ToUserListActivity, for one balance type or all, a page at a
 * time (ReportAdapter type 5 rows; scrolling to the end asks for the next page). The search box
 * filters the loaded rows and a row's share icon sends it as text. Requests are ApiRequest type 1
 * to reportUrl; handleResponse takes the replies.
 */
public class PaymentRequestReportActivity extends FilteredReportScreen {
    public final PaymentRequestReportActivity context = this;

    // The filter besides those of FilteredReportScreen.
    public TextInputEditText balanceTypeInput;

    /** The loaded rows, page after page: the adapter's items. */
    public ArrayList<PaymentRequestReportItem> requestList = new ArrayList<>();
    public ReportAdapter reportAdapter;
    /** lastrecordid of the next page request: empty for the first page, else the last row's ID. */
    public String lastRecordId = "";
    /** Set when a page comes back empty: there is nothing more to load. */
    public boolean isLastPage;

    // Row colours, "#RRGGBB".
    public String dmrTextColor = "#FFFFFF";
    public String dmrColor = "#00695C";
    public String mainTextColor = "#FFFFFF";
    public String mainColor = "#1565C0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportAdapter = showList(R.layout.activity_payment_request_report, "api/PaymentRequestReport", 4, requestList, 5);
        bindFilters(5, this::reload);
        balanceTypeInput = findViewById(R.id.balance_type_input);
        onListEnd(() -> {
            if (!isLastPage && !requestList.isEmpty()) {
                lastRecordId = String.valueOf(requestList.get(requestList.size() - 1).getID());
                loadRequests();
            }
        });
        loadRequests();
    }

    /** Drops the loaded rows and asks for the first page again with the filters shown. */
    public void reload() {
        lastRecordId = "";
        isLastPage = false;
        requestList.clear();
        reportAdapter.notifyDataSetChanged();
        loadRequests();
    }

    /** Asks for the page after lastRecordId with the filters shown (ApiRequest type 1). */
    public void loadRequests() {
        showProgress(true);
        ApiRequest request = new ApiRequest(this, reportUrl, this::handleResponse, this::requestFailed, userName, password, androidId, BadgeHelper.getText(fromDateInput), BadgeHelper.getText(toDateInput),
                BadgeHelper.getText(userIdInput), BadgeHelper.getText(balanceTypeInput), 1);
        addToQueue(request);
    }

    /**
     * A reply to loadRequests. On SUCCESS with StatusType PAYMENTREQUESTLIST a non-empty page of
     * PaymentRequestsList is added to the rows; an empty first page clears them and shows "No
     * records found", and any empty page marks the end. Another StatusType shows its description,
     * and any other Status shows it as an error.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else if (statusType.equals("PAYMENTREQUESTLIST")) {
                try {
                    List<PaymentRequestReportItem> rows = new Gson().fromJson(object.getJSONArray("PaymentRequestsList").toString(), new PaymentRequestsListType().getType());
                    if (rows.size() != 0) {
                        isLastPage = false;
                        requestList.addAll(rows);
                        reportAdapter.showItems(searchView);
                        emptyText.setText("");
                    } else {
                        if (lastRecordId.isEmpty()) {
                            requestList.clear();
                            emptyText.setText("No records found");
                        }
                        reportAdapter.showItems(searchView);
                        isLastPage = true;
                    }
                } catch (Exception e) {
                    showAlert("ERROR", "Error Occurred EX002", true);
                }
            } else {
                showAlert(status, description, false);
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }
}
