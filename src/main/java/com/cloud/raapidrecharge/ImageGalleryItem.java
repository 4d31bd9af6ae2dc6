package com.cloud.raapidrecharge;

/**
 * One dashboard slider image, a row of imagegallerylist_table (id, name, description, imageurl,
 * action, target).
 */
public class ImageGalleryItem {
    public int id;
    public String name;
    public String description;
    public String imageUrl;
    public String action;
    public String target;

    public ImageGalleryItem(int id, String name, String description, String imageUrl, String action, String target) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.action = action;
        this.target = target;
    }
}
