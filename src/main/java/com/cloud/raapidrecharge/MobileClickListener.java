package com.cloud.raapidrecharge;

import android.view.View;

import java.util.List;

/**
 * The two action icons of a mobile recent-recharge row (ListAdapter type 7): action 0 raises a
 * complaint about the row's recharge, action 1 asks the server for its current status. Both are
 * sent by the MobileRechargeActivity that hosts the list.
 */
public final class MobileClickListener implements View.OnClickListener {
    public final ListAdapter adapter;
    public final Integer position;
    public final int action;

    public MobileClickListener(ListAdapter adapter, Integer position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MobileRechargeActivity activity = (MobileRechargeActivity) adapter.host;
        RechargeReportItem item = (RechargeReportItem) ((List) adapter.items).get(position);
        if (action == 0) {
            activity.raiseComplaint(item);
        } else {
            activity.checkRechargeStatus(item);
        }
    }
}
