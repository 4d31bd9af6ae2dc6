package com.cloud.raapidrecharge;

/**
 * One DTH plan of the plan reply ("Offers & Plans" tab). The plan reply uses lower-case keys
 * (rs, desc, validity); Gson fills the fields of the same names.
 */
public class PlanReportItem {
    public String rs;
    public String desc;
    public String validity;

    public String getRs() {
        return this.rs;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getValidity() {
        return this.validity;
    }
}
