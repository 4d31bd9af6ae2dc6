package com.cloud.raapidrecharge;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import base.BaseActivity;
import store.LocalStore;
import util.BadgeHelper;

/**
 * The signed-in user's users from the server (ReportAdapter default type: user ID, username, name,
 * parent, type, balances and an ACTIVE/INACTIVE badge), with a search box and a button that opens
 * AddUserActivity. Opened with "response" = "TOUSERLIST", a tap on a user returns its ID as
 * "result" with RESULT_OK (ActionClickListener default).
 */
public class UserListActivity extends BaseActivity {
    public final UserListActivity context = this;

    public String userListUrl;
    /** The "response" extra of the opening screen, or null; "TOUSERLIST" makes the rows pickable. */
    public String openedFrom;
    /** The ID of the row bound last. */
    public String currentItemId = "";

    // Signed-in user, read from user_table.
    public String userName = "";
    public String password = "";
    public String androidId = "";

    // Badge colours, "#RRGGBB".
    public String activeTextColor = "#FFFFFF";
    public String activeColor = "#2E7D32";
    public String inactiveTextColor = "#FFFFFF";
    public String inactiveColor = "#C62828";

    public SearchView searchView;
    public MaterialButton addUserButton;
    public TextView emptyText;
    public RecyclerView userRecycler;

    /** The rows of the last reply: the adapter's items. */
    public final ArrayList<UserListItem> userList = new ArrayList<>();
    public ReportAdapter userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        userListUrl = getString(R.string.baseUrl) + "api/UserList";
        openedFrom = getIntent().getStringExtra("response");

        PinCredentials user = readUser();
        if (user != null) {
            userName = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        searchView = findViewById(R.id.user_list_search_view);
        addUserButton = findViewById(R.id.user_list_add_button);
        emptyText = findViewById(R.id.user_list_empty_text);
        userRecycler = findViewById(R.id.user_list_recycler);

        userAdapter = new ReportAdapter(this, this, userList, 10);
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        userRecycler.setAdapter(userAdapter);
        searchView.setOnQueryTextListener(new SearchFilterListener(this, searchView, 9));
        addUserButton.setOnClickListener(v -> startActivity(new Intent(context, AddUserActivity.class)));
    }

    /** The list is asked for again whenever the screen shows, so a user just added appears. */
    @Override
    protected void onResume() {
        super.onResume();
        loadUsers();
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Asks the server for the users (USERLIST); handleResponse takes the reply. */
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
                params.put("requesttype", "USERLIST");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * SUCCESS: the UsersList rows (UserListItem's fields) replace the list, filtered by the search
     * box's text ("No records found" when there are none). Any other Status shows its description.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else {
                List<UserListItem> rows = new Gson().fromJson(object.getJSONArray("UsersList").toString(), new TypeToken<List<UserListItem>>() {
                }.getType());
                userList.clear();
                userList.addAll(rows);
                userAdapter.displayItems = userList;
                userAdapter.notifyDataSetChanged();
                if (searchView.getQuery().length() > 0) {
                    userAdapter.getFilter().filter(searchView.getQuery());
                }
                emptyText.setText(rows.isEmpty() ? "No records found" : "");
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
