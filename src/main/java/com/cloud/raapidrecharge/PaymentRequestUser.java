package com.cloud.raapidrecharge;

/**
 * One user that a payment request can go to, a row of paymentrequestuserlist_table (id, name,
 * userid, username, usertype).
 */
public class PaymentRequestUser {
    public int id;
    public String name;
    public String userId;
    public String userName;
    public String userType;

    public PaymentRequestUser(int id, String name, String userId, String userName, String userType) {
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.userName = userName;
        this.userType = userType;
    }
}
