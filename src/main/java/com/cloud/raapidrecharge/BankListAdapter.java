/*
 * Adapts a list of FBankItem to a spinner-style dropdown. getView and getDropDownView both go
 * through buildItemView, so the chosen bank and the open list's rows are built and styled the same
 * way.
 */
package com.cloud.raapidrecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import style.TextStyler;

/**
 * The payment-request screen's "from bank" dropdown: one text row (layout bank_list_item) per
 * bank, styled with the screen's item font, colour and size.
 */
public final class BankListAdapter extends ArrayAdapter<FBankItem> {
    public final int layout;
    public final String font;
    public final int textColor;
    public final int textSize;
    public final LayoutInflater inflater;

    /**
     * layout must contain a TextView with id bank_name, which buildItemView fills. The inflater is
     * made once here and reused for every row.
     */
    public BankListAdapter(Context context, int layout, ArrayList<FBankItem> banks, String font, int textColor, int textSize) {
        super(context, layout, banks);
        this.layout = layout;
        this.font = font;
        this.textColor = textColor;
        this.textSize = textSize;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Reuses convertView when the framework passes one and otherwise inflates layout against
     * parent without attaching it. The name and styling are set on every call because a recycled
     * view still holds the previous bank's text.
     */
    public View buildItemView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView != null ? convertView : this.inflater.inflate(this.layout, parent, false);
        TextView nameText = (TextView) itemView.findViewById(R.id.bank_name);
        nameText.setText(getItem(position).getBankDetails());
        TextStyler.styleTextView(nameText, "", this.font, this.textColor, this.textSize);
        return itemView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildItemView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildItemView(position, convertView, parent);
    }
}
