package com.cloud.raapidrecharge;

import java.util.List;

/**
 * Empty subclass fixing List<RechargeReportItem> as the supertype's type argument at runtime.
 */
class RechargeReportTypeToken extends J2.a_2<List<RechargeReportItem>> {
    public RechargeReportTypeToken() {
    }
}
