package com.cloud.raapidrecharge;

/**
 * One plan of the broadband plan picker. Gson fills the fields from the JSON keys of the same
 * name.
 */
public class MyPlanReportItem {
    public String Price;
    public String Description;

    public String getPrice() {
        return this.Price;
    }

    public String getDescription() {
        return this.Description;
    }
}
