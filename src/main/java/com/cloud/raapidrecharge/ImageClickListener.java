package com.cloud.raapidrecharge;

import android.view.View;

/**
 * The two action icons of a recharge report row (ReportAdapter type 6): action 0 raises a complaint
 * about the row's recharge, action 1 asks the server for its current status. Both are sent by the
 * RechargeReportActivity that hosts the list; position indexes the rows as shown (displayItems).
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ReportAdapter adapter;
    public final Integer position;
    public final int action;

    public ImageClickListener(ReportAdapter adapter, Integer position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        RechargeReportActivity activity = (RechargeReportActivity) this.adapter.host;
        RechargeReportItem item = (RechargeReportItem) this.adapter.displayItems.get(this.position);
        if (this.action == 0) {
            activity.raiseComplaint(item);
        } else {
            activity.checkRechargeStatus(item);
        }
    }
}
