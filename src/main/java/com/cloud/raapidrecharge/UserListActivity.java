package com.cloud.raapidrecharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The signed-in user's users from the server (ReportAdapter default type: user ID, username, name,
 * parent, type, balances and an ACTIVE/INACTIVE badge), with a search box and a button that opens
 * AddUserActivity. Opened with "response" = "TOUSERLIST", a tap on a user returns its ID as
 * "result" with RESULT_OK (ActionClickListener default).
 */
public class UserListActivity extends ReportScreen {
    public final UserListActivity context = this;

    public String userListUrl;
    /** The "response" extra of the opening screen, or null; "TOUSERLIST" makes the rows pickable. */
    public String openedFrom;
    /** The ID of the row bound last. */
    public String currentItemId = "";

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

    /** Asks the server for the users (USERLIST); handleResponse takes the reply. */
    public void loadUsers() {
        post(userListUrl, this::handleResponse, this::requestFailed, "requesttype", "USERLIST");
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
                userAdapter.showItems(searchView);
                emptyText.setText(rows.isEmpty() ? "No records found" : "");
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }
}
