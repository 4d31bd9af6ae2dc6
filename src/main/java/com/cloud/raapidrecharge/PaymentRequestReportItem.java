/*
 * Holds one add-balance or payment request as plain data, parsed by Gson through
 * PaymentRequestsListType; the getters return the fields unchanged.
 */
package com.cloud.raapidrecharge;

/**
 * One add-balance or payment request row of the server's PaymentRequestsList. Gson fills the
 * fields from the JSON keys of the same name.
 */
public class PaymentRequestReportItem {
    /**
     * Also drives paging: PaymentRequestReportActivity sends the last loaded row's ID as
     * lastrecordid to ask for the next page.
     */
    public int ID;
    public String PDate;
    public String PTime;
    public String FUserID;
    public String TUserID;
    /**
     * True for the DMR wallet, as the request form's dmr "true".
     */
    public boolean DMR;
    public String FBankDetails;
    public double Amount;
    public String TBankDetails;
    public String ModesOfPayment;
    public String ReferenceNumber;
    /**
     * A String here, not the boolean of PaymentReportItem; like the other Strings, it is null when
     * its key is missing.
     */
    public String Status;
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

    public boolean isDMR() {
        return this.DMR;
    }

    public String getFBankDetails() {
        return this.FBankDetails;
    }

    public double getAmount() {
        return this.Amount;
    }

    public String getTBankDetails() {
        return this.TBankDetails;
    }

    public String getModesOfPayment() {
        return this.ModesOfPayment;
    }

    public String getReferenceNumber() {
        return this.ReferenceNumber;
    }

    public String getStatus() {
        return this.Status;
    }

    public String getRemarks() {
        return this.Remarks;
    }
}
