package com.cloud.raapidrecharge;

/**
 * The data access object of menulist_table (MenuListItem).
 * TaskHost implements it; the tasks cast it to TaskHost.
 */
public interface MenuListDao {
}
