/*
 * Builds the form POST that adds a user under the signed-in one. The constructor only stores the
 * values. Volley then calls getParams to build the body, and the reply string or the error goes to
 * the listeners the caller passed in.
 */
package com.cloud.raapidrecharge;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import util.BadgeHelper;

/**
 * POST adding a user under the signed-in one: the session's username, password and device id,
 * then the new user's username, name, email, password, 4-digit PIN and user type. requestType is
 * the caller's form number (0, add user).
 */
public final class AddUserRequest extends StringRequest {
    public final AppCompatActivity activity;
    public final String username;
    public final String password;
    public final String androidId;
    public final String newUserName;
    public final String name;
    public final String email;
    public final String newPassword;
    public final String pin;
    public final String userType;
    public final int requestType;

    /**
     * The request is always a POST to url. listener receives the server's reply as a string and
     * errorListener receives network or HTTP failures. activity and requestType are kept on the
     * request and are not sent.
     */
    public AddUserRequest(AppCompatActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String password, String androidId, String newUserName, String name, String email, String newPassword, String pin, String userType, int requestType) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.newUserName = newUserName;
        this.name = name;
        this.email = email;
        this.newPassword = newPassword;
        this.pin = pin;
        this.userType = userType;
        this.requestType = requestType;
    }

    /**
     * Volley calls this when it encodes the body, so the keys here are the names the server reads:
     * the session's username, password and androidid come first, then the new user's fields under
     * newusername, name, emailid, newpassword, pinnumber and usertype.
     */
    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> params = BadgeHelper.mapOf("username", this.username, "password", this.password);
        params.put("androidid", this.androidId);
        params.put("newusername", this.newUserName);
        params.put("name", this.name);
        params.put("emailid", this.email);
        params.put("newpassword", this.newPassword);
        params.put("pinnumber", this.pin);
        params.put("usertype", this.userType);
        return params;
    }
}
