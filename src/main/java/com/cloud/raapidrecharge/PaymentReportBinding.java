package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One payment row of the payment report (ReportAdapter type 4). balanceTypeText is the MAIN/DMR
 * badge and statusText says whether the payment was received; both are shared as shown.
 * Its views are in R.layout.report_payment.
 */
public final class PaymentReportBinding extends RecyclerView.ViewHolder {
    public final MaterialCardView cv;
    public final ImageView ivShare;
    public final TextView tvRequestDate;
    public final TextView tvFUserID;
    public final TextView tvTUserID;
    public final TextView tvTransactionDetails;
    public final TextView tvPaymentType;
    public final TextView balanceTypeText;
    public final TextView statusText;
    public final TextView tvAmount;
    public final TextView tvDistributorSharing;
    public final TextView tvSDAmount;
    public final TextView tvTotalAmount;
    public final TextView tvTransactionReason;
    public final TextView tvRemarks;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public PaymentReportBinding(ReportAdapter adapter, View itemView) {
        super(itemView);
        this.cv = itemView.findViewById(R.id.payment_card);
        this.ivShare = itemView.findViewById(R.id.payment_share);
        this.tvRequestDate = itemView.findViewById(R.id.payment_date);
        this.tvFUserID = itemView.findViewById(R.id.payment_from_user);
        this.tvTUserID = itemView.findViewById(R.id.payment_to_user);
        this.tvTransactionDetails = itemView.findViewById(R.id.payment_details);
        this.tvPaymentType = itemView.findViewById(R.id.payment_type);
        this.balanceTypeText = itemView.findViewById(R.id.payment_balance_type);
        this.statusText = itemView.findViewById(R.id.payment_status);
        this.tvAmount = itemView.findViewById(R.id.payment_amount);
        this.tvDistributorSharing = itemView.findViewById(R.id.payment_dp);
        this.tvSDAmount = itemView.findViewById(R.id.payment_da);
        this.tvTotalAmount = itemView.findViewById(R.id.payment_total);
        this.tvTransactionReason = itemView.findViewById(R.id.payment_reason);
        this.tvRemarks = itemView.findViewById(R.id.payment_remarks);
    }
}
