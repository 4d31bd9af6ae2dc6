package com.cloud.raapidrecharge;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The day report: for each day between two dates, the Main and DMR ledgers of the signed-in user,
 * or of the user typed or picked with ToUserListActivity (ReportAdapter type 2 rows). The search box
 * filters the rows.
 */
public class DayReportActivity extends FilteredReportScreen {
    public final DayReportActivity context = this;

    /** The rows of the last reply: the adapter's items. */
    public ArrayList<DayReportItem> dayReportList = new ArrayList<>();
    public ReportAdapter reportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportAdapter = showList(R.layout.activity_report, "api/DayReport", 1, dayReportList, 2);
        bindFilters(2, this::loadReport);
        loadReport();
    }

    /** Asks for the report (DAYREPORTLIST) of the user and dates shown; handleResponse takes the reply. */
    public void loadReport() {
        postReport("DAYREPORTLIST", this::handleResponse, this::requestFailed);
    }

    /** A reply to loadReport: showRows with the DAYREPORTLIST rows of DayReportsList. */
    public void handleResponse(String response) {
        showRows(response, "DAYREPORTLIST", "DayReportsList", new TypeToken<List<DayReportItem>>() {
        }.getType(), dayReportList, reportAdapter, searchView, emptyText);
    }
}
