package com.cloud.raapidrecharge;

/**
 * The data access object of product_table.
 * TaskHost implements it; the tasks cast it to TaskHost.
 */
public interface ProductDao {
}
