/*
 * Finds the views of one add_balance_request_list row once, in the constructor, and keeps them in
 * final fields. PaymentRequestViewHolder extends it with only a constructor, so ListAdapter type
 * 10 fills its rows through these fields. Keeping the lookups here lets more than one holder share
 * a single layout.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of one payment-request row (layout add_balance_request_list), shared by the
 * add-balance request and payment request row holders. logoImage is the row's share button.
 */
public class PaymentRequestRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateTimeText;
    public final TextView fromUserText;
    public final TextView toUserText;
    public final TextView balanceTypeText;
    public final TextView fromBankText;
    public final TextView amountText;
    public final TextView toBankText;
    public final TextView paymentModeText;
    public final TextView referenceText;
    public final TextView statusText;
    public final TextView remarksText;
    public final ImageView logoImage;

    /**
     * view is the inflated row. Each lookup returns null when the layout lacks that id, so an id
     * renamed in add_balance_request_list must change here as well.
     */
    public PaymentRequestRowViewHolder(View view) {
        super(view);
        // These ids carry the txt_request_ and img_request_ prefixes of this layout, not the
        // payment_request_ ids of PaymentRequestReportBinding, so neither holder can serve the
        // other's layout.
        dateTimeText = view.findViewById(R.id.txt_request_date);
        fromUserText = view.findViewById(R.id.txt_request_from_user);
        toUserText = view.findViewById(R.id.txt_request_to_user);
        balanceTypeText = view.findViewById(R.id.txt_request_balance_type);
        fromBankText = view.findViewById(R.id.txt_request_from_bank);
        amountText = view.findViewById(R.id.txt_request_amount);
        toBankText = view.findViewById(R.id.txt_request_to_bank);
        paymentModeText = view.findViewById(R.id.txt_request_mode);
        referenceText = view.findViewById(R.id.txt_request_reference);
        statusText = view.findViewById(R.id.txt_request_status);
        remarksText = view.findViewById(R.id.txt_request_remarks);
        logoImage = view.findViewById(R.id.img_request_share);
    }
}
