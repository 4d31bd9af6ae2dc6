package com.cloud.raapidrecharge;

/**
 * The data access object of imagegallerylist_table.
 * TaskHost implements it; the tasks cast it to TaskHost.
 */
public interface ImageGalleryDao {
}
