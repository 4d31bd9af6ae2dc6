package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One beneficiary row of the money transfer pickers (MoneyTransferListHolder types 1 and 2): name,
 * account number, IFSC and bank. Picking the row copies these texts into the transfer form.
 * Its views are in R.layout.money_transfer_beneficiary_item.
 */
public final class MoneyTransferBinding extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final TextView nameText;
    public final TextView accountText;
    public final TextView ifscText;
    public final TextView bankText;

    public MoneyTransferBinding(View itemView) {
        super(itemView);
        this.cardView = itemView.findViewById(R.id.beneficiary_card);
        this.nameText = itemView.findViewById(R.id.beneficiary_name);
        this.accountText = itemView.findViewById(R.id.beneficiary_account);
        this.ifscText = itemView.findViewById(R.id.beneficiary_ifsc);
        this.bankText = itemView.findViewById(R.id.beneficiary_bank);
    }
}
