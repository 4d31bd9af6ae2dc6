package com.cloud.raapidrecharge;

/**
 * The signed-in user: the one row of user_table (id, userid, username, password, mpin, name,
 * usertype, balance, dmrbalance, notification). pin is the mpin column.
 */
public class PinCredentials {
    public int id;
    public String userId;
    public String userName;
    public String password;
    public String pin;
    public String name;
    public String userType;
    public String balance;
    public String dmrBalance;
    public String notification;

    public PinCredentials(String userId, String userName, String password, String pin, String name, String userType, String balance, String dmrBalance, String notification) {
        this.userId = userId;
        this.userName = userName;
        this.password = password;
        this.pin = pin;
        this.name = name;
        this.userType = userType;
        this.balance = balance;
        this.dmrBalance = dmrBalance;
        this.notification = notification;
    }
}
