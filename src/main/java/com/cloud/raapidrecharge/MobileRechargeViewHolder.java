package com.cloud.raapidrecharge;

import android.view.View;

/**
 * One row of the mobile screen's recent recharges (ListAdapter type 7, layout auto_transaction_list).
 */
public final class MobileRechargeViewHolder extends RechargeRowViewHolder {

    public MobileRechargeViewHolder(ListAdapter adapter, View view) {
        super(view);
    }
}
