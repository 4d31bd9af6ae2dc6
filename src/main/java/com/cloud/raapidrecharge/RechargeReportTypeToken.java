/*
 * Gson type token that keeps the RechargeReportItem element type of a list.
 */
package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RechargeReportTypeToken extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportTypeToken() {
    }
}
