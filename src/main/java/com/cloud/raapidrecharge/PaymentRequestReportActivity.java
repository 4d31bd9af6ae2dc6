package com.cloud.raapidrecharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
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
public class PaymentRequestReportActivity extends ReportScreen {
    public String reportUrl;

    public final PaymentRequestReportActivity context = this;

    // The filters.
    public TextInputEditText fromDateInput;
    public TextInputEditText toDateInput;
    public TextInputEditText userIdInput;
    public TextInputEditText balanceTypeInput;
    public MaterialButton selectUserButton;
    public MaterialButton showButton;
    public SearchView searchView;
    public TextView emptyText;
    public RecyclerView reportRecycler;

    /** The loaded rows, page after page: the adapter's items. */
    public ArrayList<PaymentRequestReportItem> requestList = new ArrayList<>();
    public ReportAdapter reportAdapter;
    /** lastrecordid of the next page request: empty for the first page, else the last row's ID. */
    public String lastRecordId = "";
    /** Set when a page comes back empty: there is nothing more to load. */
    public boolean isLastPage;
    /** The ID of the row bound last (ReportAdapter sets it). */
    public String currentItemId = "";

    // Row colours, "#RRGGBB".
    public String dmrTextColor = "#FFFFFF";
    public String dmrColor = "#00695C";
    public String mainTextColor = "#FFFFFF";
    public String mainColor = "#1565C0";
    /** The row's share icon. */
    public String shareIcon;

    /** Opens ToUserListActivity; the picked user ID comes back into userIdInput. */
    public ActivityResultLauncher<Intent> userListLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_request_report);
        String baseUrl = getString(R.string.baseUrl);
        reportUrl = baseUrl + "api/PaymentRequestReport";
        shareIcon = baseUrl + "Content/icons/share.png";

        fromDateInput = findViewById(R.id.from_date_input);
        toDateInput = findViewById(R.id.to_date_input);
        userIdInput = findViewById(R.id.user_id_input);
        balanceTypeInput = findViewById(R.id.balance_type_input);
        selectUserButton = findViewById(R.id.select_user_button);
        showButton = findViewById(R.id.show_button);
        searchView = findViewById(R.id.search_view);
        emptyText = findViewById(R.id.empty_text);
        reportRecycler = findViewById(R.id.report_recycler);

        userListLauncher = userPicker(userIdInput);
        selectUserButton.setOnClickListener(new ButtonClickListener(5, this));
        showButton.setOnClickListener(v -> reload());
        searchView.setOnQueryTextListener(new SearchFilterListener(this, searchView, 4));

        reportAdapter = new ReportAdapter(this, this, requestList, 5);
        reportRecycler.setLayoutManager(new LinearLayoutManager(this));
        reportRecycler.setAdapter(reportAdapter);
        reportRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && !isLastPage && !requestList.isEmpty()) {
                    lastRecordId = String.valueOf(requestList.get(requestList.size() - 1).getID());
                    loadRequests();
                }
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
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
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
                        reportAdapter.notifyDataSetChanged();
                        emptyText.setText("");
                    } else {
                        if (lastRecordId.isEmpty()) {
                            requestList.clear();
                            emptyText.setText("No records found");
                        }
                        reportAdapter.notifyDataSetChanged();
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
