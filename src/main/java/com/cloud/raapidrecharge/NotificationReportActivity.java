package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import store.LocalStore;
import util.BadgeHelper;

/**
 * The notifications of the signed-in user, a page at a time (ReportAdapter type 3 rows; scrolling
 * to the end asks for the next page). The search box filters the loaded rows. Requests post to
 * reportUrl; NotificationReportCallback takes the replies.
 */
public class NotificationReportActivity extends BaseActivity {
    public String reportUrl;

    public final NotificationReportActivity context = this;

    // Signed-in user, read from user_table.
    public String userName = "";
    public String password = "";
    public String androidId = "";

    public SearchView searchView;
    public TextView statusText;
    public RecyclerView reportRecycler;
    public AlertDialog progressDialog;
    /** True while a request is out; the next page waits for it. */
    public boolean loading;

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

        PinCredentials user = readUser();
        if (user != null) {
            userName = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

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

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Asks for the page after lastLoadedId (NOTIFICATIONLIST). */
    public void loadNotifications() {
        String lastRecordId = lastLoadedId;
        showProgress(true);
        NotificationReportCallback callback = new NotificationReportCallback(this);
        StringRequest request = new StringRequest(1, reportUrl, callback, callback) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = BadgeHelper.mapOf("username", userName, "password", password);
                params.put("androidid", androidId);
                params.put("requesttype", "NOTIFICATIONLIST");
                params.put("lastrecordid", lastRecordId);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }

    public void showProgress(boolean show) {
        loading = show;
        if (show) {
            if (progressDialog == null) {
                progressDialog = BadgeHelper.createDialog(new AlertDialog.Builder(this), LayoutInflater.from(this).inflate(R.layout.dialog_progress, null), false);
            } else {
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showStatus(String title, String message, boolean isError) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(isError ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info)
                .setPositiveButton("OK", null)
                .show();
    }

    /** The signed-in user's row of user_table, or null. */
    private PinCredentials readUser() {
        try {
            return new LocalStore(getApplication(), 6).getCredentials();
        } catch (Exception e) {
            return null;
        }
    }
}
