package com.cloud.raapidrecharge;

import android.view.View;

/**
 * One row of the payment request screen's recent requests (ListAdapter type 10, layout
 * add_balance_request_list).
 */
public final class PaymentRequestViewHolder extends PaymentRequestRowViewHolder {

    public PaymentRequestViewHolder(ListAdapter adapter, View view) {
        super(view);
    }
}
