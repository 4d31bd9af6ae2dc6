package com.cloud.raapidrecharge;

/**
 * One dashboard menu entry, a row of menulist_table (id, name, title, imageurl). activityName is
 * the name column: the simple class name of the screen the entry opens.
 */
public class MenuListItem {
    public int id;
    public String activityName;
    public String title;
    public String imageUrl;

    public MenuListItem(int id, String activityName, String title, String imageUrl) {
        this.id = id;
        this.activityName = activityName;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
