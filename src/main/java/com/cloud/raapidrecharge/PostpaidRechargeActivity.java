package com.cloud.raapidrecharge;

import android.graphics.Typeface;

/**
 * The postpaid bill screen (BillScreen): the confirm dialog is OtpVerifyListener 4, the recent
 * bill payments ListAdapter type 11 (PostpaidRechargeViewHolder, styled by the fields below). Every
 * request is an ElectricityRechargeRequest of type 1 (operatortype POSTPAID) to serviceUrl.
 */
public class PostpaidRechargeActivity extends BillScreen {
    public final PostpaidRechargeActivity context = this;

    // The rows' label and value styles, their card stroke and top bar, and their bottom bar.
    public int labelFontStyle = Typeface.NORMAL;
    public int valueFontStyle = Typeface.BOLD;
    public String themeColor = "#1565C0";
    public String accentColor = "#E3F2FD";

    public PostpaidRechargeActivity() {
        super(R.layout.activity_postpaid_recharge, 11, 4, "Mobile Number");
    }

    @Override
    public void sendBillRequest(String mobileNumber, String requestType, String operatorName, String rechargeId, String compliantMessage) {
        submitRecharge(username, password, androidId, mobileNumber, requestType, "", operatorName, "", "", "", "", "", "", "", "", "", "", rechargeId, compliantMessage, serviceUrl);
    }

    /**
     * Posts an ElectricityRechargeRequest of type 1 (operatortype POSTPAID) to url; handleResponse
     * takes the reply.
     */
    public void submitRecharge(String username, String password, String androidId, String mobileNumber, String requestType, String amount, String operatorName, String pinNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String customerMobileNumber, String rechargeId, String compliantMessage, String url) {
        showProgress(true);
        addToQueue(new ElectricityRechargeRequest(url, this::handleResponse, this::requestFailed, username, password, androidId, operatorName, requestType, mobileNumber, customerMobileNumber, amount, pinNumber, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId, rechargeId, compliantMessage, 1));
    }
}
