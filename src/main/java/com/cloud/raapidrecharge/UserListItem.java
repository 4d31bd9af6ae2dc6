/*
 * Holds one user row that UserListActivity fills from the UsersList reply and shows in a
 * UserListViewHolder, read through the getters. Field names keep the reply's key case exactly, as
 * Gson matches keys to field names by default.
 */
package com.cloud.raapidrecharge;

/**
 * One user of the user list. Gson fills the fields from the JSON keys of the same name.
 */
public class UserListItem {
    public int ID;
    /**
     * UserID, not ID, is the value that a tap returns as the picker's result.
     */
    public String UserID;
    public String UserName;
    public String Name;
    public String ParentID;
    public String UserType;
    public double Balance;
    public double DMRBalance;
    public boolean Status;

    public int getID() {
        return this.ID;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getUserName() {
        return this.UserName;
    }

    public String getName() {
        return this.Name;
    }

    public String getParentID() {
        return this.ParentID;
    }

    public String getUserType() {
        return this.UserType;
    }

    public double getBalance() {
        return this.Balance;
    }

    public double getDMRBalance() {
        return this.DMRBalance;
    }

    public boolean isStatus() {
        return this.Status;
    }
}
