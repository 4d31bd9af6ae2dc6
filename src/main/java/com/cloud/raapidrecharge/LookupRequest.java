/*
 * Builds a Volley POST whose form body depends on requestType: types 0 and 1 send the same DTH
 * operator lookup fields, type 2 sends the dashboard MAIN page request, and any other value sends
 * a mobile operator lookup. The constructor only stores its arguments. Volley calls getParams()
 * when it writes the body, so the body uses the values given at construction.
 */
package com.cloud.raapidrecharge;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.BadgeHelper;

/**
 * The operator lookups (DTH, mobile) and the dashboard's main-page request. requestType selects
 * which form fields getParams() returns for this request.
 */
public final class LookupRequest extends StringRequest {
    public final String androidId;
    public final AppCompatActivity context;
    public final String mobileNumber;
    public final String password;
    public final int requestType;
    public final String username;

    /**
     * str is the service URL, str2 to str5 become username, password, android id and mobile
     * number, and i becomes requestType.
     */
    public LookupRequest(AppCompatActivity activityHost, String str, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String str2, String str3, String str4, String str5, int i) {
        super(Request.Method.POST, str, responseListener, errorListener);
        this.requestType = i;
        this.context = activityHost;
        this.username = str2;
        this.password = str3;
        this.androidId = str4;
        this.mobileNumber = str5;
    }

    @Override
    public final HashMap getParams() {
        HashMap hashMap;
        switch (this.requestType) {
            case 0:
                hashMap = BadgeHelper.mapOf("username", this.username, "password", this.password);
                hashMap.put("androidid", this.androidId);
                hashMap.put("mobilenumber", this.mobileNumber);
                hashMap.put("operatortype", "DTH");
                break;
            case 1:
                hashMap = BadgeHelper.mapOf("username", this.username, "password", this.password);
                hashMap.put("androidid", this.androidId);
                hashMap.put("mobilenumber", this.mobileNumber);
                hashMap.put("operatortype", "DTH");
                break;
            case 2:
                // Type 2 needs the host to be a MainActivity, or the cast throws
                // ClassCastException. It also reads the service version string and the activity's
                // fcmToken when Volley builds the body.
                hashMap = new HashMap();
                MainActivity mainActivity = (MainActivity) this.context;
                hashMap.put("version", mainActivity.getResources().getString(R.string.raapid_web_service_version));
                hashMap.put("username", this.username);
                hashMap.put("password", this.password);
                hashMap.put("androidid", this.androidId);
                hashMap.put("fcmtoken", mainActivity.fcmToken);
                // In this type the mobileNumber field is sent as the requesttype value, not as a
                // mobile number.
                hashMap.put("requesttype", this.mobileNumber);
                hashMap.put("pagename", "MAIN");
                break;
            default:
                hashMap = BadgeHelper.mapOf("username", this.username, "password", this.password);
                hashMap.put("androidid", this.androidId);
                hashMap.put("mobilenumber", this.mobileNumber);
                hashMap.put("operatortype", "MOBILE");
                break;
        }
        return hashMap;
    }
}
