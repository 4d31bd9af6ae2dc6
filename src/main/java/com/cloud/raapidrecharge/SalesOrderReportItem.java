/*
 * Holds one sales order as a plain data object: Gson writes the public fields straight from the
 * reply and each getter only returns its field, so code may read either.
 */
package com.cloud.raapidrecharge;

/**
 * One sales order (sales-order report and the orders list of the sales-order screen). Gson fills
 * the fields from the JSON keys of the same name.
 */
public class SalesOrderReportItem {
    /**
     * Dates and times stay as the reply's strings; nothing in this class parses them.
     */
    public String ODate;
    public String OTime;
    public String DDate;
    public String DTime;
    public String UserID;
    public String ProductCategory;
    public String ProductName;
    /**
     * A key absent from the reply leaves a number field at 0 and a String field at null, since
     * Gson sets only the keys it finds.
     */
    public double Amount;
    public int Qty;
    /**
     * TotalAmount is taken from the reply as it is and is not worked out here from Amount and Qty,
     * so an Amount of 50 with a Qty of 3 does not force 150.
     */
    public double TotalAmount;
    public String MobileNumber;
    public String CustomerName;
    public String Address;
    public String PinCode;
    public String Status;
    public String Remarks;
    public String ProductImageURL;

    public String getODate() {
        return this.ODate;
    }

    public String getOTime() {
        return this.OTime;
    }

    public String getDDate() {
        return this.DDate;
    }

    public String getDTime() {
        return this.DTime;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getProductCategory() {
        return this.ProductCategory;
    }

    public String getProductName() {
        return this.ProductName;
    }

    public double getAmount() {
        return this.Amount;
    }

    public int getQty() {
        return this.Qty;
    }

    public double getTotalAmount() {
        return this.TotalAmount;
    }

    public String getMobileNumber() {
        return this.MobileNumber;
    }

    public String getCustomerName() {
        return this.CustomerName;
    }

    public String getAddress() {
        return this.Address;
    }

    public String getPinCode() {
        return this.PinCode;
    }

    public String getStatus() {
        return this.Status;
    }

    public String getRemarks() {
        return this.Remarks;
    }

    public String getProductImageURL() {
        return this.ProductImageURL;
    }
}
