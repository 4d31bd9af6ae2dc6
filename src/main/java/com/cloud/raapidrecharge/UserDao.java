package com.cloud.raapidrecharge;

/**
 * The data access object of user_table. TaskHost implements it.
 * Declares no members, so implementing classes take on no methods from it.
 */
public interface UserDao {
}
