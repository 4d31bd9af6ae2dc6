package com.cloud.raapidrecharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import util.BadgeHelper;

/**
 * The payment report: the payments between two dates of the signed-in user, or of the user typed
 * or picked with ToUserListActivity (ReportAdapter type 4 rows: CREDIT or debit, MAIN or DMR). The
 * search box filters the rows and a row's share icon sends it as text.
 */
public class PaymentReportActivity extends ReportScreen {
    public String reportUrl;

    public final PaymentReportActivity context = this;

    // The filters.
    public TextInputEditText fromDateInput;
    public TextInputEditText toDateInput;
    public TextInputEditText userIdInput;
    public MaterialButton selectUserButton;
    public MaterialButton showButton;
    public SearchView searchView;
    public TextView emptyText;
    public RecyclerView reportRecycler;

    /** The rows of the last reply: the adapter's items. */
    public ArrayList<PaymentReportItem> paymentList = new ArrayList<>();
    public ReportAdapter reportAdapter;
    /** The ID of the row bound last (ReportAdapter sets it). */
    public String currentItemId = "";

    // Row colours, "#RRGGBB".
    public String creditTextColor = "#FFFFFF";
    public String creditColor = "#2E7D32";
    public String debitTextColor = "#FFFFFF";
    public String debitColor = "#C62828";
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
        setContentView(R.layout.activity_report);
        String baseUrl = getString(R.string.baseUrl);
        reportUrl = baseUrl + "api/PaymentReport";
        shareIcon = baseUrl + "Content/icons/share.png";

        fromDateInput = findViewById(R.id.from_date_input);
        toDateInput = findViewById(R.id.to_date_input);
        userIdInput = findViewById(R.id.user_id_input);
        selectUserButton = findViewById(R.id.select_user_button);
        showButton = findViewById(R.id.show_button);
        searchView = findViewById(R.id.search_view);
        emptyText = findViewById(R.id.empty_text);
        reportRecycler = findViewById(R.id.report_recycler);

        userListLauncher = userPicker(userIdInput);
        selectUserButton.setOnClickListener(new ButtonClickListener(4, this));
        showButton.setOnClickListener(v -> loadReport());
        searchView.setOnQueryTextListener(new SearchFilterListener(this, searchView, 3));

        reportAdapter = new ReportAdapter(this, this, paymentList, 4);
        reportRecycler.setLayoutManager(new LinearLayoutManager(this));
        reportRecycler.setAdapter(reportAdapter);

        loadReport();
    }

    /** Asks for the report (PAYMENTLIST) of the user and dates shown; handleResponse takes the reply. */
    public void loadReport() {
        post(reportUrl, this::handleResponse, this::requestFailed, "requesttype", "PAYMENTLIST", "fromdate", BadgeHelper.getText(fromDateInput),
                "todate", BadgeHelper.getText(toDateInput), "userid", BadgeHelper.getText(userIdInput), "reporttype", "FULL");
    }

    /** A reply to loadReport: showRows with the PAYMENTLIST rows of PaymentsList. */
    public void handleResponse(String response) {
        showRows(response, "PAYMENTLIST", "PaymentsList", new TypeToken<List<PaymentReportItem>>() {
        }.getType(), paymentList, reportAdapter, emptyText);
    }
}
