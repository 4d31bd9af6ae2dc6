/*
 * Handles the Volley reply to an add-user request. A SUCCESS reply with StatusType ADDUSER, and
 * any reply whose Status is not SUCCESS, is passed to the activity's showStatus, and the progress
 * indicator is hidden after every outcome.
 */
package com.cloud.raapidrecharge;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class AddUserCallback implements Response.Listener<String>, Response.ErrorListener {
    public final AddUserActivity activity;

    public AddUserCallback(AddUserActivity addUserActivity) {
        this.activity = addUserActivity;
    }

    @Override
    public final void onResponse(String response) {
        AddUserActivity addUserActivity = this.activity;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");
            String description = jsonObject.getString("StatusDescription");
            String statusType = jsonObject.getString("StatusType");
            if (status.equals("SUCCESS")) {
                // A SUCCESS reply with any other StatusType shows nothing, though progress is
                // still hidden below.
                if (statusType.equals("ADDUSER")) {
                    addUserActivity.showStatus(status, description, false);
                }
            } else {
                addUserActivity.showStatus(status, description, true);
            }
        } catch (Exception e) {
            // Catches unparsable JSON and a missing Status, StatusDescription or StatusType key,
            // because JSONObject.getString throws for an absent key.
            addUserActivity.showStatus("ERROR", "Error Occurred EX003", true);
        }
        addUserActivity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AddUserActivity addUserActivity = this.activity;
        addUserActivity.showStatus("ERROR", "Error Occurred EX004", true);
        addUserActivity.showProgress(false);
    }
}
