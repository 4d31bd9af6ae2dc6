/*
 * Holds one complaint from the CompliantsList array of the complaint report reply. The fields are
 * public and named exactly like the JSON keys so Gson can fill them by reflection, and the getters
 * return them unchanged.
 */
package com.cloud.raapidrecharge;

/**
 * One complaint row of the complaint report. Gson fills the fields from the JSON keys of the
 * same name.
 */
public class CompliantReportItem {
    /**
     * ID is the only number; Amount, RDate and RTime stay as the server's strings, so sorting or
     * summing them needs parsing first.
     */
    public int ID;
    public String RDate;
    public String RTime;
    public String UserID;
    public String RechargeID;
    public String MobileNumber;
    public String Amount;
    public String OperatorName;
    /**
     * Status picks the row colour on the report screen: CLOSED, OPEN or any other value.
     */
    public String Status;
    public String Message;
    public String ReplyMessage;
    public String RequestFrom;
    public String IP;
    public String OperatorImageURL;

    public int getID() {
        return this.ID;
    }

    public String getRDate() {
        return this.RDate;
    }

    public String getRTime() {
        return this.RTime;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getRechargeID() {
        return this.RechargeID;
    }

    public String getMobileNumber() {
        return this.MobileNumber;
    }

    public String getAmount() {
        return this.Amount;
    }

    public String getOperatorName() {
        return this.OperatorName;
    }

    public String getStatus() {
        return this.Status;
    }

    public String getMessage() {
        return this.Message;
    }

    public String getReplyMessage() {
        return this.ReplyMessage;
    }

    public String getRequestFrom() {
        return this.RequestFrom;
    }

    public String getIP() {
        return this.IP;
    }

    public String getOperatorImageURL() {
        return this.OperatorImageURL;
    }
}
