/*
 * Holds and styles one row of the money-transfer list, using the typography of the activity that
 * owns the list. The constructor finds the row's views and passes four text views through the
 * activity's TextStyler: the two top labels get the header font, colour and size, and the
 * account-name and account views get the body settings. Styling happens once per created holder
 * rather than on each bind, so recycled rows keep it. Only the logo, the name and account text
 * views, and the card container are kept as fields; the two top labels are styled but not stored.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import style.TextStyler;

public final class TransferItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView logoView;
    public final TextView nameText;
    public final TextView amountText;
    public final MaterialCardView cardView;

    public TransferItemViewHolder(MoneyTransferListHolder materialView, View itemView) {
        super(itemView);
        int logoViewId =  R.id.img_bank_logo_view;
        this.logoView = (ImageView) itemView.findViewById( logoViewId);

        int leftTopTextId =  R.id.txt_bank_left_top_text;
        TextView textView1 = (TextView) itemView.findViewById( leftTopTextId);

        // Every style value below is read from this activity, so its fonts, colours and sizes must
        // be set before the adapter creates holders.
        MoneyTransferActivity parentActivity = materialView.activity;

        TextStyler textStyler1 = parentActivity.textStyler;
        String headerFont1 = parentActivity.headerFont;
        int headerColor1 = parentActivity.headerColor;
        int headerSize1 = parentActivity.headerTextSize;
        textStyler1.styleTextView(textView1, "", headerFont1, headerColor1, headerSize1);

        int rightTopTextId =  R.id.txt_bank_right_top_text;
        TextView textView2 = (TextView) itemView.findViewById( rightTopTextId);

        TextStyler textStyler2 = parentActivity.textStyler;
        String headerFont2 = parentActivity.headerFont;
        int headerColor2 = parentActivity.headerColor;
        int headerSize2 = parentActivity.headerTextSize;
        textStyler2.styleTextView(textView2, "", headerFont2, headerColor2, headerSize2);

        int accountNameId =  R.id.txt_account_name;
        TextView textView3 = (TextView) itemView.findViewById( accountNameId);

        TextStyler textStyler3 = parentActivity.textStyler;
        String bodyFont3 = parentActivity.bodyFont;
        int bodyColor3 = parentActivity.bodyColor;
        int bodySize3 = parentActivity.bodyTextSize;
        textStyler3.styleTextView(textView3, "", bodyFont3, bodyColor3, bodySize3);

        this.nameText = textView3;

        int accountId =  R.id.txt_account;
        TextView textView4 = (TextView) itemView.findViewById( accountId);

        TextStyler textStyler4 = parentActivity.textStyler;
        String bodyFont4 = parentActivity.bodyFont;
        int bodyColor4 = parentActivity.bodyColor;
        int bodySize4 = parentActivity.bodyTextSize;
        textStyler4.styleTextView(textView4, "", bodyFont4, bodyColor4, bodySize4);

        // amountText holds the view with id txt_account, the second body-styled text.
        this.amountText = textView4;

        int containerId =  R.id.container_money_transfer;
        this.cardView = (MaterialCardView) itemView.findViewById( containerId);
    }
}
