package com.cloud.raapidrecharge;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The sales order report: the orders between two dates of the signed-in user, or of the user typed
 * or picked with ToUserListActivity (ReportAdapter type 7 rows, coloured by status: DELIVERED,
 * CANCELLED, SHIPPED or other). The search box filters the rows and a row's share icon sends it as
 * text.
 */
public class SalesOrderReportActivity extends FilteredReportScreen {
    public final SalesOrderReportActivity context = this;
    /** The same screen, as ActionClickListener reads it. */
    public final SalesOrderReportActivity self = this;

    /** The rows of the last reply: the adapter's items. */
    public ArrayList<SalesOrderReportItem> salesOrderList = new ArrayList<>();
    public ReportAdapter reportAdapter;

    // Row colours, "#RRGGBB".
    public String deliveredTextColor = "#FFFFFF";
    public String deliveredColor = "#2E7D32";
    public String cancelledTextColor = "#FFFFFF";
    public String cancelledColor = "#C62828";
    public String shippedTextColor = "#FFFFFF";
    public String shippedColor = "#1565C0";
    public String otherStatusTextColor = "#FFFFFF";
    public String otherStatusColor = "#EF6C00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportAdapter = showList(R.layout.activity_report, "api/SalesOrderReport", 6, salesOrderList, 7);
        bindFilters(7, this::loadReport);
        loadReport();
    }

    /** Asks for the report (SALESORDERLIST) of the user and dates shown; handleResponse takes the reply. */
    public void loadReport() {
        postReport("SALESORDERLIST", this::handleResponse, this::requestFailed);
    }

    /** A reply to loadReport: showRows with the SALESORDERLIST rows of SalesOrdersList. */
    public void handleResponse(String response) {
        showRows(response, "SALESORDERLIST", "SalesOrdersList", new TypeToken<List<SalesOrderReportItem>>() {
        }.getType(), salesOrderList, reportAdapter, searchView, emptyText);
    }
}
