/*
 * Looks up every view of a recent-recharge row once, in the constructor, and keeps each in a final
 * field, so binding only sets text, colours and images. RecyclerView reuses the holder for other
 * rows as the list scrolls. The class is not final, so the per-screen row holders can extend it
 * and share these lookups.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one recent-recharge row (layout auto_transaction_list), shared by the broadband,
 * DTH, electricity, mobile and money transfer row holders. The field names say what ListAdapter
 * shows in them; PostpaidRechargeViewHolder looks up the same ids under its own names.
 */
public class RechargeRowViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView startTimeText;
    public final TextView receiveTimeText;
    public final TextView mobileText;
    public final TextView operatorTxnIdText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView balanceTypeText;
    public final TextView operatorText;
    public final ImageView operatorLogo;
    public final ImageView operatorIcon;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public RechargeRowViewHolder(View view) {
        super(view);
        cardView = view.findViewById(R.id.card_transaction);
        // The layout's ids are generic (txt_header1 to txt_header5, txt_text1 to txt_text5), so
        // only the field names here say which value each view shows. Keep both in step when
        // editing the layout.
        titleText = view.findViewById(R.id.txt_header1);
        startTimeText = view.findViewById(R.id.txt_text1);
        receiveTimeText = view.findViewById(R.id.txt_text2);
        mobileText = view.findViewById(R.id.txt_header2);
        operatorTxnIdText = view.findViewById(R.id.txt_text3);
        statusText = view.findViewById(R.id.txt_header3);
        amountText = view.findViewById(R.id.txt_text4);
        balanceText = view.findViewById(R.id.txt_text5);
        balanceTypeText = view.findViewById(R.id.txt_header4);
        operatorText = view.findViewById(R.id.txt_header5);
        operatorLogo = view.findViewById(R.id.img_logo);
        operatorIcon = view.findViewById(R.id.img_matrix_label);
        // RechargeScreen sets up the complaint icon before the status icon, in firstImageSource
        // and secondImageSource, matching the order of these two images.
        firstImage = view.findViewById(R.id.img_first);
        secondImage = view.findViewById(R.id.img_second);
    }
}
