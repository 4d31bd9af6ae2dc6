package com.cloud.raapidrecharge;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import store.LocalStore;
import util.BadgeHelper;

/**
 * The day report: for each day between two dates, the Main and DMR ledgers of the signed-in user,
 * or of the user typed or picked with ToUserListActivity (ReportAdapter type 2 rows). The search box
 * filters the rows.
 */
public class DayReportActivity extends BaseActivity {
    public String reportUrl;

    public final DayReportActivity context = this;

    // Signed-in user, read from user_table.
    public String userName = "";
    public String password = "";
    public String androidId = "";
    public String userType = "";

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

        PinCredentials user = readUser();
        if (user != null) {
            userName = user.userName;
            password = user.password;
            userType = user.userType;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        fromDateInput = findViewById(R.id.from_date_input);
        toDateInput = findViewById(R.id.to_date_input);
        userIdInput = findViewById(R.id.user_id_input);
        selectUserButton = findViewById(R.id.select_user_button);
        showButton = findViewById(R.id.show_button);
        searchView = findViewById(R.id.search_view);
        emptyText = findViewById(R.id.empty_text);
        reportRecycler = findViewById(R.id.report_recycler);

        userListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                userIdInput.setText(result.getData().getStringExtra("result"));
            }
        });
        selectUserButton.setOnClickListener(new ButtonClickListener(2, this));
        showButton.setOnClickListener(v -> loadReport());
        searchView.setOnQueryTextListener(new SearchFilterListener(this, searchView, 1));

        reportAdapter = new ReportAdapter(this, this, dayReportList, 2);
        reportRecycler.setLayoutManager(new LinearLayoutManager(this));
        reportRecycler.setAdapter(reportAdapter);

        loadReport();
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Asks for the report (DAYREPORTLIST) of the user and dates shown; handleResponse takes the reply. */
    public void loadReport() {
        String fromDate = BadgeHelper.getText(fromDateInput);
        String toDate = BadgeHelper.getText(toDateInput);
        String userId = BadgeHelper.getText(userIdInput);
        showProgress(true);
        StringRequest request = new StringRequest(1, reportUrl, this::handleResponse, error -> {
            showAlert("ERROR", "Error Occurred EX004", true);
            showProgress(false);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = BadgeHelper.mapOf("username", userName, "password", password);
                params.put("androidid", androidId);
                params.put("requesttype", "DAYREPORTLIST");
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                params.put("reporttype", "FULL");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * A reply to loadReport. On SUCCESS with StatusType DAYREPORTLIST the rows of DayReportsList replace the
     * list ("No records found" when there are none); another StatusType shows its description,
     * and any other Status shows it as an error.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else if (statusType.equals("DAYREPORTLIST")) {
                try {
                    List<DayReportItem> rows = new Gson().fromJson(object.getJSONArray("DayReportsList").toString(), new TypeToken<List<DayReportItem>>() {
                    }.getType());
                    dayReportList.clear();
                    dayReportList.addAll(rows);
                    reportAdapter.notifyDataSetChanged();
                    emptyText.setText(rows.isEmpty() ? "No records found" : "");
                } catch (Exception e) {
                    showAlert("ERROR", "Error Occurred EX002", true);
                }
            } else {
                showAlert(status, description, false);
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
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
