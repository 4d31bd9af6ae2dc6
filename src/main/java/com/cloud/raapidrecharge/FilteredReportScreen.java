package com.cloud.raapidrecharge;

import android.content.Intent;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.List;

import util.BadgeHelper;

/**
 * The common base of the report screens that filter their rows: the report's URL, the search box,
 * the empty text and the row list (showList), and the date filters of the screens that show them
 * on the page (bindFilters): from date, to date and user ID, typed or picked with
 * ToUserListActivity, and the show button. TransactionReportActivity keeps its filters in a dialog.
 */
public class FilteredReportScreen extends ReportScreen {
    public String reportUrl;

    // The filters.
    public TextInputEditText fromDateInput;
    public TextInputEditText toDateInput;
    public TextInputEditText userIdInput;
    public MaterialButton selectUserButton;
    public MaterialButton showButton;
    public SearchView searchView;
    public TextView emptyText;
    public RecyclerView reportRecycler;

    /** The ID of the row bound last (ReportAdapter sets it). */
    public String currentItemId = "";
    /** The row's share icon. */
    public String shareIcon;

    /** Opens ToUserListActivity; the picked user ID comes back into userIdInput. */
    public ActivityResultLauncher<Intent> userListLauncher;

    /**
     * Shows layout, sets reportUrl (the server's api) and shareIcon, and binds the search box
     * (SearchFilterListener searchIndex) and the row list: a ReportAdapter of rowType over rows,
     * which it returns.
     */
    public ReportAdapter showList(int layout, String api, int searchIndex, List<?> rows, int rowType) {
        setContentView(layout);
        String baseUrl = getString(R.string.baseUrl);
        reportUrl = baseUrl + api;
        shareIcon = baseUrl + "Content/icons/share.png";

        searchView = findViewById(R.id.search_view);
        emptyText = findViewById(R.id.empty_text);
        reportRecycler = findViewById(R.id.report_recycler);
        searchView.setOnQueryTextListener(new SearchFilterListener(this, searchView, searchIndex));

        ReportAdapter adapter = new ReportAdapter(this, this, rows, rowType);
        reportRecycler.setLayoutManager(new LinearLayoutManager(this));
        reportRecycler.setAdapter(adapter);
        return adapter;
    }

    /** Binds the date filters: the user picker (ButtonClickListener pickerType) and show, which the show button runs. */
    public void bindFilters(int pickerType, Runnable show) {
        fromDateInput = findViewById(R.id.from_date_input);
        toDateInput = findViewById(R.id.to_date_input);
        userIdInput = findViewById(R.id.user_id_input);
        selectUserButton = findViewById(R.id.select_user_button);
        showButton = findViewById(R.id.show_button);

        userListLauncher = userPicker(userIdInput);
        selectUserButton.setOnClickListener(new ButtonClickListener(pickerType, this));
        showButton.setOnClickListener(v -> show.run());
    }

    /** Runs nextPage when the list is scrolled down to its end while no request is out. */
    public void onListEnd(Runnable nextPage) {
        reportRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading) {
                    nextPage.run();
                }
            }
        });
    }

    /**
     * Posts requestType to reportUrl with the filters shown (fromdate, todate, userid), reporttype
     * FULL and the given name/value pairs.
     */
    public void postReport(String requestType, Response.Listener<String> listener, Response.ErrorListener errorListener, String... pairs) {
        String[] form = {"requesttype", requestType, "fromdate", BadgeHelper.getText(fromDateInput),
                "todate", BadgeHelper.getText(toDateInput), "userid", BadgeHelper.getText(userIdInput), "reporttype", "FULL"};
        String[] all = Arrays.copyOf(form, form.length + pairs.length);
        System.arraycopy(pairs, 0, all, form.length, pairs.length);
        post(reportUrl, listener, errorListener, all);
    }
}
