/*
 * Sends a money transfer as a Volley POST form to the TRANSACTION URL. The caller's customer, bank
 * and amount values go with operator fields fixed to MONEYTRANSFER and with empty bill and report
 * fields. Volley calls getParams when it builds the request body, so the activity's beneficiaryId
 * is read at that moment. Any change made to it after construction but before the body is built
 * reaches the server.
 */
package com.cloud.raapidrecharge;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

/**
 * Request for a money transfer; every value is fixed at construction except the beneficiary id,
 * which getParams() reads from the activity.
 */
public final class MoneyTransferRequest extends StringRequest {
    /**
     * compliantMessage keeps the spelling of the form key it fills.
     */
    public final String username, password, androidId, mobileNumber, amount, pinNumber, requestType, customerName, bankName, bankId, ifsc, mode, compliantMessage, rechargeId, customerMobileNumber;
    public final MoneyTransferActivity activity;
    public final String rechargeType;
    /**
     * The activity comes first, ahead of the URL, and rechargeType comes before requestType.
     */
    public MoneyTransferRequest(MoneyTransferActivity activity, String TRANSACTION, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String password, String androidId, String mobileNumber, String customerMobileNumber, String amount, String pinNumber, String rechargeType, String requestType, String customerName, String bankName, String bankId, String ifsc, String mode, String rechargeId, String compliantMessage) {
        super(Request.Method.POST, TRANSACTION, listener, errorListener);
        this.activity=activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.customerMobileNumber = customerMobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.rechargeType = rechargeType;
        this.requestType = requestType;
        this.customerName = customerName;
        this.bankName = bankName;
        this.bankId = bankId;
        this.ifsc = ifsc;
        this.mode = mode;
        this.rechargeId = rechargeId;
        this.compliantMessage = compliantMessage;
    }

    @Override
    public final HashMap<String, String> getParams() {
        // A fresh map is built on each call, so beneficiaryid reflects the activity at call time.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("mobilenumber", this.mobileNumber);
        params.put("landlinenumber", "");
        params.put("customermobilenumber", this.customerMobileNumber);
        params.put("amount", this.amount);
        params.put("pinnumber", this.pinNumber);
        // operatorname and operatortype are both fixed to MONEYTRANSFER, whatever the caller
        // passes.
        params.put("operatorname", "MONEYTRANSFER");
        params.put("circlename", "");
        params.put("operatortype", "MONEYTRANSFER");
        // rechargetype comes from the caller, while ElectricityRechargeRequest always sends
        // RECHARGE.
        params.put("rechargetype", this.rechargeType);
        params.put("requesttype", this.requestType);
        // customerName is sent twice, as customername and again as beneficiaryname below.
        params.put("customername", this.customerName);
        // Bill fields do not apply to a transfer and go out empty.
        params.put("billnumber", "");
        params.put("billdate", "");
        params.put("billperiod", "");
        params.put("duedate", "");
        params.put("dueamount", "");
        params.put("referenceid", "");
        params.put("billid", "");
        params.put("beneficiaryid", this.activity.beneficiaryId);
        params.put("beneficiaryname", this.customerName);
        params.put("bankname", this.bankName);
        params.put("bankid", this.bankId);
        // The bank details and transfer mode pass through unchanged from the constructor.
        params.put("ifsc", this.ifsc);
        params.put("mode", this.mode);
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status", "");
        params.put("userid", "");
        // The report fields are constant: SHORT with an empty lastrecordid.
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        params.put("rechargeid", this.rechargeId);
        params.put("compliantmessage", this.compliantMessage);
        return params;
    }
}
