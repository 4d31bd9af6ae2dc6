/*
 * Handles Volley replies for a paged notification list. A SUCCESS reply with StatusType
 * NOTIFICATIONLIST is parsed with Gson and appended to the activity's notificationList, and then
 * the adapter is refreshed with the search view. isLastPage records whether the latest page came
 * back empty, and an empty lastLoadedId marks the first load. Every path ends by hiding progress.
 */
package com.cloud.raapidrecharge;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class NotificationReportCallback implements Response.Listener<String>, Response.ErrorListener {
    public final NotificationReportActivity activity;

    public NotificationReportCallback(NotificationReportActivity notificationReportActivity) {
        this.activity = notificationReportActivity;
    }

    @Override
    public final void onResponse(String response) {
        NotificationReportActivity notificationReportActivity = this.activity;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");
            String description = jsonObject.getString("StatusDescription");
            String statusType = jsonObject.getString("StatusType");
            if (status.equals("SUCCESS")) {
                if (statusType.equals("NOTIFICATIONLIST")) {
                    try {
                        // Parses the NotificationsList array through NotificationListTypeToken. A
                        // missing array or a malformed element is caught by the inner catch and
                        // reported as EX002.
                        List list = (List) new Gson().fromJson(jsonObject.getJSONArray("NotificationsList").toString(), new NotificationListTypeToken().getType());
                        int size = list.size();
                        ArrayList<NotificationReportItem> notifications = notificationReportActivity.notificationList;
                        // A page with items is added after the earlier pages, not in place of
                        // them, and isLastPage is reset because more may follow.
                        if (size != 0) {
                            notificationReportActivity.isLastPage = Boolean.FALSE;
                            notifications.addAll(list);
                            notificationReportActivity.adapter.showItems(notificationReportActivity.searchView);
                            notificationReportActivity.statusText.setText("");
                        } else {
                            // An empty reply with an empty lastLoadedId means the first load found
                            // nothing, so the list is cleared and "No records found" is shown. An
                            // empty later page keeps what is already listed.
                            if (notificationReportActivity.lastLoadedId.isEmpty()) {
                                notifications.clear();
                                notificationReportActivity.statusText.setText("No records found");
                            }
                            notificationReportActivity.adapter.showItems(notificationReportActivity.searchView);
                            notificationReportActivity.isLastPage = Boolean.TRUE;
                        }
                    } catch (Exception e) {
                        notificationReportActivity.showStatus("ERROR", "Error Occurred EX002", true);
                    }
                } else {
                    // A SUCCESS reply with any other StatusType still has its status shown, with
                    // false as the third argument.
                    notificationReportActivity.showStatus(status, description, false);
                }
            } else {
                notificationReportActivity.showStatus(status, description, true);
            }
        } catch (Exception e) {
            notificationReportActivity.showStatus("ERROR", "Error Occurred EX003", true);
        }
        notificationReportActivity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NotificationReportActivity notificationReportActivity = this.activity;
        String message = error.getMessage();
        // Appends the Volley message, when there is one, directly after the code with no
        // separator.
        notificationReportActivity.showStatus("ERROR", "Error Occurred EX004" + (message != null ? message : ""), true);
        notificationReportActivity.showProgress(false);
    }
}
