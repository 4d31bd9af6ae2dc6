package com.cloud.raapidrecharge;

/**
 * The data access object of cloudappsetting_table (the saved app settings, ThemeConfig).
 * TaskHost implements it; the tasks cast it to TaskHost.
 */
public interface StoreConfig {
}
