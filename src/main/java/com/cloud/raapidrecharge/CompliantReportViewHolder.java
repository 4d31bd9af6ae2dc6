package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One complaint row of the complaint report (ReportAdapter type 1): the complaint, its status badge
 * (the card's stroke takes the badge colour), the operator logo and the share icon.
 * Its views are in R.layout.report_compliant.
 */
public final class CompliantReportViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cv;
    public final ImageView ivOperator;
    public final ImageView ivShare;
    public final TextView tvRequestDate;
    public final TextView tvUserID;
    public final TextView tvRechargeID;
    public final TextView txtMobileNumber;
    public final TextView tvAmount;
    public final TextView tvStatus;
    public final TextView tvMessage;
    public final TextView tvResponseMessage;
    public final TextView tvRequestFrom;
    public final TextView tvIP;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public CompliantReportViewHolder(ReportAdapter adapter, View itemView) {
        super(itemView);
        this.cv = itemView.findViewById(R.id.compliant_card);
        this.ivOperator = itemView.findViewById(R.id.compliant_operator_image);
        this.ivShare = itemView.findViewById(R.id.compliant_share);
        this.tvRequestDate = itemView.findViewById(R.id.compliant_date);
        this.tvUserID = itemView.findViewById(R.id.compliant_user_id);
        this.tvRechargeID = itemView.findViewById(R.id.compliant_recharge_id);
        this.txtMobileNumber = itemView.findViewById(R.id.compliant_mobile_number);
        this.tvAmount = itemView.findViewById(R.id.compliant_amount);
        this.tvStatus = itemView.findViewById(R.id.compliant_status);
        this.tvMessage = itemView.findViewById(R.id.compliant_message);
        this.tvResponseMessage = itemView.findViewById(R.id.compliant_reply);
        this.tvRequestFrom = itemView.findViewById(R.id.compliant_request_from);
        this.tvIP = itemView.findViewById(R.id.compliant_ip);
    }
}
