package com.cloud.raapidrecharge;

/**
 * The electricity bill screen (BillScreen): the confirm dialog is OtpVerifyListener 1, the recent
 * bill payments ListAdapter type 6. Every request is an ElectricityRechargeRequest (operatortype
 * ELECTRICITY) to serviceUrl.
 */
public class ElectricityRechargeActivity extends BillScreen {
    public final ElectricityRechargeActivity context = this;

    public ElectricityRechargeActivity() {
        super(R.layout.activity_electricity_recharge, 6, 1, "Customer Number");
    }

    @Override
    public void sendBillRequest(String mobileNumber, String requestType, String operatorName, String rechargeId, String compliantMessage) {
        submitRecharge(username, password, androidId, mobileNumber, requestType, "", operatorName, "", "", "", "", "", "", "", "", "", "", rechargeId, compliantMessage, serviceUrl);
    }

    /**
     * Posts an ElectricityRechargeRequest (operatortype ELECTRICITY) to url; handleResponse takes
     * the reply.
     */
    public void submitRecharge(String username, String password, String androidId, String mobileNumber, String requestType, String amount, String operatorName, String pinNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String referenceId, String billId, String customerMobileNumber, String rechargeId, String compliantMessage, String url) {
        showProgress(true);
        addToQueue(new ElectricityRechargeRequest(url, this::handleResponse, this::requestFailed, username, password, androidId, operatorName, requestType, mobileNumber, customerMobileNumber, amount, pinNumber, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId, rechargeId, compliantMessage, 0));
    }
}
