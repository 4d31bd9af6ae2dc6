package com.cloud.raapidrecharge;

import java.util.List;

class PlanReportTypeToken extends J2.a_2<List<PlanReportItem>> {
    public PlanReportTypeToken() {
    }
}
