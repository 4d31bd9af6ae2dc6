package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One plan row of the broadband plan picker (ReportAdapter type 0): the price, which a tap copies
 * into the form, and the plan's description.
 * Its views are in R.layout.report_plain_card.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cv;
    public final TextView textView;
    public final TextView tvProduct;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.cv = itemView.findViewById(R.id.plan_card);
        this.textView = itemView.findViewById(R.id.plan_price);
        this.tvProduct = itemView.findViewById(R.id.plan_description);
    }
}
