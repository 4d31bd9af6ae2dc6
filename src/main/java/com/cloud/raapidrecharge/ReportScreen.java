package com.cloud.raapidrecharge;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import store.LocalStore;
import util.BadgeHelper;

/**
 * The common base of the report and user list screens: the signed-in user, read from user_table
 * when the screen is made, and the form each of them posts (username, password, androidid and the
 * screen's own fields). loading is true while the progress dialog shows; it closes with the screen.
 */
public class ReportScreen extends BaseActivity {
    // Signed-in user, read from user_table.
    public String userName = "";
    public String password = "";
    public String androidId = "";
    public String userType = "";
    /** True while a request is out; the next page waits for it. */
    public boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PinCredentials user = readUser();
        if (user != null) {
            userName = user.userName;
            password = user.password;
            userType = user.userType;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean show) {
        loading = show;
        super.showProgress(show);
    }

    /**
     * Shows the progress dialog and posts the signed-in user's username, password and androidid,
     * then the given name/value pairs (a pair may give one of those three again), to url.
     */
    public void post(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String... pairs) {
        showProgress(true);
        StringRequest request = new StringRequest(1, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = BadgeHelper.mapOf("username", userName, "password", password);
                params.put("androidid", androidId);
                for (int i = 0; i < pairs.length; i += 2) {
                    params.put(pairs[i], pairs[i + 1]);
                }
                return params;
            }
        };
        addToQueue(request);
    }

    /** A request that got no reply. */
    public void requestFailed(VolleyError error) {
        showAlert("ERROR", "Error Occurred EX004", true);
        showProgress(false);
    }

    /** Registers the ToUserListActivity launcher whose picked user ID comes back into input. */
    public ActivityResultLauncher<Intent> userPicker(TextView input) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                input.setText(result.getData().getStringExtra("result"));
            }
        });
    }

    /**
     * A reply to a report request. On SUCCESS with StatusType listType the rows (of rowType) of
     * listName replace rows, shown through searchView's query ("No records found" when there are
     * none); another StatusType shows its description, and any other Status shows it as an error.
     */
    public <T> void showRows(String response, String listType, String listName, Type rowType, List<T> rows, ReportAdapter adapter, SearchView searchView, TextView emptyText) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else if (statusType.equals(listType)) {
                try {
                    List<T> loaded = new Gson().fromJson(object.getJSONArray(listName).toString(), rowType);
                    rows.clear();
                    rows.addAll(loaded);
                    adapter.showItems(searchView);
                    emptyText.setText(loaded.isEmpty() ? "No records found" : "");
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
