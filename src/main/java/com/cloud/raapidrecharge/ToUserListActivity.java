package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import store.LocalStore;

/**
 * The user picker that report and payment screens open with "response" = "TOUSERLIST": the
 * signed-in user's users (ReportAdapter type 8), kept in paymentuserlist_table. The list shows the
 * stored rows at once, then the server's list replaces them (UserListViewModel refresh and
 * sendUserList) and is read back (DatabaseLoadTask code 5). A tap returns the user ID as "result"
 * with RESULT_OK (ActionClickListener 8); the search box filters the rows.
 */
public class ToUserListActivity extends ReportScreen {
    /** The position of the picked row; no row is picked until one is tapped. */
    public static int selectedPosition = -1;

    public final ToUserListActivity context = this;

    public String userListUrl;
    /** The "response" extra of the opening screen; "TOUSERLIST" makes the rows pickable. */
    public String openedFrom = "";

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

    /** Asks the server for the users (PAYMENTUSERLIST); handleResponse takes the reply. */
    public void loadUsers() {
        post(userListUrl, this::handleResponse, this::requestFailed, "requesttype", "PAYMENTUSERLIST");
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
            rows = (List) new DatabaseLoadTask(store, (PaymentUserDao) store.dao).execute(new Void[0]).get();
        } catch (Exception e) {
            rows = new ArrayList();
        }
        userList.clear();
        userList.addAll(rows);
        userAdapter.showItems(searchView);
        emptyText.setText(userList.isEmpty() ? "No records found" : "");
    }
}
