package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One ledger row of the transaction report (ReportAdapter type 9). balanceTypeText is the MAIN/DMR
 * badge, shared as shown.
 * Its views are in R.layout.report_transaction.
 */
public final class TransactionReportBinding extends RecyclerView.ViewHolder {
    public final ImageView ivShare;
    public final TextView tvDate;
    public final TextView tvUserID;
    public final TextView tvReferenceID;
    public final TextView tvTransactionDetails;
    public final TextView tvOpeningBalance;
    public final TextView tvDebit;
    public final TextView tvCredit;
    public final TextView tvClosingBalance;
    public final TextView balanceTypeText;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public TransactionReportBinding(ReportAdapter adapter, View itemView) {
        super(itemView);
        this.ivShare = itemView.findViewById(R.id.transaction_share);
        this.tvDate = itemView.findViewById(R.id.transaction_date);
        this.tvUserID = itemView.findViewById(R.id.transaction_user_id);
        this.tvReferenceID = itemView.findViewById(R.id.transaction_reference_id);
        this.tvTransactionDetails = itemView.findViewById(R.id.transaction_details);
        this.tvOpeningBalance = itemView.findViewById(R.id.transaction_opening);
        this.tvDebit = itemView.findViewById(R.id.transaction_debit);
        this.tvCredit = itemView.findViewById(R.id.transaction_credit);
        this.tvClosingBalance = itemView.findViewById(R.id.transaction_closing);
        this.balanceTypeText = itemView.findViewById(R.id.transaction_balance_type);
    }
}
