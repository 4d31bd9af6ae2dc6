/*
 * Click handler shared by two report lists and chosen by action: action 0 fills the money-transfer
 * form from a tapped bank row, and any other action shares a tapped payment row as plain text. The
 * adapter, row position and view holder are fixed when the listener is created. The casts expect
 * action 0 to come with a MoneyTransferListHolder and a TransferItemViewHolder. Any other action
 * must come with a ListAdapter whose host is a PaymentActivity and with a PaymentViewHolder.
 */
package com.cloud.raapidrecharge;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ReportShareClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder viewHolder;
    public final RecyclerView.Adapter host;
    /**
     * The position is fixed when the listener is built, but the item is looked up on click, so the
     * list must still hold an item at this index then.
     */
    public final int position;

    public ReportShareClickListener(final RecyclerView.Adapter host, final int position, final RecyclerView.ViewHolder viewHolder, final int action) {
        this.action = action;
        this.host = host;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final MoneyTransferListHolder adapter = (MoneyTransferListHolder) this.host;
                final TransferItemViewHolder holder = (TransferItemViewHolder) this.viewHolder;
                // bankId comes from the data item, while the name and detail fields are copied
                // from the row's text views, as displayed.
                adapter.activity.bankId = ((InstantPayBankReportItem) adapter.items.get(this.position)).getBankId();
                adapter.activity.bankNameField.setText(holder.nameText.getText().toString());
                adapter.activity.bankDetailField.setText(holder.amountText.getText().toString());
                // The next field is made focusable first; requestFocus does not give focus to a
                // view that cannot take it.
                adapter.activity.nextInputField.setFocusable(true);
                adapter.activity.nextInputField.setFocusableInTouchMode(true);
                adapter.activity.nextInputField.requestFocus();
                // The bank picker closes only after the id and both fields are filled.
                adapter.activity.bankDialog.dismiss();
            }
            break;
            default: {
                final ListAdapter adapter2 = (ListAdapter) this.host;
                final PaymentViewHolder holder2 = (PaymentViewHolder) this.viewHolder;
                final List items = (List) adapter2.items;
                // Each section is a label line followed by a value line; an amount of "100" gives
                // "Amount:\n100\n".
                final String string = "Date:\n" + ((PaymentReportItem) items.get(this.position)).getPDate() + " " + ((PaymentReportItem) items.get(this.position)).getPTime() + "\n";
                final String string2 = "FUserID:\n" + ((PaymentReportItem) items.get(this.position)).getFUserID() + "\n";
                final String string3 = "TUserID:\n" + ((PaymentReportItem) items.get(this.position)).getTUserID() + "\n";
                // Balance type and status are taken from the row's text views, so the shared text
                // matches what the row shows rather than the raw item values.
                final String string4 = "Balance Type:\n" + holder2.balanceTypeText.getText().toString() + "\n";
                final String string5 = "Payment Type:\n" + ((PaymentReportItem) items.get(this.position)).getPaymentType() + "\n";
                final String string6 = "Amount:\n" + ((PaymentReportItem) items.get(this.position)).getAmount() + "\n";
                final String string7 = "DP:\n" + ((PaymentReportItem) items.get(this.position)).getDP() + "\n";
                final String string8 = "DA:\n" + ((PaymentReportItem) items.get(this.position)).getDA() + "\n";
                final String string9 = "Total Amount:\n" + ((PaymentReportItem) items.get(this.position)).getTotalAmount() + "\n";
                final String string10 = "Status:\n" + holder2.statusText.getText().toString() + "\n";
                final String string11 = "Transaction Details:\n" + ((PaymentReportItem) items.get(this.position)).getTransactionDetails() + "\n";
                final String string12 = "Reason:\n" + ((PaymentReportItem) items.get(this.position)).getReason() + "\n";
                final String string13 = "Remarks:\n" + ((PaymentReportItem) items.get(this.position)).getRemarks() + "\n";
                // ACTION_SEND with text/plain, wrapped below in a chooser titled "Share To".
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Payment Details");
                // The thirteen sections are joined in a fixed order into a single text extra.
                intent.putExtra("android.intent.extra.TEXT", string + string2 + string3 + string4 + string5 + string6 + string7 + string8 + string9 + string10 + string11 + string12 + string13);
                ((PaymentActivity) adapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
            }
            break;
        }
    }
}
