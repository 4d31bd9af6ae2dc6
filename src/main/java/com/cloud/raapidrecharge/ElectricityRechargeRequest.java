/*
 * Sends a bill or recharge request as a Volley POST form to the TRANSACTION URL. Every value is
 * fixed at construction, and getParams builds the form when Volley asks for the body. Type 0 sends
 * operatortype ELECTRICITY, and any other type sends POSTPAID; the two branches put the same keys
 * and values otherwise. Fields this request does not use, such as ifsc, mode and the date range,
 * are sent as empty strings, and reporttype is always SHORT.
 */
package com.cloud.raapidrecharge;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.BadgeHelper;

public final class ElectricityRechargeRequest extends StringRequest {
    /**
     * 0 selects the ELECTRICITY operator type, and any other value selects POSTPAID.
     */
    public final int type;
    public final String username, password, androidId, mobileNumber, amount, pinNumber, requestType, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId, complaintMessage, rechargeId, customerMobileNumber, operatorName;
    /**
     * The argument order differs from the field order: operatorName and requestType come before
     * mobileNumber, and rechargeId comes before compliantMessage. compliantMessage is stored as
     * complaintMessage and sent under the key compliantmessage.
     */
    public ElectricityRechargeRequest(String TRANSACTION, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String password, String androidId, String operatorName, String requestType, String mobileNumber, String customerMobileNumber, String amount, String pinNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String rechargeId, String compliantMessage, int type) {
        super(Request.Method.POST, TRANSACTION, listener, errorListener);
        this.type = type;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.operatorName = operatorName;
        this.requestType = requestType;
        this.mobileNumber = mobileNumber;
        this.customerMobileNumber = customerMobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.customerName = customerName;
        this.billNumber = billNumber;
        this.billDate = billDate;
        this.billPeriod = billPeriod;
        this.dueDate = dueDate;
        this.dueAmount = dueAmount;
        this.referenceId = referenceId;
        this.billId = billId;
        this.rechargeId = rechargeId;
        this.complaintMessage = compliantMessage;
    }

    @Override
    public final HashMap<String, String> getParams() {
        // The locals only copy fields for the map-building code below, and they hold the same
        // values the fields do.
        String str15 = this.billId;
        String str14 = this.referenceId;
        String str13 = this.dueAmount;
        String str12 = this.dueDate;
        String str11 = this.billPeriod;
        String str10 = this.billDate;
        String str9 = this.billNumber;
        String str8 = this.customerName;
        String str7 = this.pinNumber;
        String str6 = this.amount;
        String str5 = this.customerMobileNumber;
        String str4 = this.mobileNumber;
        String str3 = this.requestType;
        String str2 = this.operatorName;
        String str = this.androidId;
        String str16 = this.password;
        String str17 = this.username;

        // The switch decides only the operatortype value; each branch returns its own new map.
        switch (type) {
            case 0:
                // Starts from the map BadgeHelper.mapOf builds from the username and password
                // pairs, then adds the rest one key at a time.
                HashMap<String, String> params = BadgeHelper.mapOf("username",str17,"password",str16);
                params.put("androidid", str);
                params.put("operatorname", str2);
                // circlename is always empty for this request.
                params.put("circlename", "");
                // The only value that differs from the default branch.
                params.put("operatortype", "ELECTRICITY");
                // rechargetype is fixed to RECHARGE, whatever the requestType.
                params.put("rechargetype", "RECHARGE");
                params.put("requesttype", str3);
                params.put("mobilenumber", str4);
                params.put("landlinenumber", "");
                params.put("customermobilenumber", str5);
                params.put("amount", str6);
                params.put("pinnumber", str7);
                params.put("customername", str8);
                params.put("billnumber", str9);
                params.put("billdate", str10);
                params.put("billperiod", str11);
                params.put("duedate", str12);
                params.put("dueamount", str13);
                params.put("referenceid", str14);
                params.put("billid", str15);
                // Fields that belong to transfers and reports are sent empty so the form always
                // carries the same key set.
                params.put("beneficiaryid", "");
                params.put("ifsc", "");
                params.put("mode", "");
                params.put("fromdate", "");
                params.put("todate", "");
                params.put("status", "");
                params.put("userid", "");
                params.put("reporttype", "SHORT");
                params.put("lastrecordid", "");
                // rechargeid and compliantmessage read the fields directly rather than the locals;
                // the values are the same.
                params.put("rechargeid", this.rechargeId);
                params.put("compliantmessage", this.complaintMessage);
                return params;
            default:
                // Same key set as type 0, built again for any type other than 0.
                HashMap<String, String> params0 = BadgeHelper.mapOf("username",str17,"password",str16);
                params0.put("androidid", str);
                params0.put("operatorname", str2);
                params0.put("circlename", "");
                // POSTPAID is the one value that differs from the type 0 branch.
                params0.put("operatortype", "POSTPAID");
                params0.put("rechargetype", "RECHARGE");
                params0.put("requesttype", str3);
                params0.put("mobilenumber", str4);
                params0.put("landlinenumber", "");
                params0.put("customermobilenumber", str5);
                params0.put("amount", str6);
                params0.put("pinnumber", str7);
                params0.put("customername", str8);
                params0.put("billnumber", str9);
                params0.put("billdate", str10);
                params0.put("billperiod", str11);
                params0.put("duedate", str12);
                params0.put("dueamount", str13);
                params0.put("referenceid", str14);
                params0.put("billid", str15);
                params0.put("beneficiaryid", "");
                params0.put("ifsc", "");
                params0.put("mode", "");
                params0.put("fromdate", "");
                params0.put("todate", "");
                params0.put("status", "");
                params0.put("userid", "");
                // The report fields stay constant here too: SHORT with an empty lastrecordid.
                params0.put("reporttype", "SHORT");
                params0.put("lastrecordid", "");
                params0.put("rechargeid", this.rechargeId);
                params0.put("compliantmessage", this.complaintMessage);
                return params0;
        }
    }
}
