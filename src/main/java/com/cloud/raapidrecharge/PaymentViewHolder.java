/*
 * Looks up every view of a payment row once, when the row is inflated, and keeps each in a final
 * field, so a bind can fill the row without searching the view tree again. RecyclerView reuses the
 * holder, and so the same views, for other payments as the list scrolls. The layout's ids were
 * named for another kind of row, so the field, not the id, says what each view holds.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of the payment screen's recent payments (ListAdapter type 9). It uses the EMS payment
 * row layout (pay_item_list) with field names that say what the bind shows; logoImage is the
 * share button.
 */
public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final TextView dateTimeText;
    public final TextView fromUserText;
    public final TextView toUserText;
    public final TextView transactionDetailsText;
    public final TextView balanceTypeText;
    public final TextView statusText;
    public final TextView paymentTypeText;
    public final TextView amountText;
    public final TextView dpText;
    public final TextView daText;
    public final TextView totalAmountText;
    public final TextView reasonText;
    public final TextView remarksText;
    public final ImageView logoImage;

    public PaymentViewHolder(ListAdapter adapter, View view) {
        super(view);
        cardView = view.findViewById(R.id.card_view);
        // Field and id names differ from here on: for example, title_text holds the date and time.
        // To show a value in another view, change the id looked up here, not the field.
        dateTimeText = view.findViewById(R.id.title_text);
        fromUserText = view.findViewById(R.id.amount_label);
        toUserText = view.findViewById(R.id.date_label);
        transactionDetailsText = view.findViewById(R.id.status_label);
        balanceTypeText = view.findViewById(R.id.subtitle_text);
        statusText = view.findViewById(R.id.address_text);
        paymentTypeText = view.findViewById(R.id.type_text);
        amountText = view.findViewById(R.id.code_text);
        dpText = view.findViewById(R.id.name_text);
        daText = view.findViewById(R.id.mobile_text);
        totalAmountText = view.findViewById(R.id.email_text);
        reasonText = view.findViewById(R.id.remark_txt);
        remarksText = view.findViewById(R.id.balance_text);
        logoImage = view.findViewById(R.id.logo_image);
    }
}
