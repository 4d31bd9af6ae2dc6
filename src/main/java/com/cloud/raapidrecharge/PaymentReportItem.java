/*
 * Holds one payment as plain data for the payment report's rows. The getters only return the
 * fields, with no check or conversion. A key missing from the JSON leaves its number at 0.0 or 0,
 * its boolean false and its String null, so any code that formats these fields must expect nulls.
 */
package com.cloud.raapidrecharge;

/**
 * One payment row (payment report and the payment screens). Gson fills the fields from the JSON
 * keys of the same name.
 */
public class PaymentReportItem {
    public int ID;
    public String PDate;
    public String PTime;
    public String FUserID;
    public String TUserID;
    public String TransactionDetails;
    public String PaymentType;
    /**
     * True for a payment from the DMR wallet and false for the main wallet, as the form's dmr
     * "true" or "false"; the row shows it as the MAIN/DMR badge.
     */
    public boolean DMR;
    /**
     * A boolean here, unlike the String status of PaymentRequestReportItem; the row's statusText
     * is what tells from it whether the payment was received.
     */
    public boolean Status;
    public double Amount;
    public double DP;
    public double DA;
    public double TotalAmount;
    public String Reason;
    public String Remarks;

    public int getID() {
        return this.ID;
    }

    public String getPDate() {
        return this.PDate;
    }

    public String getPTime() {
        return this.PTime;
    }

    public String getFUserID() {
        return this.FUserID;
    }

    public String getTUserID() {
        return this.TUserID;
    }

    public String getTransactionDetails() {
        return this.TransactionDetails;
    }

    public String getPaymentType() {
        return this.PaymentType;
    }

    public boolean isDMR() {
        return this.DMR;
    }

    public boolean isStatus() {
        return this.Status;
    }

    public double getAmount() {
        return this.Amount;
    }

    public double getDP() {
        return this.DP;
    }

    public double getDA() {
        return this.DA;
    }

    public double getTotalAmount() {
        return this.TotalAmount;
    }

    public String getReason() {
        return this.Reason;
    }

    public String getRemarks() {
        return this.Remarks;
    }
}
