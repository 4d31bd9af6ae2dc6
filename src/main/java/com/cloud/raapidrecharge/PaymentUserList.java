package com.cloud.raapidrecharge;

/**
 * One user that a payment can go to, a row of paymentuserlist_table (id, name, userid, username,
 * usertype).
 */
public class PaymentUserList {
    public int id;
    public String name;
    public String userId;
    public String userName;
    public String userType;

    public PaymentUserList(int id, String name, String userId, String userName, String userType) {
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.userName = userName;
        this.userType = userType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserid() {
        return userId;
    }

    public String getUsername() {
        return userName;
    }

    public String getUsertype() {
        return userType;
    }
}
