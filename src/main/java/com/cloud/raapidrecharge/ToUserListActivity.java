package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;
import store.LocalStore;
import util.BadgeHelper;

/**
 * The user picker that report and payment screens open with "response" = "TOUSERLIST": the
 * signed-in user's users (ReportAdapter type 8), kept in paymentuserlist_table. The list shows the
 * stored rows at once, then the server's list replaces them (UserListViewModel refresh and
 * sendUserList) and is read back (DatabaseLoadTask code 5). A tap returns the user ID as "result"
 * with RESULT_OK (ActionClickListener 8); the search box filters the rows.
 */
public class ToUserListActivity extends BaseActivity {
    /** The position of the picked row; no row is picked until one is tapped. */
    public static int selectedPosition = -1;

    public final ToUserListActivity context = this;

    public String userListUrl;
    /** The "response" extra of the opening screen; "TOUSERLIST" makes the rows pickable. */
    public String openedFrom = "";

    // Signed-in user, read from user_table.
    public String userName = "";
    public String password = "";
    public String androidId = "";

    public SearchView searchView;
    public TextView emptyText;
    public RecyclerView userRecycler;

    /** The rows shown: the adapter's items. */
    public final ArrayList<PaymentUserList> userList = new ArrayList<>();
    public ReportAdapter userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_user_list);
        userListUrl = getString(R.string.baseUrl) + "api/PaymentUserList";
        String response = getIntent().getStringExtra("response");
        openedFrom = response != null ? response : "";

        PinCredentials user = readUser();
        if (user != null) {
            userName = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        searchView = findViewById(R.id.to_user_search_view);
        emptyText = findViewById(R.id.to_user_empty_text);
        userRecycler = findViewById(R.id.to_user_recycler);

        userAdapter = new ReportAdapter(this, this, userList, 8);
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        userRecycler.setAdapter(userAdapter);
        searchView.setOnQueryTextListener(new SearchFilterListener(this, searchView, 7));

        showUsers();
        loadUsers();
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Asks the server for the users (PAYMENTUSERLIST); handleResponse takes the reply. */
    public void loadUsers() {
        showProgress(true);
        StringRequest request = new StringRequest(1, userListUrl, this::handleResponse, error -> {
            showAlert("ERROR", "Error Occurred EX004", true);
            showProgress(false);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = BadgeHelper.mapOf("username", userName, "password", password);
                params.put("androidid", androidId);
                params.put("requesttype", "PAYMENTUSERLIST");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * SUCCESS: the PaymentUsersList rows (ID, Name, UserID, UserName, UserType) replace
     * paymentuserlist_table and are shown from it. Any other Status shows its description.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else {
                JSONArray rows = object.getJSONArray("PaymentUsersList");
                UserListViewModel viewModel = new ViewModelProvider(this).get(UserListViewModel.class);
                viewModel.refresh();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    viewModel.sendUserList(new PaymentUserList(row.getInt("ID"), row.getString("Name"), row.getString("UserID"), row.getString("UserName"), row.getString("UserType")));
                }
                showUsers();
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }

    /** The rows of paymentuserlist_table (read after any pending write), filtered by the search box's text. */
    public void showUsers() {
        List rows;
        try {
            LocalStore store = new LocalStore(getApplication(), 4);
            rows = (List) new DatabaseLoadTask(store, (ActionMarker) store.dao).execute(new Void[0]).get();
        } catch (Exception e) {
            rows = new ArrayList();
        }
        userList.clear();
        userList.addAll(rows);
        userAdapter.displayItems = userList;
        userAdapter.notifyDataSetChanged();
        if (searchView.getQuery().length() > 0) {
            userAdapter.getFilter().filter(searchView.getQuery());
        }
        emptyText.setText(userList.isEmpty() ? "No records found" : "");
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
