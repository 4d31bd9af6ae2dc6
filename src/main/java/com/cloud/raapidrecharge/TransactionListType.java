package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson target type for the transaction report page (TransactionsList).
 */
class TransactionListType extends TypeToken<List<TransactionReportItem>> {
    public TransactionListType() {
    }
}
