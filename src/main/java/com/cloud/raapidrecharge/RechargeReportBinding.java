package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of the recharge report (ReportAdapter type 6): the recharge, its status badge (the card's
 * stroke takes the badge colour), the MAIN/DMR badge balanceTypeText and the operator (or bank) logo.
 * Three icons: ivOption shares the row, ivPrepaid raises a complaint, ivDTH asks for its status.
 * Its views are in R.layout.report_recharge.
 */
public final class RechargeReportBinding extends RecyclerView.ViewHolder {
    public final MaterialCardView cv;
    public final ImageView ivOperator;
    public final ImageView ivOption;
    public final ImageView ivPrepaid;
    public final ImageView ivDTH;
    public final TextView tvSDate;
    public final TextView tvSTime;
    public final TextView tvRTime;
    public final TextView tvMobileNumber;
    public final TextView tvField3;
    public final TextView tvOperatorTransactionID;
    public final TextView tvStatus;
    public final TextView tvAmount;
    public final TextView tvUB;
    public final TextView balanceTypeText;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public RechargeReportBinding(ReportAdapter adapter, View itemView) {
        super(itemView);
        this.cv = itemView.findViewById(R.id.recharge_card);
        this.ivOperator = itemView.findViewById(R.id.recharge_operator_image);
        this.ivOption = itemView.findViewById(R.id.recharge_share);
        this.ivPrepaid = itemView.findViewById(R.id.recharge_complaint);
        this.ivDTH = itemView.findViewById(R.id.recharge_status_check);
        this.tvSDate = itemView.findViewById(R.id.recharge_date);
        this.tvSTime = itemView.findViewById(R.id.recharge_send_time);
        this.tvRTime = itemView.findViewById(R.id.recharge_response_time);
        this.tvMobileNumber = itemView.findViewById(R.id.recharge_mobile_number);
        this.tvField3 = itemView.findViewById(R.id.recharge_field3);
        this.tvOperatorTransactionID = itemView.findViewById(R.id.recharge_operator_txn_id);
        this.tvStatus = itemView.findViewById(R.id.recharge_status);
        this.tvAmount = itemView.findViewById(R.id.recharge_amount);
        this.tvUB = itemView.findViewById(R.id.recharge_user_balance);
        this.balanceTypeText = itemView.findViewById(R.id.recharge_balance_type);
    }
}
