package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson target type for the payment request lists (PaymentRequestsList) of the add-balance and
 * payment-request screens.
 */
class PaymentRequestsListType extends TypeToken<List<PaymentRequestReportItem>> {
    public PaymentRequestsListType() {
    }
}
