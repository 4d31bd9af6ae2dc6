package com.cloud.raapidrecharge;

import java.util.List;

/**
 * Empty subclass fixing List<PlanReportItem> as the supertype's type argument, readable at
 * runtime.
 */
class PlanReportListType extends J2.a_2<List<PlanReportItem>> {
    public PlanReportListType() {
    }
}
