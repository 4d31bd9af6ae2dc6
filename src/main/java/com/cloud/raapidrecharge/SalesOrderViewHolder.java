/*
 * Caches the views of one order row of the sales order screen, found once by id in the
 * constructor, so that binding a recycled row needs no further lookups.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of the sales order screen's orders (ListAdapter type 12, layout sales_order_list).
 * productIcon is the row's share button.
 */
public final class SalesOrderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each field is final and set once here; the text fields line up by name with
     * SalesOrderReportItem, the class that also holds the orders of this screen.
     */
    public final MaterialCardView cardView;
    public final TextView orderDateText;
    public final TextView orderTimeText;
    public final TextView deliveryDateText;
    public final TextView deliveryTimeText;
    public final TextView userIdText;
    public final TextView categoryText;
    public final TextView productNameText;
    public final TextView amountText;
    public final TextView qtyText;
    public final TextView totalAmountText;
    public final TextView mobileText;
    public final TextView customerNameText;
    public final TextView addressText;
    public final TextView pinCodeText;
    public final TextView statusText;
    public final TextView remarksText;
    public final ImageView productImage;
    public final ImageView productIcon;

    public SalesOrderViewHolder(ListAdapter adapter, View view) {
        // The super call hands view to RecyclerView.ViewHolder, which keeps it as itemView.
        super(view);
        // The ids are the txt_order_ and img_order_ set of sales_order_list, not the sales_order_
        // ids of the report row, so neither holder can be pointed at the other's layout.
        cardView = view.findViewById(R.id.card_order);
        orderDateText = view.findViewById(R.id.txt_order_date);
        orderTimeText = view.findViewById(R.id.txt_order_time);
        deliveryDateText = view.findViewById(R.id.txt_order_delivery_date);
        deliveryTimeText = view.findViewById(R.id.txt_order_delivery_time);
        userIdText = view.findViewById(R.id.txt_order_user_id);
        categoryText = view.findViewById(R.id.txt_order_category);
        productNameText = view.findViewById(R.id.txt_order_product_name);
        amountText = view.findViewById(R.id.txt_order_amount);
        qtyText = view.findViewById(R.id.txt_order_qty);
        totalAmountText = view.findViewById(R.id.txt_order_total);
        mobileText = view.findViewById(R.id.txt_order_mobile);
        customerNameText = view.findViewById(R.id.txt_order_customer);
        addressText = view.findViewById(R.id.txt_order_address);
        pinCodeText = view.findViewById(R.id.txt_order_pincode);
        statusText = view.findViewById(R.id.txt_order_status);
        remarksText = view.findViewById(R.id.txt_order_remarks);
        // productImage takes the product picture; a missing id leaves the field null, since
        // findViewById gives null then.
        productImage = view.findViewById(R.id.img_order_product);
        productIcon = view.findViewById(R.id.img_order_share);
    }
}
