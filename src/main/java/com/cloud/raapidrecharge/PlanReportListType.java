/*
 * Gson type token that keeps the PlanReportItem element type of a list.
 */
package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PlanReportListType extends TypeToken<List<PlanReportItem>> {
    public PlanReportListType() {
    }
}
