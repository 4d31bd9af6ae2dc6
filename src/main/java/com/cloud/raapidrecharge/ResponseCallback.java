/*
 * One object serves as both the success listener and the error listener of a Volley request. A
 * reply and a failed request therefore end in the same activity's alert and progress handling.
 */
package com.cloud.raapidrecharge;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Answer to the forgot-password request (ButtonClickListener 3): shows the server's
 * StatusDescription, as an error unless Status is SUCCESS. Both paths hide the progress.
 */
public final class ResponseCallback implements Response.Listener<String>, Response.ErrorListener {
    public final ForgotPasswordActivity activity;

    public ResponseCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            // The check is an exact, case-sensitive match, so "success" is shown as an error. A
            // reply that is not JSON, or that lacks either key, goes to the EX003 alert instead.
            this.activity.showAlert("FORGOT PASSWORD", description, !status.equals("SUCCESS"));
        } catch (Exception e) {
            this.activity.showAlert("ERROR", "Error Occurred EX003", true);
        }
        // This runs after the try block whether or not parsing failed, so the progress dialog
        // never stays up after a reply.
        this.activity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.showAlert("ERROR", "Error Occurred EX004", true);
        this.activity.showProgress(false);
    }
}
