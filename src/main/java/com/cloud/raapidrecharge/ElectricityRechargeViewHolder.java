package com.cloud.raapidrecharge;

import android.view.View;

/**
 * One row of the electricity screen's recent recharges (ListAdapter type 6, layout auto_transaction_list).
 */
public final class ElectricityRechargeViewHolder extends RechargeRowViewHolder {

    public ElectricityRechargeViewHolder(ListAdapter adapter, View view) {
        super(view);
    }
}
