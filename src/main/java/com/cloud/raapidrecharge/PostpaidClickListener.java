package com.cloud.raapidrecharge;

import android.view.View;

import java.util.List;

/**
 * The two action icons of a postpaid recent-recharge row (ListAdapter type 11): action 0 raises a
 * complaint about the row's recharge, action 1 asks the server for its current status. Both are
 * sent by the PostpaidRechargeActivity that hosts the list.
 */
public final class PostpaidClickListener implements View.OnClickListener {
    public final ListAdapter adapter;
    public final Integer position;
    public final int action;

    public PostpaidClickListener(ListAdapter adapter, Integer position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PostpaidRechargeActivity activity = (PostpaidRechargeActivity) adapter.host;
        RechargeReportItem item = (RechargeReportItem) ((List) adapter.items).get(position);
        if (action == 0) {
            activity.raiseComplaint(item);
        } else {
            activity.checkRechargeStatus(item);
        }
    }
}
