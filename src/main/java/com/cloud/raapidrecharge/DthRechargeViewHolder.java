package com.cloud.raapidrecharge;

import android.view.View;

/**
 * One row of the DTH screen's recent recharges (ListAdapter type 4, layout auto_transaction_list).
 */
public final class DthRechargeViewHolder extends RechargeRowViewHolder {

    public DthRechargeViewHolder(ListAdapter adapter, View view) {
        super(view);
    }
}
