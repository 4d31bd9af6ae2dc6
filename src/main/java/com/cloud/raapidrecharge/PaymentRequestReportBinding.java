/*
 * Keeps the views of one payment request report row so that ReportAdapter can fill a recycled row
 * without searching its layout again. The constructor looks up each view once by its id and stores
 * it in a final field. Unlike PaymentReportBinding, it looks up no card view, only the share icon
 * and the text fields.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the payment request report (ReportAdapter type 5). balanceTypeText is the MAIN/DMR
 * badge, shared as shown.
 * Its views are in R.layout.report_payment_request.
 */
public final class PaymentRequestReportBinding extends RecyclerView.ViewHolder {
    /**
     * The row's share icon; tapping it sends the row as text.
     */
    public final ImageView ivShare;
    public final TextView tvRequestDate;
    public final TextView tvFUserID;
    public final TextView tvTUserID;
    public final TextView balanceTypeText;
    public final TextView tvFABankDetails;
    public final TextView tvAmount;
    public final TextView tvTABankDetails;
    public final TextView tvModeOfPayment;
    public final TextView tvRefNumber;
    public final TextView tvStatus;
    public final TextView tvRemarks;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public PaymentRequestReportBinding(ReportAdapter adapter, View itemView) {
        // super stores itemView, the inflated row that RecyclerView recycles and hands back with
        // this holder.
        super(itemView);
        // Each findViewById returns null when the row layout lacks that id, and the null then
        // stays in the final field. Renaming an id in R.layout.report_payment_request therefore
        // needs the same change here.
        this.ivShare = itemView.findViewById(R.id.payment_request_share);
        this.tvRequestDate = itemView.findViewById(R.id.payment_request_date);
        this.tvFUserID = itemView.findViewById(R.id.payment_request_from_user);
        this.tvTUserID = itemView.findViewById(R.id.payment_request_to_user);
        this.balanceTypeText = itemView.findViewById(R.id.payment_request_balance_type);
        this.tvFABankDetails = itemView.findViewById(R.id.payment_request_from_bank);
        this.tvAmount = itemView.findViewById(R.id.payment_request_amount);
        this.tvTABankDetails = itemView.findViewById(R.id.payment_request_to_bank);
        this.tvModeOfPayment = itemView.findViewById(R.id.payment_request_mode);
        this.tvRefNumber = itemView.findViewById(R.id.payment_request_reference);
        this.tvStatus = itemView.findViewById(R.id.payment_request_status);
        this.tvRemarks = itemView.findViewById(R.id.payment_request_remarks);
    }
}
