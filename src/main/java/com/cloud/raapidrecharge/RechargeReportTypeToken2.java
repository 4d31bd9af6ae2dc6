package com.cloud.raapidrecharge;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * The subclass fixes the type argument List<RechargeReportItem> in its generic superclass, where
 * it stays readable at runtime.
 */
class RechargeReportTypeToken2 extends TypeTokenBase<List<RechargeReportItem>> {
    public RechargeReportTypeToken2() {}
}
