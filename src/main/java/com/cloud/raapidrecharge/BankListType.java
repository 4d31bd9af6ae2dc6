package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson target type for the money-transfer bank list.
 */
class BankListType extends TypeToken<List<InstantPayBankReportItem>> {
    public BankListType() {
    }
}
