package com.cloud.raapidrecharge;

import android.view.View;

/**
 * One row of the add-balance screen's recent requests (ListAdapter type 2, layout
 * add_balance_request_list).
 */
public final class AddBalanceRequestViewHolder extends PaymentRequestRowViewHolder {

    public AddBalanceRequestViewHolder(ListAdapter adapter, View view) {
        super(view);
    }
}
