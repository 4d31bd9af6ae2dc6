/*
 * Builds a Volley POST for the DTH plans of one subscriber. The constructor keeps the credentials,
 * device id, subscriber and operator. Volley calls getParams when it sends the request, and the
 * fields come back out as the form body.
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
 * POST asking the server for the DTH plans and customer details of one subscriber and operator.
 * requestType is the caller's form number (1, the plan list).
 */
public final class DthPlanRequest extends StringRequest {
    public final AppCompatActivity activity;
    public final String username;
    public final String password;
    public final String androidId;
    public final String subscriberId;
    public final String operatorName;
    public final int requestType;

    public DthPlanRequest(AppCompatActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String password, String androidId, String subscriberId, String operatorName, int requestType) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.subscriberId = subscriberId;
        this.operatorName = operatorName;
        this.requestType = requestType;
    }

    @Override
    protected Map<String, String> getParams() {
        // The credentials go in through BadgeHelper.mapOf, and the other fields are added to the
        // HashMap it returns.
        HashMap<String, String> params = BadgeHelper.mapOf("username", this.username, "password", this.password);
        params.put("androidid", this.androidId);
        // The server reads the subscriber ID of the DTH connection under the key mobilenumber.
        params.put("mobilenumber", this.subscriberId);
        params.put("operatorname", this.operatorName);
        // The operator type is fixed, so the request asks for DTH plans whatever operatorName
        // holds.
        params.put("operatortype", "DTH");
        return params;
    }
}
