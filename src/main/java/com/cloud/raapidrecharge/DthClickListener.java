package com.cloud.raapidrecharge;

import android.view.View;

import java.util.List;

/**
 * The two action icons of a DTH recent-recharge row (ListAdapter type 4): action 0 raises a
 * complaint about the row's recharge, action 1 asks the server for its current status. Both are
 * sent by the DTHRechargeActivity that hosts the list.
 */
public final class DthClickListener implements View.OnClickListener {
    public final ListAdapter adapter;
    public final Integer position;
    public final int action;

    public DthClickListener(ListAdapter adapter, Integer position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DTHRechargeActivity activity = (DTHRechargeActivity) adapter.host;
        RechargeReportItem item = (RechargeReportItem) ((List) adapter.items).get(position);
        if (action == 0) {
            activity.raiseComplaint(item);
        } else {
            activity.checkRechargeStatus(item);
        }
    }
}
