package com.cloud.raapidrecharge;

import android.view.View;

/**
 * One row of the broadband screen's recent recharges (ListAdapter type 3, layout auto_transaction_list).
 */
public final class BroadbandRechargeViewHolder extends RechargeRowViewHolder {

    public BroadbandRechargeViewHolder(ListAdapter adapter, View view) {
        super(view);
    }
}
