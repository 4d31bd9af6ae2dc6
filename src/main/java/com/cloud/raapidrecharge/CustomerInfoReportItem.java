package com.cloud.raapidrecharge;

/**
 * The DTH subscriber's details shown on the "Customer Info" tab (one object, not a list). Gson
 * fills the fields from the JSON keys of the same name.
 */
public class CustomerInfoReportItem {
    public String OperatorName;
    public String MobileNumber;
    public String CustomerName;
    public String Balance;
    public String Status;
    public String RechargeDate;
    public String MonthlyRecharge;
    public String PlanName;

    public String getOperatorName() {
        return this.OperatorName;
    }

    public String getMobileNumber() {
        return this.MobileNumber;
    }

    public String getCustomerName() {
        return this.CustomerName;
    }

    public String getBalance() {
        return this.Balance;
    }

    public String getStatus() {
        return this.Status;
    }

    public String getRechargeDate() {
        return this.RechargeDate;
    }

    public String getMonthlyRecharge() {
        return this.MonthlyRecharge;
    }

    public String getPlanName() {
        return this.PlanName;
    }
}
