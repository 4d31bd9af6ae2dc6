/*
 * Holds one transaction report row, read through the getters, that TransactionReportActivity adds
 * page after page to its list. Field names keep the reply's key case exactly, because Gson matches
 * each JSON key to the field of the identical name by default.
 */
package com.cloud.raapidrecharge;

/**
 * One ledger row of the server's TransactionsList (transaction report). Gson fills the fields
 * from the JSON keys of the same name.
 */
public class TransactionReportItem {
    /**
     * The last loaded row's ID is sent as lastrecordid, so the next page starts after this row.
     */
    public int ID;
    public String TDate;
    public String TTime;
    public String UserID;
    public String ReferenceID;
    public String TransactionDetails;
    public double OBalance;
    public double Debit;
    public double Credit;
    public double CBalance;
    public boolean DMR;

    public int getID() {
        return this.ID;
    }

    public String getTDate() {
        return this.TDate;
    }

    public String getTTime() {
        return this.TTime;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getReferenceID() {
        return this.ReferenceID;
    }

    public String getTransactionDetails() {
        return this.TransactionDetails;
    }

    public double getOBalance() {
        return this.OBalance;
    }

    public double getDebit() {
        return this.Debit;
    }

    public double getCredit() {
        return this.Credit;
    }

    public double getCBalance() {
        return this.CBalance;
    }

    public boolean isDMR() {
        return this.DMR;
    }
}
