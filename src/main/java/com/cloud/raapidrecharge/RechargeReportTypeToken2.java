/*
 * Captures the generic type List<RechargeReportItem> as a Gson TypeToken so that a JSON array can
 * be parsed into that list type.
 */
package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RechargeReportTypeToken2 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportTypeToken2() {}
}
