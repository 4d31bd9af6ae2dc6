package com.cloud.raapidrecharge;

/**
 * One operator row of the user settings list (limits and discount). Gson fills the fields from
 * the JSON keys of the same name.
 */
public class UserSettingItem {
    public String OperatorName;
    public double DailyLimit;
    public String DiscountType;
    public double Discount;
    public String OperatorImageURL;
    public boolean Recharge;

    public String getOperatorName() {
        return this.OperatorName;
    }

    public double getDailyLimit() {
        return this.DailyLimit;
    }

    public String getDiscountType() {
        return this.DiscountType;
    }

    public double getDiscount() {
        return this.Discount;
    }

    public String getOperatorImageURL() {
        return this.OperatorImageURL;
    }

    public boolean isRecharge() {
        return this.Recharge;
    }
}
