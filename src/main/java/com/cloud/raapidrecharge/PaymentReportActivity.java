package com.cloud.raapidrecharge;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment report: the payments between two dates of the signed-in user, or of the user typed
 * or picked with ToUserListActivity (ReportAdapter type 4 rows: CREDIT or debit, MAIN or DMR). The
 * search box filters the rows and a row's share icon sends it as text.
 */
public class PaymentReportActivity extends FilteredReportScreen {
    public final PaymentReportActivity context = this;

    /** The rows of the last reply: the adapter's items. */
    public ArrayList<PaymentReportItem> paymentList = new ArrayList<>();
    public ReportAdapter reportAdapter;

    // Row colours, "#RRGGBB".
    public String creditTextColor = "#FFFFFF";
    public String creditColor = "#2E7D32";
    public String debitTextColor = "#FFFFFF";
    public String debitColor = "#C62828";
    public String dmrTextColor = "#FFFFFF";
    public String dmrColor = "#00695C";
    public String mainTextColor = "#FFFFFF";
    public String mainColor = "#1565C0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportAdapter = showList(R.layout.activity_report, "api/PaymentReport", 3, paymentList, 4);
        bindFilters(4, this::loadReport);
        loadReport();
    }

    /** Asks for the report (PAYMENTLIST) of the user and dates shown; handleResponse takes the reply. */
    public void loadReport() {
        postReport("PAYMENTLIST", this::handleResponse, this::requestFailed);
    }

    /** A reply to loadReport: showRows with the PAYMENTLIST rows of PaymentsList. */
    public void handleResponse(String response) {
        showRows(response, "PAYMENTLIST", "PaymentsList", new TypeToken<List<PaymentReportItem>>() {
        }.getType(), paymentList, reportAdapter, searchView, emptyText);
    }
}
