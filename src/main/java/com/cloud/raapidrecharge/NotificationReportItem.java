package com.cloud.raapidrecharge;

/**
 * One notification of the server's NotificationsList. Gson fills the fields from the JSON keys
 * of the same name.
 */
public class NotificationReportItem {
    public int ID;
    public String NDate;
    public String NTime;
    public String MessageType;
    public String Message;

    public int getID() {
        return this.ID;
    }

    public String getNDate() {
        return this.NDate;
    }

    public String getNTime() {
        return this.NTime;
    }

    public String getMessageType() {
        return this.MessageType;
    }

    public String getMessage() {
        return this.Message;
    }
}
