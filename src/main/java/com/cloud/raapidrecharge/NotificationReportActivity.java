package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The notifications of the signed-in user, a page at a time (ReportAdapter type 3 rows; scrolling
 * to the end asks for the next page). The search box filters the loaded rows. Requests post to
 * reportUrl; NotificationReportCallback takes the replies.
 */
public class NotificationReportActivity extends ReportScreen {
    public String reportUrl;

    public final NotificationReportActivity context = this;

    public SearchView searchView;
    public TextView statusText;
    public RecyclerView reportRecycler;

    /** The loaded rows, page after page: the adapter's items. */
    public ArrayList<NotificationReportItem> notificationList = new ArrayList<>();
    public ReportAdapter adapter;
    /** lastrecordid of the next page request: empty for the first page, else the last row's ID. */
    public String lastLoadedId = "";
    /** Set when a page comes back empty: there is nothing more to load. */
    public Boolean isLastPage = Boolean.FALSE;
    /** The ID of the row bound last (ReportAdapter sets it). */
    public String currentItemId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_report);
        reportUrl = getString(R.string.baseUrl) + "api/NotificationReport";

        searchView = findViewById(R.id.search_view);
        statusText = findViewById(R.id.empty_text);
        reportRecycler = findViewById(R.id.report_recycler);
        searchView.setOnQueryTextListener(new SearchFilterListener(this, searchView, 2));

        adapter = new ReportAdapter(this, this, notificationList, 3);
        reportRecycler.setLayoutManager(new LinearLayoutManager(this));
        reportRecycler.setAdapter(adapter);
        reportRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && !isLastPage && !notificationList.isEmpty()) {
                    lastLoadedId = String.valueOf(notificationList.get(notificationList.size() - 1).getID());
                    loadNotifications();
                }
            }
        });

        loadNotifications();
    }

    /** Asks for the page after lastLoadedId (NOTIFICATIONLIST). */
    public void loadNotifications() {
        NotificationReportCallback callback = new NotificationReportCallback(this);
        post(reportUrl, callback, callback, "requesttype", "NOTIFICATIONLIST", "lastrecordid", lastLoadedId);
    }

    /** The same as showAlert. */
    public void showStatus(String title, String message, boolean isError) {
        showAlert(title, message, isError);
    }
}
