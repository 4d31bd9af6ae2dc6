/*
 * Looks up the sixteen text views of one day report row once, when the row view is made, so
 * whoever binds the row can set the texts directly without searching the view tree again. The
 * adapter argument is not stored.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the day report (ReportAdapter type 2): the date, the user and the day's Main and DMR
 * ledgers, seven values each.
 * Its views are in R.layout.report_daily.
 */
public final class DayReportViewHolder extends RecyclerView.ViewHolder {
    /**
     * Date and user of the row; the fourteen ledger views follow, Main first, then DMR in the same
     * order.
     */
    public final TextView tvRequestDate;
    public final TextView tvUserID;
    /**
     * The seven Main values run from opening to closing balance and the DMR block mirrors them one
     * for one, so a new ledger value needs a view in both blocks and in report_daily.
     */
    public final TextView tvMainOpeningBalance;
    public final TextView tvMainTotalPaymentCredit;
    public final TextView tvMainTotalPaymentDebit;
    public final TextView tvMainTotalRecharge;
    public final TextView tvMainTotalDiscount;
    public final TextView tvMainTotalSMSCost;
    public final TextView tvMainClosingBalance;
    public final TextView tvDMROpeningBalance;
    public final TextView tvDMRTotalPaymentCredit;
    public final TextView tvDMRTotalPaymentDebit;
    public final TextView tvDMRTotalRecharge;
    public final TextView tvDMRTotalDiscount;
    public final TextView tvDMRTotalSMSCost;
    public final TextView tvDMRClosingBalance;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public DayReportViewHolder(ReportAdapter adapter, View itemView) {
        // findViewById returns null when report_daily lacks an id, so a renamed layout id shows up
        // only when that field is first used.
        super(itemView);
        this.tvRequestDate = itemView.findViewById(R.id.daily_date);
        this.tvUserID = itemView.findViewById(R.id.daily_user_id);
        this.tvMainOpeningBalance = itemView.findViewById(R.id.daily_main_opening);
        this.tvMainTotalPaymentCredit = itemView.findViewById(R.id.daily_main_credit);
        this.tvMainTotalPaymentDebit = itemView.findViewById(R.id.daily_main_debit);
        this.tvMainTotalRecharge = itemView.findViewById(R.id.daily_main_recharge);
        this.tvMainTotalDiscount = itemView.findViewById(R.id.daily_main_discount);
        this.tvMainTotalSMSCost = itemView.findViewById(R.id.daily_main_sms_cost);
        this.tvMainClosingBalance = itemView.findViewById(R.id.daily_main_closing);
        this.tvDMROpeningBalance = itemView.findViewById(R.id.daily_dmr_opening);
        this.tvDMRTotalPaymentCredit = itemView.findViewById(R.id.daily_dmr_credit);
        this.tvDMRTotalPaymentDebit = itemView.findViewById(R.id.daily_dmr_debit);
        this.tvDMRTotalRecharge = itemView.findViewById(R.id.daily_dmr_recharge);
        this.tvDMRTotalDiscount = itemView.findViewById(R.id.daily_dmr_discount);
        this.tvDMRTotalSMSCost = itemView.findViewById(R.id.daily_dmr_sms_cost);
        this.tvDMRClosingBalance = itemView.findViewById(R.id.daily_dmr_closing);
    }
}
