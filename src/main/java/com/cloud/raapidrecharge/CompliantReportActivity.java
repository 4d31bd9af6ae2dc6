package com.cloud.raapidrecharge;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The complaint report: the complaints between two dates of the signed-in user, or of the user
 * typed or picked with ToUserListActivity (ReportAdapter type 1 rows, coloured by status: CLOSED,
 * OPEN or other). The search box filters the rows and a row's share icon sends it as text.
 */
public class CompliantReportActivity extends FilteredReportScreen {
    public final CompliantReportActivity context = this;
    /** The same screen, as ActionClickListener reads it. */
    public final CompliantReportActivity self = this;

    /** The rows of the last reply: the adapter's items. */
    public ArrayList<CompliantReportItem> complaintList = new ArrayList<>();
    public ReportAdapter reportAdapter;

    // Row colours, "#RRGGBB".
    public String closedTextColor = "#FFFFFF";
    public String closedColor = "#2E7D32";
    public String openTextColor = "#FFFFFF";
    public String openColor = "#EF6C00";
    public String otherStatusTextColor = "#FFFFFF";
    public String otherStatusColor = "#1565C0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportAdapter = showList(R.layout.activity_report, "api/CompliantReport", 0, complaintList, 1);
        bindFilters(0, this::loadReport);
        loadReport();
    }

    /** Asks for the report (COMPLIANTLIST) of the user and dates shown; handleResponse takes the reply. */
    public void loadReport() {
        postReport("COMPLIANTLIST", this::handleResponse, this::requestFailed);
    }

    /** A reply to loadReport: showRows with the COMPLIANTLIST rows of CompliantsList. */
    public void handleResponse(String response) {
        showRows(response, "COMPLIANTLIST", "CompliantsList", new TypeToken<List<CompliantReportItem>>() {
        }.getType(), complaintList, reportAdapter, searchView, emptyText);
    }
}
