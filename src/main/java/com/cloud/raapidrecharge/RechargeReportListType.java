package com.cloud.raapidrecharge;

import java.util.List;

class RechargeReportListType extends J2.a_2<List<RechargeReportItem>> {
    public RechargeReportListType() {
    }
}
