/*
 * Timer that keeps a DTH or mobile recharge screen's recent recharge list current. With a duration
 * of Long.MAX_VALUE milliseconds and a 15 second interval it keeps ticking until cancel() is
 * called, so the empty onFinish is never reached in practice. Each tick scans the host activity's
 * rechargesList and, if needed, calls that activity's refreshRecharges with its stored credentials
 * and report URL.
 */
package com.cloud.raapidrecharge;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Iterator;

public final class RechargeStatusPoller extends CountDownTimer {
    public final int activityType;
    public final AppCompatActivity activity;

    /**
     * i picks the host: 0 expects a DTHRechargeActivity and any other value a
     * MobileRechargeActivity.
     */
    public RechargeStatusPoller(AppCompatActivity activityHost, int i) {
        super(Long.MAX_VALUE, 15000L);
        this.activityType = i;
        this.activity = activityHost;
    }

    @Override
    public final void onFinish() {
    }

    // Every 15 seconds, reloads the recharges while any of them is still pending or in suspense.
    @Override
    public final void onTick(long j) {
        int i = this.activityType;
        AppCompatActivity activityHost = this.activity;
        switch (i) {
            case 0:
                try {
                    DTHRechargeActivity dTHRechargeActivity = (DTHRechargeActivity) activityHost;
                    if (dTHRechargeActivity.rechargesList.size() > 0) {
                        Iterator it = dTHRechargeActivity.rechargesList.iterator();
                        while (it.hasNext()) {
                            RechargeReportItem rechargeReportItem = (RechargeReportItem) it.next();
                            // Status is upper-cased before the substring test, so "Pending" or "In
                            // Suspense" both match. The first match triggers one refresh and
                            // returns, so a tick refreshes at most once however many rows are
                            // unsettled.
                            if (rechargeReportItem.getStatus().toUpperCase().contains("PENDING") || rechargeReportItem.getStatus().toUpperCase().contains("SUSPENSE")) {
                                DTHRechargeActivity dTHRechargeActivity2 = (DTHRechargeActivity) activityHost;
                                dTHRechargeActivity2.refreshRecharges(dTHRechargeActivity2.username, dTHRechargeActivity2.password, dTHRechargeActivity2.androidId, dTHRechargeActivity2.reportUrl);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                try {
                    MobileRechargeActivity mobileRechargeActivity = (MobileRechargeActivity) activityHost;
                    if (mobileRechargeActivity.rechargesList.size() > 0) {
                        Iterator it2 = mobileRechargeActivity.rechargesList.iterator();
                        while (it2.hasNext()) {
                            RechargeReportItem rechargeReportItem2 = (RechargeReportItem) it2.next();
                            if (rechargeReportItem2.getStatus().toUpperCase().contains("PENDING") || rechargeReportItem2.getStatus().toUpperCase().contains("SUSPENSE")) {
                                MobileRechargeActivity mobileRechargeActivity2 = (MobileRechargeActivity) activityHost;
                                mobileRechargeActivity2.refreshRecharges(mobileRechargeActivity2.username, mobileRechargeActivity2.password, mobileRechargeActivity2.androidId, mobileRechargeActivity2.reportUrl);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
