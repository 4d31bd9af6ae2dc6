/*
 * Builds a Volley POST whose form body is chosen by requestType: 0 sends beneficiary OTP fields
 * with apitype INSTANTPAY, 1 sends a full report query that includes the last record id held by
 * the calling activity, and any other value sends registration fields with the app's version
 * string. The nine constructor strings are stored as they are and only mapped to form keys when
 * Volley asks for the body. So the activity must be of the class its case expects by the time the
 * request is sent.
 */
package com.cloud.raapidrecharge;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.BadgeHelper;

public final class ApiRequest extends StringRequest {
    public final AppCompatActivity activity;
    public final String androidId;
    public final String balanceType;
    public final String fromDate;
    public final String password;
    public final int requestType;
    public final String toDate;
    public final String userId;
    public final String username;

    public ApiRequest(AppCompatActivity activity, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String username, String password, String androidId, String fromDate, String toDate, String userId, String balanceType, int requestType) {
        // The method is fixed to POST; the base class hands the response string or the error to
        // the two listeners.
        super(Request.Method.POST, url, responseListener, errorListener);
        this.requestType = requestType;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
        this.balanceType = balanceType;
    }

    // requestType selects which request's form parameters are built
    @Override
    public final HashMap getParams() {
        switch (this.requestType) {
            case 0:
                // For type 0 the constructor slots carry other values: fromDate goes out as the
                // sender mobile number, toDate as the beneficiary id, userId as the OTP and
                // balanceType as the OTP reference.
                HashMap otpParams = BadgeHelper.mapOf("username", this.username, "password", this.password);
                otpParams.put("androidid", this.androidId);
                otpParams.put("sendermobilenumber", this.fromDate);
                otpParams.put("beneficiaryapibid", this.toDate);
                otpParams.put("beneficiaryotp", this.userId);
                otpParams.put("beneficiaryotpref", this.balanceType);
                otpParams.put("apitype", "INSTANTPAY");
                return otpParams;
            case 1:
                HashMap reportParams = BadgeHelper.mapOf("username", this.username, "password", this.password);
                reportParams.put("androidid", this.androidId);
                reportParams.put("fromdate", this.fromDate);
                reportParams.put("todate", this.toDate);
                reportParams.put("userid", this.userId);
                reportParams.put("balancetype", this.balanceType);
                reportParams.put("reporttype", "FULL");
                // Read when Volley builds the body, not at construction, so the current
                // lastRecordId is sent; the cast throws ClassCastException unless the activity is
                // a PaymentRequestReportActivity.
                reportParams.put("lastrecordid", ((PaymentRequestReportActivity) this.activity).lastRecordId);
                return reportParams;
            default:
                HashMap hashMap = new HashMap();
                // Reached for every code other than 0 and 1, and the activity must be a
                // RegisterActivity. Here password goes out as name, androidId as emailid, fromDate
                // as address, toDate as state, userId as pincode and balanceType as androidid.
                hashMap.put("version", ((RegisterActivity) this.activity).getResources().getString(R.string.version));
                hashMap.put("username", this.username);
                hashMap.put("name", this.password);
                hashMap.put("emailid", this.androidId);
                hashMap.put("address", this.fromDate);
                hashMap.put("state", this.toDate);
                hashMap.put("pincode", this.userId);
                hashMap.put("androidid", this.balanceType);
                return hashMap;
        }
    }
}
