package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

/**
 * The transaction report: the ledger of the signed-in user, a page at a time (ReportAdapter type 9
 * rows; scrolling to the end asks for the next page). The filter dialog takes from date, to date,
 * user ID (typed or picked with ToUserListActivity), balance type and reference ID;
 * TransactionDialogClickListener applies or clears them. The search box filters the loaded rows
 * and a row's share icon sends it as text. Requests post to reportUrl; TransactionReportCallback
 * takes the replies and the picked user.
 */
public class TransactionReportActivity extends FilteredReportScreen {
    public final TransactionReportActivity context = this;

    /** reporttype of every request. */
    public String reportType = "FULL";

    // The filter dialog: from date, to date, user ID, balance type (MAIN/DMR) and reference ID, as
    // typed and as last applied.
    public AlertDialog filterDialog;
    public TextInputEditText firstFilterInput;
    public TextInputEditText secondFilterInput;
    public TextInputEditText thirdFilterInput;
    public TextInputEditText fourthFilterInput;
    public TextInputEditText fifthFilterInput;
    public String firstFilterValue = "";
    public String secondFilterValue = "";
    public String thirdFilterValue = "";
    public String fourthFilterValue = "";
    public String fifthFilterValue = "";

    public MaterialButton filterButton;
    /** emptyText, as TransactionReportCallback reads it. */
    public TextView noRecordsText;

    /** The loaded rows, page after page: the adapter's items. */
    public ArrayList<TransactionReportItem> transactionList = new ArrayList<>();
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
        reportAdapter = showList(R.layout.activity_transaction_report, "api/TransactionReport", 8, transactionList, 9);
        filterButton = findViewById(R.id.filter_button);
        noRecordsText = emptyText;

        View filterView = LayoutInflater.from(this).inflate(R.layout.dialog_transaction_filter, null);
        firstFilterInput = filterView.findViewById(R.id.filter_from_date);
        secondFilterInput = filterView.findViewById(R.id.filter_to_date);
        thirdFilterInput = filterView.findViewById(R.id.filter_user_id);
        fourthFilterInput = filterView.findViewById(R.id.filter_balance_type);
        fifthFilterInput = filterView.findViewById(R.id.filter_reference_id);
        filterDialog = new AlertDialog.Builder(this).setTitle("Filter").setView(filterView).create();
        filterView.findViewById(R.id.filter_apply).setOnClickListener(new TransactionDialogClickListener(this, filterDialog, 0));
        filterView.findViewById(R.id.filter_clear).setOnClickListener(new TransactionDialogClickListener(this, filterDialog, 1));
        filterView.findViewById(R.id.filter_select_user).setOnClickListener(new ButtonClickListener(8, this));
        filterButton.setOnClickListener(v -> filterDialog.show());

        // TransactionReportCallback puts the picked user into thirdFilterInput.
        userListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TransactionReportCallback(this));
        onListEnd(() -> {
            if (!isLastPage && !transactionList.isEmpty()) {
                lastRecordId = String.valueOf(transactionList.get(transactionList.size() - 1).getID());
                loadTransactions(userName, password, androidId, firstFilterValue, secondFilterValue, thirdFilterValue, fourthFilterValue, fifthFilterValue, reportType);
            }
        });
        loadTransactions(userName, password, androidId, firstFilterValue, secondFilterValue, thirdFilterValue, fourthFilterValue, fifthFilterValue, reportType);
    }

    /**
     * Asks for the page after lastRecordId (TRANSACTIONLIST) with the given filters: from date, to
     * date, user ID, balance type and reference ID.
     */
    public void loadTransactions(String userName, String password, String androidId, String fromDate, String toDate, String userId, String balanceType, String referenceId, String reportType) {
        TransactionReportCallback callback = new TransactionReportCallback(this);
        // The given user, password and device ID take the places of the screen's own.
        post(reportUrl, callback, callback, "username", userName, "password", password, "androidid", androidId, "requesttype", "TRANSACTIONLIST",
                "fromdate", fromDate, "todate", toDate, "userid", userId, "balancetype", balanceType, "referenceid", referenceId,
                "reporttype", reportType, "lastrecordid", lastRecordId);
    }

    /** The same as showAlert. */
    public void showStatusDialog(String title, String message, boolean isError) {
        showAlert(title, message, isError);
    }
}
