package com.cloud.raapidrecharge;

/**
 * The data access object of paymentuserlist_table. TaskHost implements it.
 * Declares no members; implementing it adds nothing to satisfy.
 */
public interface PaymentUserDao {
}
