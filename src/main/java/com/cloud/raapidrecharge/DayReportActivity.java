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
 * The day report: for each day between two dates, the Main and DMR ledgers of the signed-in user,
 * or of the user typed or picked with ToUserListActivity (ReportAdapter type 2 rows). The search box
 * filters the rows.
 */
public class DayReportActivity extends ReportScreen {
    public String reportUrl;

    public final DayReportActivity context = this;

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
    public ArrayList<DayReportItem> dayReportList = new ArrayList<>();
    public ReportAdapter reportAdapter;
    /** The ID of the row bound last (ReportAdapter sets it). */
    public String currentItemId = "";

    /** Opens ToUserListActivity; the picked user ID comes back into userIdInput. */
    public ActivityResultLauncher<Intent> userListLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        String baseUrl = getString(R.string.baseUrl);
        reportUrl = baseUrl + "api/DayReport";

        fromDateInput = findViewById(R.id.from_date_input);
        toDateInput = findViewById(R.id.to_date_input);
        userIdInput = findViewById(R.id.user_id_input);
        selectUserButton = findViewById(R.id.select_user_button);
        showButton = findViewById(R.id.show_button);
        searchView = findViewById(R.id.search_view);
        emptyText = findViewById(R.id.empty_text);
        reportRecycler = findViewById(R.id.report_recycler);

        userListLauncher = userPicker(userIdInput);
        selectUserButton.setOnClickListener(new ButtonClickListener(2, this));
        showButton.setOnClickListener(v -> loadReport());
        searchView.setOnQueryTextListener(new SearchFilterListener(this, searchView, 1));

        reportAdapter = new ReportAdapter(this, this, dayReportList, 2);
        reportRecycler.setLayoutManager(new LinearLayoutManager(this));
        reportRecycler.setAdapter(reportAdapter);

        loadReport();
    }

    /** Asks for the report (DAYREPORTLIST) of the user and dates shown; handleResponse takes the reply. */
    public void loadReport() {
        post(reportUrl, this::handleResponse, this::requestFailed, "requesttype", "DAYREPORTLIST", "fromdate", BadgeHelper.getText(fromDateInput),
                "todate", BadgeHelper.getText(toDateInput), "userid", BadgeHelper.getText(userIdInput), "reporttype", "FULL");
    }

    /** A reply to loadReport: showRows with the DAYREPORTLIST rows of DayReportsList. */
    public void handleResponse(String response) {
        showRows(response, "DAYREPORTLIST", "DayReportsList", new TypeToken<List<DayReportItem>>() {
        }.getType(), dayReportList, reportAdapter, emptyText);
    }
}
