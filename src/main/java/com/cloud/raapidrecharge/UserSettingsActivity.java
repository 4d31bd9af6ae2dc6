package com.cloud.raapidrecharge;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import style.TextStyler;

/**
 * The signed-in user's operator settings from the server: one row per operator with its icon,
 * daily limit, discount type, discount and a tick or cross for recharge allowed (ListAdapter
 * default type, UserSettingsViewHolder, styled with this screen's label and value styles).
 */
public class UserSettingsActivity extends ReportScreen {
    public final UserSettingsActivity context = this;

    public String settingsUrl;

    // Row styles: fonts by family name ("" keeps the default), colours as colour ints, sizes in sp.
    public TextStyler textStyler;
    public String labelFont = "";
    public int labelSize = 12;
    public int labelColor = Color.parseColor("#616161");
    public String valueFont = "";
    public int valueSize = 14;
    public int valueColor = Color.parseColor("#212121");

    public TextView emptyText;
    public RecyclerView settingsRecycler;

    /** The rows of the last reply: the adapter's items. */
    public final ArrayList<UserSettingItem> settingsList = new ArrayList<>();
    public ListAdapter settingsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_settings);
        settingsUrl = getString(R.string.baseUrl) + "api/UserSettings";
        textStyler = new TextStyler(14);

        emptyText = findViewById(R.id.user_settings_empty_text);
        settingsRecycler = findViewById(R.id.user_settings_recycler);

        // Any type without a case of its own is the settings row.
        settingsAdapter = new ListAdapter(this, this, settingsList, 13);
        settingsRecycler.setLayoutManager(new LinearLayoutManager(this));
        settingsRecycler.setAdapter(settingsAdapter);

        loadSettings();
    }

    /** Asks the server for the settings (USERSETTINGS); handleResponse takes the reply. */
    public void loadSettings() {
        post(settingsUrl, this::handleResponse, this::requestFailed, "requesttype", "USERSETTINGS");
    }

    /**
     * SUCCESS: the UserSettingsList rows (UserSettingItem's fields) replace the list ("No records
     * found" when there are none). Any other Status shows its description.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else {
                List<UserSettingItem> rows = new Gson().fromJson(object.getJSONArray("UserSettingsList").toString(), new TypeToken<List<UserSettingItem>>() {
                }.getType());
                settingsList.clear();
                settingsList.addAll(rows);
                settingsAdapter.notifyDataSetChanged();
                emptyText.setText(rows.isEmpty() ? "No records found" : "");
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }
}
