/*
 * RecyclerView asks onCreateViewHolder for row views and onBindViewHolder to fill them, and both
 * branch on the same fixed listType rather than on viewType. So every row of one adapter has one
 * holder class, and the casts in onBindViewHolder rely on that match. Row taps hand this adapter
 * and the row's position to the click listeners.
 */
package com.cloud.raapidrecharge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The list inside MoneyTransferActivity's picker dialogs. listType 0 lists banks
 * (InstantPayBankReportItem, TransferItemViewHolder rows): a tap fills the bank fields of the
 * form (ReportShareClickListener 0). listType 1 lists beneficiaries (InstantPayBeneficiaryReportItem,
 * MoneyTransferBinding rows): a tap fills the transfer form (RowActionClickListener 6). Any
 * other listType lists beneficiaries whose tap sends the activity's beneficiary request
 * (ActionClickListener 4).
 */
public final class MoneyTransferListHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MoneyTransferActivity activity;
    /**
     * The list the activity passes in (its banks or beneficiaries) is kept as given, so
     * getItemCount and binding read whatever that list holds at the time.
     */
    public final List items;
    public final int listType;

    public MoneyTransferListHolder(MoneyTransferActivity activity, List items, int listType) {
        this.activity = activity;
        this.items = items;
        this.listType = listType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // viewType is ignored, because listType never changes after construction.
        if (this.listType == 0) {
            return new TransferItemViewHolder(this, inflater.inflate(R.layout.money_transfer_bank_item, parent, false));
        }
        return new MoneyTransferBinding(inflater.inflate(R.layout.money_transfer_beneficiary_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.listType == 0) {
            // This cast holds only because onCreateViewHolder built a TransferItemViewHolder for
            // the same listType 0.
            TransferItemViewHolder bankHolder = (TransferItemViewHolder) holder;
            InstantPayBankReportItem bank = (InstantPayBankReportItem) this.items.get(position);
            bankHolder.nameText.setText(bank.getName());
            // The bank id is shown in the holder's amountText field.
            bankHolder.amountText.setText(bank.getBankId());
            // Bank logos are served as <base url>Content/banklogos/<bank id>.png.
            Glide.with(this.activity).load(this.activity.getString(R.string.baseUrl) + "Content/banklogos/" + bank.getBankId() + ".png").into(bankHolder.logoView);
            // The listener keeps the position as bound now, so the rows must stay in place while
            // the dialog is open.
            bankHolder.cardView.setOnClickListener(new ReportShareClickListener(this, position, bankHolder, 0));
            return;
        }
        MoneyTransferBinding beneficiaryHolder = (MoneyTransferBinding) holder;
        InstantPayBeneficiaryReportItem beneficiary = (InstantPayBeneficiaryReportItem) this.items.get(position);
        beneficiaryHolder.nameText.setText(beneficiary.getName());
        beneficiaryHolder.accountText.setText(beneficiary.getAccount());
        beneficiaryHolder.ifscText.setText(beneficiary.getIfsc());
        beneficiaryHolder.bankText.setText(beneficiary.getBank());
        if (this.listType == 1) {
            beneficiaryHolder.cardView.setOnClickListener(new RowActionClickListener(this, position, beneficiaryHolder, 6));
        } else {
            beneficiaryHolder.cardView.setOnClickListener(new ActionClickListener(this, 4, position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives a dialog with no rows.
        return this.items.size();
    }
}
