package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson target type for the money-transfer sender's beneficiaries.
 */
class BeneficiaryListType extends TypeToken<List<InstantPayBeneficiaryReportItem>> {
    public BeneficiaryListType() {
    }
}
