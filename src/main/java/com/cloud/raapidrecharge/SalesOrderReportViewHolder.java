/*
 * Looks up each view of a sales-order report row once, when the row is made, so that binding a
 * recycled row to another order needs no further lookups.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of the sales order report (ReportAdapter type 7): the order, its status badge (the card's
 * stroke takes the badge colour), the product image and the share icon.
 * Its views are in R.layout.report_sales_order.
 */
public final class SalesOrderReportViewHolder extends RecyclerView.ViewHolder {
    /**
     * Every field is final and set only in the constructor, so the same views serve each order
     * that the recycled row later shows.
     */
    public final MaterialCardView cv;
    public final ImageView ivProduct;
    public final ImageView ivShare;
    public final TextView tvODate;
    public final TextView tvOTime;
    public final TextView tvDDate;
    public final TextView tvDTime;
    public final TextView tvUserID;
    public final TextView tvProductCategory;
    public final TextView tvProductName;
    public final TextView tvAmount;
    public final TextView tvQty;
    public final TextView tvTotalAmount;
    public final TextView tvMobileNumber;
    public final TextView tvCustomerName;
    public final TextView tvAddress;
    public final TextView tvPinCode;
    public final TextView tvStatus;
    public final TextView tvRemarks;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public SalesOrderReportViewHolder(ReportAdapter adapter, View itemView) {
        // The super call hands itemView to RecyclerView.ViewHolder, which keeps it; Java requires
        // that call before the lookups.
        super(itemView);
        // findViewById searches itemView's tree and gives null when the layout has no view with
        // that id, so an id missing from report_sales_order shows up later as a null field when
        // the row is bound.
        this.cv = itemView.findViewById(R.id.sales_order_card);
        this.ivProduct = itemView.findViewById(R.id.sales_order_product_image);
        // ivShare and ivProduct are both ImageViews; only their ids keep the share icon apart from
        // the product picture.
        this.ivShare = itemView.findViewById(R.id.sales_order_share);
        this.tvODate = itemView.findViewById(R.id.sales_order_date);
        this.tvOTime = itemView.findViewById(R.id.sales_order_time);
        this.tvDDate = itemView.findViewById(R.id.sales_order_delivery_date);
        this.tvDTime = itemView.findViewById(R.id.sales_order_delivery_time);
        this.tvUserID = itemView.findViewById(R.id.sales_order_user_id);
        this.tvProductCategory = itemView.findViewById(R.id.sales_order_category);
        this.tvProductName = itemView.findViewById(R.id.sales_order_product);
        this.tvAmount = itemView.findViewById(R.id.sales_order_amount);
        this.tvQty = itemView.findViewById(R.id.sales_order_qty);
        this.tvTotalAmount = itemView.findViewById(R.id.sales_order_total);
        this.tvMobileNumber = itemView.findViewById(R.id.sales_order_mobile);
        this.tvCustomerName = itemView.findViewById(R.id.sales_order_customer);
        this.tvAddress = itemView.findViewById(R.id.sales_order_address);
        this.tvPinCode = itemView.findViewById(R.id.sales_order_pin_code);
        // tvStatus is the badge, and each of the other text views is named after the
        // SalesOrderReportItem field it stands for, such as tvODate for ODate.
        this.tvStatus = itemView.findViewById(R.id.sales_order_status);
        this.tvRemarks = itemView.findViewById(R.id.sales_order_remarks);
    }
}
