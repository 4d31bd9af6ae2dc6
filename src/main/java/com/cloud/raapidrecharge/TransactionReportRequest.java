/*
 * Volley POST request whose form body is built in getParams from the values given to the
 * constructor. Fifteen keys are always sent: nine come from constructor arguments, referencenumber
 * comes from a field that is always empty, and five are fixed, including reporttype SHORT.
 */
package com.cloud.raapidrecharge;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

public final class TransactionReportRequest extends StringRequest {
    public final int requestType;
    public final String androidId;
    public final String username;
    public final String password;
    public final String orderId;
    public final String dmr;
    public final String amount;
    public final String fromBankDetails;
    public final String modesOfPayment;
    public final String toBankDetails;
    /**
     * This field is set to an empty string in the constructor and never from an argument, so
     * referencenumber is always sent empty.
     */
    public final String referenceNumber;

    /**
     * responseHandler becomes the StringRequest's response listener and receives the body as a
     * String. The argument order differs from the field order, with requestType last.
     */
    public TransactionReportRequest(String url, ResponseHandler responseHandler, Response.ErrorListener errorListener, String username, String password, String androidId, String orderId, String dmr, String amount, String fromBankDetails, String modesOfPayment, String toBankDetails, int requestType) {
        // With POST, Volley sends the map from getParams as the request body rather than in the
        // URL.
        super(Request.Method.POST, url, responseHandler, errorListener);
        this.requestType = requestType;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.orderId = orderId;
        this.dmr = dmr;
        this.amount = amount;
        this.fromBankDetails = fromBankDetails;
        this.modesOfPayment = modesOfPayment;
        this.toBankDetails = toBankDetails;
        this.referenceNumber = "";
    }

    @Override
    public final HashMap getParams() {
        HashMap params;
        int type = this.requestType;
        String referenceNumber = this.referenceNumber;
        String toBankDetails = this.toBankDetails;
        String modesOfPayment = this.modesOfPayment;
        String fromBankDetails = this.fromBankDetails;
        String amount = this.amount;
        String dmr = this.dmr;
        String orderId = this.orderId;
        String androidId = this.androidId;
        String password = this.password;
        String username = this.username;
        // Both branches put the same keys and values, so requestType does not change what is sent.
        switch (type) {
            case 0:
                params = new HashMap();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("orderid", orderId);
                params.put("dmr", dmr);
                params.put("amount", amount);
                params.put("fbankdetails", fromBankDetails);
                params.put("modesofpayment", modesOfPayment);
                params.put("tbankdetails", toBankDetails);
                params.put("referencenumber", referenceNumber);
                params.put("fromdate", "");
                params.put("todate", "");
                params.put("status", "");
                params.put("reporttype", "SHORT");
                params.put("lastrecordid", "");
                return params;
            default:
                params = new HashMap();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("orderid", orderId);
                params.put("dmr", dmr);
                params.put("amount", amount);
                params.put("fbankdetails", fromBankDetails);
                params.put("modesofpayment", modesOfPayment);
                params.put("tbankdetails", toBankDetails);
                params.put("referencenumber", referenceNumber);
                params.put("fromdate", "");
                params.put("todate", "");
                params.put("status", "");
                params.put("reporttype", "SHORT");
                params.put("lastrecordid", "");
                return params;
        }
    }
}
