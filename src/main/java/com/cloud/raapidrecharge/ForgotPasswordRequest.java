/*
 * Holds the forgot-password form as a Volley POST. The constructor keeps the fields, and Volley
 * calls getParams when it sends the request. The returned map becomes the form body.
 */
package com.cloud.raapidrecharge;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of the forgot-password form: the app version, the username, the device id and the request
 * type ("FORGOTLOGIN"). requestType is the caller's form number (4, forgot password).
 */
public final class ForgotPasswordRequest extends StringRequest {
    public final AppCompatActivity activity;
    public final String username;
    public final String androidId;
    public final String requestName;
    public final int requestType;

    public ForgotPasswordRequest(AppCompatActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String androidId, String requestName, int requestType) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.username = username;
        this.androidId = androidId;
        this.requestName = requestName;
        this.requestType = requestType;
    }

    @Override
    protected Map<String, String> getParams() {
        // The form carries no password: the username and device id are its only account fields.
        HashMap<String, String> params = new HashMap<>();
        // Read through the stored activity's resources each time getParams runs, not when the
        // request is built.
        params.put("version", this.activity.getResources().getString(R.string.version));
        params.put("username", this.username);
        params.put("androidid", this.androidId);
        // The server takes the request kind from requestName. The numeric requestType stays on the
        // object and is not part of the body.
        params.put("requesttype", this.requestName);
        return params;
    }
}
