package com.cloud.raapidrecharge;

import android.view.View;

/**
 * One row of the money transfer screen's recent recharges (ListAdapter type 8, layout auto_transaction_list).
 */
public final class MoneyTransferRechargeViewHolder extends RechargeRowViewHolder {

    public MoneyTransferRechargeViewHolder(ListAdapter adapter, View view) {
        super(view);
    }
}
