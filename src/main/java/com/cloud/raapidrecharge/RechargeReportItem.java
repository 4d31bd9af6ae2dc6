/*
 * Plain data holder for one recharge: Gson sets the public fields by name from the JSON keys, and
 * the getters return them unchanged. A key missing from the reply leaves its field at the Java
 * default: 0 for ID and the amounts, false for DMR, and null for the strings.
 */
package com.cloud.raapidrecharge;

/**
 * One recharge row of the server's RechargesList (recharge report and the recent recharges of
 * each recharge screen). Gson fills the fields from the JSON keys of the same name.
 */
public class RechargeReportItem {
    /**
     * The report sends the last loaded row's ID as lastrecordid to get the next page. The
     * complaint and status requests send it as rechargeid.
     */
    public int ID;
    public String SDate;
    public String STime;
    public String RDate;
    public String RTime;
    public String MobileNumber;
    public String OperatorName;
    public String OperatorTransactionID;
    public String Status;
    public double Amount;
    public double UserBalance;
    public boolean DMR;
    public String Field1;
    public String Field3;
    public String OperatorImageURL;

    public int getID() {
        return this.ID;
    }

    public String getSDate() {
        return this.SDate;
    }

    public String getSTime() {
        return this.STime;
    }

    public String getRDate() {
        return this.RDate;
    }

    public String getRTime() {
        return this.RTime;
    }

    public String getMobileNumber() {
        return this.MobileNumber;
    }

    public String getOperatorName() {
        return this.OperatorName;
    }

    public String getOperatorTransactionID() {
        return this.OperatorTransactionID;
    }

    public String getStatus() {
        return this.Status;
    }

    public double getAmount() {
        return this.Amount;
    }

    public double getUserBalance() {
        return this.UserBalance;
    }

    public boolean isDMR() {
        return this.DMR;
    }

    public String getField1() {
        return this.Field1;
    }

    public String getField3() {
        return this.Field3;
    }

    public String getOperatorImageURL() {
        return this.OperatorImageURL;
    }
}
