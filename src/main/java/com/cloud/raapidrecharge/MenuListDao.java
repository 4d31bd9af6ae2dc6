package com.cloud.raapidrecharge;

/**
 * The data access object of menulist_table (MenuItem2).
 * TaskHost implements it; the tasks cast it to TaskHost.
 */
public interface MenuListDao {
}
