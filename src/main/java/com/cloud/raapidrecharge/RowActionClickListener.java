/*
 * Turns a tap on a report list row into a plain-text share or, for action type 6, a beneficiary
 * selection. The constructor stores an adapter, a row position, the row's view holder and an
 * action type. onClick switches on the type, casts the adapter and view holder to the pair that
 * branch expects, and reads the row's item from the adapter's list. Share branches join "Label:\n"
 * + value + "\n" lines, mostly from the item and partly from text the row already shows, and start
 * an ACTION_SEND chooser from the host activity's context. Types 8, 10, 12 and the default first
 * map the displayed position to an index in the adapter's full list; type 6 fills
 * MoneyTransferActivity's form and closes its dialog.
 */
package com.cloud.raapidrecharge;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One listener class serves every row kind, with the adapter and view holder typed loosely.
 * actionType alone decides which concrete classes onClick casts them to, so a pairing that does
 * not fit the type fails with a ClassCastException only when the row is tapped.
 */
public final class RowActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 have their own cases, and any other value,
     * negative ones included, falls to the transaction-report share in the default branch.
     */
    public final int actionType;
    /**
     * Holds the adapter, not a view holder. Each branch casts it to ListAdapter, ReportAdapter or
     * MoneyTransferListHolder and reads its items and its host or activity.
     */
    public final RecyclerView.Adapter holder;
    /**
     * Row index captured when the listener is built, so it names the row as it was at that time.
     * It is unboxed by every items.get, so it must not be null. In ReportAdapter branches it
     * indexes displayItems rather than items.
     */
    public final Integer position;
    /**
     * The tapped row's view holder. Branches read text already on screen from it, such as the
     * balance type, so the shared value is whatever the row displays rather than an item field.
     */
    public final RecyclerView.ViewHolder binding;

    /**
     * Only stores its arguments, in the order adapter, position, view holder, type. No cast or
     * bounds check happens here; all of that is deferred to onClick.
     */
    public RowActionClickListener(RecyclerView.Adapter reportHolder, Integer num, RecyclerView.ViewHolder viewBindingHolder, int type) {
        this.actionType = type;
        this.holder = reportHolder;
        this.position = num;
        this.binding = viewBindingHolder;
    }

    /**
     * Shares a payment request row from ListAdapter hosted by AddBalanceRequestActivity. The
     * subject is "Payment Request Details", and the same eleven fields appear in the same order as
     * cases 9 and 10.
     */
    private final void sharePaymentRequest() {
        ListAdapter reportAdapter2 = (ListAdapter) this.holder;
        AddBalanceRequestViewHolder addBalanceRequestViewHolder = (AddBalanceRequestViewHolder) this.binding;
        // The raw List is read once, but each getter call below re-fetches the same element with
        // items.get(num) and casts it. The list must therefore hold a PaymentRequestReportItem at
        // that index.
        List items = (List) reportAdapter2.items;
        Integer num = this.position;
        // Date and time share one value line, joined by a single space, so this part reads
        // "Date:\n" then the date, a space, the time and a newline.
        String date = "Date:\n" + ((PaymentRequestReportItem) items.get(num)).getPDate() + " "
                + ((PaymentRequestReportItem) items.get(num)).getPTime() + "\n";
        String fromUser = "FUserID:\n" + ((PaymentRequestReportItem) items.get(num)).getFUserID() + "\n";
        String toUser = "TUserID:\n" + ((PaymentRequestReportItem) items.get(num)).getTUserID() + "\n";
        // This is the only value in this share that comes from the row's TextView instead of the
        // item.
        String balanceType = "Balance Type:\n" + addBalanceRequestViewHolder.balanceTypeText.getText().toString() + "\n";
        String fromBank = "FBankDetails:\n" + ((PaymentRequestReportItem) items.get(num)).getFBankDetails() + "\n";
        String amount = "Amount:\n" + ((PaymentRequestReportItem) items.get(num)).getAmount() + "\n";
        String toBank = "TBankDetails:\n" + ((PaymentRequestReportItem) items.get(num)).getTBankDetails() + "\n";
        String modes = "Modes Of Payment:\n" + ((PaymentRequestReportItem) items.get(num)).getModesOfPayment() + "\n";
        String status = "Status:\n" + ((PaymentRequestReportItem) items.get(num)).getStatus() + "\n";
        String reference = "Reference Number:\n" + ((PaymentRequestReportItem) items.get(num)).getReferenceNumber() + "\n";
        String remarks = "Remarks:\n" + ((PaymentRequestReportItem) items.get(num)).getRemarks() + "\n";
        // ACTION_SEND with type text/plain offers the message to any app that accepts plain text.
        // The subject goes in EXTRA_SUBJECT and the body in EXTRA_TEXT.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Payment Request Details");
        // The concatenation order fixes the field order in the shared text. Each part ends in a
        // newline, so the body alternates label line and value line down to Remarks. The intent is
        // then wrapped by createChooser with the title "Share To", so the user picks the target
        // app each time.
        intent.putExtra("android.intent.extra.TEXT", date + fromUser + toUser + balanceType + fromBank + amount + toBank + modes + status + reference + remarks);
        ((AddBalanceRequestActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
    }

    /**
     * Shares a broadband recharge row from ListAdapter hosted by BroadbandRechargeActivity. Its
     * eight fields and subject match the other recharge shares.
     */
    private final void shareRecharge() {
        ListAdapter reportAdapter2 = (ListAdapter) this.holder;
        BroadbandRechargeViewHolder broadbandRechargeViewHolder = (BroadbandRechargeViewHolder) this.binding;
        // Same raw-list access as the payment request share, but each element is cast to
        // RechargeReportItem.
        List items = (List) reportAdapter2.items;
        Integer num = this.position;
        // For an amount of 100, the amount part below reads "Amount:\n100\n". Every recharge field
        // follows this same label, value, newline shape.
        String date = "Date:\n" + ((RechargeReportItem) items.get(num)).getRDate() + " "
                + ((RechargeReportItem) items.get(num)).getRTime() + "\n";
        String operator = "Operator:\n" + ((RechargeReportItem) items.get(num)).getOperatorName() + "\n";
        String mobile = "Mobile Number:\n" + ((RechargeReportItem) items.get(num)).getMobileNumber() + "\n";
        String amount = "Amount:\n" + ((RechargeReportItem) items.get(num)).getAmount() + "\n";
        String status = "Status:\n" + ((RechargeReportItem) items.get(num)).getStatus() + "\n";
        String transaction = "TransactionID:\n" + ((RechargeReportItem) items.get(num)).getOperatorTransactionID() + "\n";
        String userBalance = "User Balance:\n" + ((RechargeReportItem) items.get(num)).getUserBalance() + "\n";
        // Balance Type is appended last, after User Balance, and is taken from the displayed
        // balanceTypeText.
        String balanceType = "Balance Type:\n" + broadbandRechargeViewHolder.balanceTypeText.getText().toString() + "\n";
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
        // Eight parts are joined in a fixed order, ending with Balance Type. Cases 2, 4, 5, 7, 11
        // and 12 reproduce this exact order.
        intent.putExtra("android.intent.extra.TEXT", date + operator + mobile + amount + status + transaction + userBalance + balanceType);
        ((BroadbandRechargeActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
    }

    /**
     * Shares a payment row from ListAdapter hosted by EMSPayActivity. It uses the same
     * thirteen-field layout and "Payment Details" subject as case 8. Some values come from the
     * view holder's displayed text, not the item.
     */
    private final void sharePayment() {
        ListAdapter reportAdapter2 = (ListAdapter) this.holder;
        PayItemViewHolder payItemViewHolder = (PayItemViewHolder) this.binding;
        // The position indexes ListAdapter.items directly, with no mapping from displayed rows to
        // the full list.
        List items = (List) reportAdapter2.items;
        Integer num = this.position;
        String date = "Date:\n" + ((PaymentReportItem) items.get(num)).getPDate() + " "
                + ((PaymentReportItem) items.get(num)).getPTime() + "\n";
        String fromUser = "FUserID:\n" + ((PaymentReportItem) items.get(num)).getFUserID() + "\n";
        String toUser = "TUserID:\n" + ((PaymentReportItem) items.get(num)).getTUserID() + "\n";
        // Balance Type is read from PayItemViewHolder.subtitleText, not from the item.
        String balanceType = "Balance Type:\n" + payItemViewHolder.subtitleText.getText().toString() + "\n";
        String paymentType = "Payment Type:\n" + ((PaymentReportItem) items.get(num)).getPaymentType() + "\n";
        String amount = "Amount:\n" + ((PaymentReportItem) items.get(num)).getAmount() + "\n";
        String dp = "DP:\n" + ((PaymentReportItem) items.get(num)).getDP() + "\n";
        String da = "DA:\n" + ((PaymentReportItem) items.get(num)).getDA() + "\n";
        String total = "Total Amount:\n" + ((PaymentReportItem) items.get(num)).getTotalAmount() + "\n";
        // Status is also read from the view holder, from addressText, while the remaining eleven
        // values come from the PaymentReportItem.
        String status = "Status:\n" + payItemViewHolder.addressText.getText().toString() + "\n";
        String details = "Transaction Details:\n" + ((PaymentReportItem) items.get(num)).getTransactionDetails() + "\n";
        String reason = "Reason:\n" + ((PaymentReportItem) items.get(num)).getReason() + "\n";
        String remarks = "Remarks:\n" + ((PaymentReportItem) items.get(num)).getRemarks() + "\n";
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Payment Details");
        // Thirteen parts are joined in a fixed order. Case 8 builds the same order from a
        // ReportAdapter.
        intent.putExtra("android.intent.extra.TEXT", date + fromUser + toUser + balanceType + paymentType + amount + dp + da + total + status + details + reason + remarks);
        ((EMSPayActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals. num is reassigned in the ReportAdapter branches, and
        // doing that on the local leaves the field position holding the display index for the next
        // click.
        int actionType = this.actionType;
        Integer num = this.position;
        RecyclerView.ViewHolder viewBindingHolder = this.binding;
        RecyclerView.Adapter reportHolder = this.holder;
        // Each action type shares one kind of report row; type 6 picks a beneficiary instead.
        switch (actionType) {
            // Types 0, 1 and 3 delegate to private helpers. Every other type builds its text
            // inline.
            case 0:
                sharePaymentRequest();
                return;
            case 1:
                shareRecharge();
                return;
            // DTH recharge row from a ListAdapter whose host must be DTHRechargeActivity.
            case 2: {
                ListAdapter reportAdapter2 = (ListAdapter) reportHolder;
                DthRechargeViewHolder dthRechargeViewHolder = (DthRechargeViewHolder) viewBindingHolder;
                List items = (List) reportAdapter2.items;
                String date = "Date:\n" + ((RechargeReportItem) items.get(num)).getRDate() + " "
                        + ((RechargeReportItem) items.get(num)).getRTime() + "\n";
                String operator = "Operator:\n" + ((RechargeReportItem) items.get(num)).getOperatorName() + "\n";
                // Only this recharge share labels the number "Subscriber ID/Mobile No.:". The
                // other seven fields match the shared recharge layout.
                String mobile = "Subscriber ID/Mobile No.:\n" + ((RechargeReportItem) items.get(num)).getMobileNumber() + "\n";
                String amount = "Amount:\n" + ((RechargeReportItem) items.get(num)).getAmount() + "\n";
                String status = "Status:\n" + ((RechargeReportItem) items.get(num)).getStatus() + "\n";
                String transaction = "TransactionID:\n" + ((RechargeReportItem) items.get(num)).getOperatorTransactionID() + "\n";
                String userBalance = "User Balance:\n" + ((RechargeReportItem) items.get(num)).getUserBalance() + "\n";
                String balanceType = "Balance Type:\n" + dthRechargeViewHolder.balanceTypeText.getText().toString() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
                intent.putExtra("android.intent.extra.TEXT", date + operator + mobile + amount + status + transaction + userBalance + balanceType);
                ((DTHRechargeActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                // Each branch returns right after starting its activity or closing its dialog, so
                // no branch runs into the next.
                return;
            }
            case 3:
                sharePayment();
                return;
            // Electricity row: the text matches the broadband share, and only the view holder cast
            // and the ElectricityRechargeActivity host differ.
            case 4: {
                ListAdapter reportAdapter2 = (ListAdapter) reportHolder;
                ElectricityRechargeViewHolder electricityRechargeViewHolder = (ElectricityRechargeViewHolder) viewBindingHolder;
                List items = (List) reportAdapter2.items;
                String date = "Date:\n" + ((RechargeReportItem) items.get(num)).getRDate() + " "
                        + ((RechargeReportItem) items.get(num)).getRTime() + "\n";
                String operator = "Operator:\n" + ((RechargeReportItem) items.get(num)).getOperatorName() + "\n";
                String mobile = "Mobile Number:\n" + ((RechargeReportItem) items.get(num)).getMobileNumber() + "\n";
                String amount = "Amount:\n" + ((RechargeReportItem) items.get(num)).getAmount() + "\n";
                String status = "Status:\n" + ((RechargeReportItem) items.get(num)).getStatus() + "\n";
                String transaction = "TransactionID:\n" + ((RechargeReportItem) items.get(num)).getOperatorTransactionID() + "\n";
                String userBalance = "User Balance:\n" + ((RechargeReportItem) items.get(num)).getUserBalance() + "\n";
                String balanceType = "Balance Type:\n" + electricityRechargeViewHolder.balanceTypeText.getText().toString() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
                intent.putExtra("android.intent.extra.TEXT", date + operator + mobile + amount + status + transaction + userBalance + balanceType);
                ((ElectricityRechargeActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
            // Mobile recharge row, with the same eight-field text, hosted by
            // MobileRechargeActivity.
            case 5: {
                ListAdapter reportAdapter2 = (ListAdapter) reportHolder;
                MobileRechargeViewHolder mobileRechargeViewHolder = (MobileRechargeViewHolder) viewBindingHolder;
                List items = (List) reportAdapter2.items;
                String date = "Date:\n" + ((RechargeReportItem) items.get(num)).getRDate() + " "
                        + ((RechargeReportItem) items.get(num)).getRTime() + "\n";
                String operator = "Operator:\n" + ((RechargeReportItem) items.get(num)).getOperatorName() + "\n";
                String mobile = "Mobile Number:\n" + ((RechargeReportItem) items.get(num)).getMobileNumber() + "\n";
                String amount = "Amount:\n" + ((RechargeReportItem) items.get(num)).getAmount() + "\n";
                String status = "Status:\n" + ((RechargeReportItem) items.get(num)).getStatus() + "\n";
                String transaction = "TransactionID:\n" + ((RechargeReportItem) items.get(num)).getOperatorTransactionID() + "\n";
                String userBalance = "User Balance:\n" + ((RechargeReportItem) items.get(num)).getUserBalance() + "\n";
                String balanceType = "Balance Type:\n" + mobileRechargeViewHolder.balanceTypeText.getText().toString() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
                intent.putExtra("android.intent.extra.TEXT", date + operator + mobile + amount + status + transaction + userBalance + balanceType);
                ((MobileRechargeActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
            // Beneficiary pick: no share happens here. The tapped entry's data is written into the
            // hosting MoneyTransferActivity.
            case 6: {
                MoneyTransferListHolder moneyTransferListHolder = (MoneyTransferListHolder) reportHolder;
                MoneyTransferBinding moneyTransferBinding = (MoneyTransferBinding) viewBindingHolder;
                // The stored position indexes the holder's items directly, with no display-to-full
                // mapping.
                String id = ((InstantPayBeneficiaryReportItem) moneyTransferListHolder.items.get(num)).getId();
                MoneyTransferActivity moneyTransferActivity = moneyTransferListHolder.activity;
                // beneficiaryId is set before the bank search, so it stays set even if the search
                // below throws.
                moneyTransferActivity.beneficiaryId = id;
                // Any exception in the lookup, such as banks being null or an entry's name being
                // null, is swallowed, and the form filling below still runs.
                try {
                    // Bank names are matched case-insensitively against the beneficiary's bank.
                    // The loop does not stop at a match, so when several names match, the last
                    // one's id is kept. With no match, bankId keeps its previous value.
                    for (InstantPayBankReportItem instantPayBankReportItem : (List<InstantPayBankReportItem>) moneyTransferActivity.banks) {
                        if (instantPayBankReportItem.getName()
                                .equalsIgnoreCase(((InstantPayBeneficiaryReportItem) moneyTransferListHolder.items.get(num)).getBank())) {
                            moneyTransferActivity.bankId = instantPayBankReportItem.getBankId();
                        }
                    }
                } catch (Exception ignored) {
                }
                // The beneficiary name and the holder name both receive the same nameText shown in
                // the row.
                moneyTransferActivity.beneficiaryNameEdit.setText(moneyTransferBinding.nameText.getText().toString());
                moneyTransferActivity.holderNameEdit.setText(moneyTransferBinding.nameText.getText().toString());
                moneyTransferActivity.accountNumberEdit.setText(moneyTransferBinding.accountText.getText().toString());
                moneyTransferActivity.ifscEdit.setText(moneyTransferBinding.ifscText.getText().toString());
                // These values come from the row's displayed text, not the item, so they are
                // exactly what the list showed.
                moneyTransferActivity.bankNameField.setText(moneyTransferBinding.bankText.getText().toString());
                // requestFocus does nothing on a view that is not focusable, and in touch mode the
                // view must also be focusable in touch mode. Both flags are therefore set before
                // the request.
                moneyTransferActivity.nextInputField.setFocusable(true);
                moneyTransferActivity.nextInputField.setFocusableInTouchMode(true);
                moneyTransferActivity.nextInputField.requestFocus();
                // The dialog is dismissed last, so the picker closes only after the form has been
                // filled.
                moneyTransferActivity.beneficiaryDialog.dismiss();
                return;
            }
            // Recharge row shown in MoneyTransferActivity's list. The text matches the other
            // recharge shares, and the host cast must be MoneyTransferActivity.
            case 7: {
                ListAdapter reportAdapter2 = (ListAdapter) reportHolder;
                MoneyTransferRechargeViewHolder moneyTransferViewHolder = (MoneyTransferRechargeViewHolder) viewBindingHolder;
                List items = (List) reportAdapter2.items;
                String date = "Date:\n" + ((RechargeReportItem) items.get(num)).getRDate() + " "
                        + ((RechargeReportItem) items.get(num)).getRTime() + "\n";
                String operator = "Operator:\n" + ((RechargeReportItem) items.get(num)).getOperatorName() + "\n";
                String mobile = "Mobile Number:\n" + ((RechargeReportItem) items.get(num)).getMobileNumber() + "\n";
                String amount = "Amount:\n" + ((RechargeReportItem) items.get(num)).getAmount() + "\n";
                String status = "Status:\n" + ((RechargeReportItem) items.get(num)).getStatus() + "\n";
                String transaction = "TransactionID:\n" + ((RechargeReportItem) items.get(num)).getOperatorTransactionID() + "\n";
                String userBalance = "User Balance:\n" + ((RechargeReportItem) items.get(num)).getUserBalance() + "\n";
                String balanceType = "Balance Type:\n" + moneyTransferViewHolder.balanceTypeText.getText().toString() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
                intent.putExtra("android.intent.extra.TEXT", date + operator + mobile + amount + status + transaction + userBalance + balanceType);
                ((MoneyTransferActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
            // Payment report row. Unlike the ListAdapter cases, items is read from
            // ReportAdapter without a List cast.
            case 8: {
                // Cases 8, 10, 12 and the default read items from ReportAdapter directly. The
                // other share cases go through ListAdapter. In every case the host cast must
                // match the activity that created that adapter.
                ReportAdapter reportAdapter = (ReportAdapter) reportHolder;
                // Maps the display position to the full list. If displayItems holds the items at
                // full indexes 4 and 7, tapping displayed row 1 gets the item at index 7, so num
                // becomes 7. Every displayed item must also be in items, because indexOf returning
                // -1 would make the next get throw.
                num = reportAdapter.items.indexOf(reportAdapter.displayItems.get(num));
                PaymentReportBinding paymentReportBinding = (PaymentReportBinding) viewBindingHolder;
                String date = "Date:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getPDate() + " "
                        + ((PaymentReportItem) reportAdapter.items.get(num)).getPTime() + "\n";
                String fromUser = "FUserID:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getFUserID() + "\n";
                String toUser = "TUserID:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getTUserID() + "\n";
                // Balance Type comes from the binding's displayed text.
                String balanceType = "Balance Type:\n" + paymentReportBinding.balanceTypeText.getText().toString() + "\n";
                String paymentType = "Payment Type:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getPaymentType() + "\n";
                String amount = "Amount:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getAmount() + "\n";
                String dp = "DP:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getDP() + "\n";
                String da = "DA:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getDA() + "\n";
                String total = "Total Amount:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getTotalAmount() + "\n";
                // Unlike the payment request shares, Status here is the displayed statusText
                // rather than an item getter.
                String status = "Status:\n" + paymentReportBinding.statusText.getText().toString() + "\n";
                String details = "Transaction Details:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getTransactionDetails()
                        + "\n";
                String reason = "Reason:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getReason() + "\n";
                String remarks = "Remarks:\n" + ((PaymentReportItem) reportAdapter.items.get(num)).getRemarks() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The subject and the thirteen-part order match sharePayment.
                intent.putExtra("android.intent.extra.SUBJECT", "Payment Details");
                intent.putExtra("android.intent.extra.TEXT",
                        date + fromUser + toUser + balanceType + paymentType + amount + dp + da + total + status + details + reason + remarks);
                ((PaymentReportActivity) reportAdapter.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
            // Payment request row from ListAdapter, hosted by PaymentRequestActivity.
            case 9: {
                // Payment request row from a ListAdapter whose host must be
                // PaymentRequestActivity, with the position used unmapped.
                ListAdapter reportAdapter2 = (ListAdapter) reportHolder;
                PaymentRequestViewHolder paymentRequestViewHolder = (PaymentRequestViewHolder) viewBindingHolder;
                List items = (List) reportAdapter2.items;
                String date = "Date:\n" + ((PaymentRequestReportItem) items.get(num)).getPDate() + " "
                        + ((PaymentRequestReportItem) items.get(num)).getPTime() + "\n";
                String fromUser = "FUserID:\n" + ((PaymentRequestReportItem) items.get(num)).getFUserID() + "\n";
                String toUser = "TUserID:\n" + ((PaymentRequestReportItem) items.get(num)).getTUserID() + "\n";
                // Balance Type comes from the displayed text; the other ten fields, Status
                // included, come from the item.
                String balanceType = "Balance Type:\n" + paymentRequestViewHolder.balanceTypeText.getText().toString() + "\n";
                String fromBank = "FBankDetails:\n" + ((PaymentRequestReportItem) items.get(num)).getFBankDetails() + "\n";
                String amount = "Amount:\n" + ((PaymentRequestReportItem) items.get(num)).getAmount() + "\n";
                String toBank = "TBankDetails:\n" + ((PaymentRequestReportItem) items.get(num)).getTBankDetails() + "\n";
                String modes = "Modes Of Payment:\n" + ((PaymentRequestReportItem) items.get(num)).getModesOfPayment() + "\n";
                String status = "Status:\n" + ((PaymentRequestReportItem) items.get(num)).getStatus() + "\n";
                String reference = "Reference Number:\n" + ((PaymentRequestReportItem) items.get(num)).getReferenceNumber()
                        + "\n";
                String remarks = "Remarks:\n" + ((PaymentRequestReportItem) items.get(num)).getRemarks() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Payment Request Details");
                // The eleven parts follow the same order as sharePaymentRequest, ending with
                // Remarks.
                intent.putExtra("android.intent.extra.TEXT", date + fromUser + toUser + balanceType + fromBank + amount + toBank + modes + status + reference + remarks);
                ((PaymentRequestActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
            // Payment request row from a ReportAdapter hosted by PaymentRequestReportActivity.
            case 10: {
                ReportAdapter reportAdapter = (ReportAdapter) reportHolder;
                // Same display-to-full mapping as case 8, so a filtered list still shares the
                // tapped record.
                num = reportAdapter.items.indexOf(reportAdapter.displayItems.get(num));
                PaymentRequestReportBinding paymentRequestReportBinding = (PaymentRequestReportBinding) viewBindingHolder;
                String date = "Date:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getPDate() + " "
                        + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getPTime() + "\n";
                String fromUser = "FUserID:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getFUserID() + "\n";
                String toUser = "TUserID:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getTUserID() + "\n";
                // Balance Type comes from the binding's balanceTypeText, while Status below comes
                // from the item.
                String balanceType = "Balance Type:\n" + paymentRequestReportBinding.balanceTypeText.getText().toString() + "\n";
                String fromBank = "FBankDetails:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getFBankDetails() + "\n";
                String amount = "Amount:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getAmount() + "\n";
                String toBank = "TBankDetails:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getTBankDetails() + "\n";
                String modes = "Modes Of Payment:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getModesOfPayment()
                        + "\n";
                String status = "Status:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getStatus() + "\n";
                String reference = "Reference Number:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getReferenceNumber()
                        + "\n";
                String remarks = "Remarks:\n" + ((PaymentRequestReportItem) reportAdapter.items.get(num)).getRemarks() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Payment Request Details");
                intent.putExtra("android.intent.extra.TEXT", date + fromUser + toUser + balanceType + fromBank + amount + toBank + modes + status + reference + remarks);
                ((PaymentRequestReportActivity) reportAdapter.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
            // Postpaid recharge row from a ListAdapter whose host must be
            // PostpaidRechargeActivity.
            case 11: {
                ListAdapter reportAdapter2 = (ListAdapter) reportHolder;
                PostpaidRechargeViewHolder postpaidRechargeViewHolder = (PostpaidRechargeViewHolder) viewBindingHolder;
                List items = (List) reportAdapter2.items;
                String date = "Date:\n" + ((RechargeReportItem) items.get(num)).getRDate() + " "
                        + ((RechargeReportItem) items.get(num)).getRTime() + "\n";
                String operator = "Operator:\n" + ((RechargeReportItem) items.get(num)).getOperatorName() + "\n";
                String mobile = "Mobile Number:\n" + ((RechargeReportItem) items.get(num)).getMobileNumber() + "\n";
                String amount = "Amount:\n" + ((RechargeReportItem) items.get(num)).getAmount() + "\n";
                String status = "Status:\n" + ((RechargeReportItem) items.get(num)).getStatus() + "\n";
                String transaction = "TransactionID:\n" + ((RechargeReportItem) items.get(num)).getOperatorTransactionID() + "\n";
                String userBalance = "User Balance:\n" + ((RechargeReportItem) items.get(num)).getUserBalance() + "\n";
                // The Balance Type line takes its text from
                // PostpaidRechargeViewHolder.statusLabel.
                String balanceType = "Balance Type:\n" + postpaidRechargeViewHolder.statusLabel.getText().toString() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
                intent.putExtra("android.intent.extra.TEXT", date + operator + mobile + amount + status + transaction + userBalance + balanceType);
                ((PostpaidRechargeActivity) reportAdapter2.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
            // Recharge report row from a ReportAdapter hosted by RechargeReportActivity.
            case 12: {
                ReportAdapter reportAdapter = (ReportAdapter) reportHolder;
                // The position is mapped through displayItems to the full list before any field is
                // read.
                num = reportAdapter.items.indexOf(reportAdapter.displayItems.get(num));
                RechargeReportBinding rechargeReportBinding = (RechargeReportBinding) viewBindingHolder;
                String date = "Date:\n" + ((RechargeReportItem) reportAdapter.items.get(num)).getRDate() + " "
                        + ((RechargeReportItem) reportAdapter.items.get(num)).getRTime() + "\n";
                String operator = "Operator:\n" + ((RechargeReportItem) reportAdapter.items.get(num)).getOperatorName() + "\n";
                String mobile = "Mobile Number:\n" + ((RechargeReportItem) reportAdapter.items.get(num)).getMobileNumber() + "\n";
                String amount = "Amount:\n" + ((RechargeReportItem) reportAdapter.items.get(num)).getAmount() + "\n";
                String status = "Status:\n" + ((RechargeReportItem) reportAdapter.items.get(num)).getStatus() + "\n";
                String transaction = "TransactionID:\n" + ((RechargeReportItem) reportAdapter.items.get(num)).getOperatorTransactionID()
                        + "\n";
                String userBalance = "User Balance:\n" + ((RechargeReportItem) reportAdapter.items.get(num)).getUserBalance() + "\n";
                // Only Balance Type is read from the binding; the other seven values come from the
                // RechargeReportItem.
                String balanceType = "Balance Type:\n" + rechargeReportBinding.balanceTypeText.getText().toString() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Recharge Details");
                intent.putExtra("android.intent.extra.TEXT", date + operator + mobile + amount + status + transaction + userBalance + balanceType);
                ((RechargeReportActivity) reportAdapter.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
            // Handles every type not listed above. It expects a ReportAdapter of
            // TransactionReportItem, a TransactionReportBinding and a TransactionReportActivity
            // host.
            default: {
                ReportAdapter reportAdapter = (ReportAdapter) reportHolder;
                // Same display-to-full mapping as cases 8, 10 and 12.
                num = reportAdapter.items.indexOf(reportAdapter.displayItems.get(num));
                TransactionReportBinding transactionReportBinding = (TransactionReportBinding) viewBindingHolder;
                String date = "Date:\n" + ((TransactionReportItem) reportAdapter.items.get(num)).getTDate() + " "
                        + ((TransactionReportItem) reportAdapter.items.get(num)).getTTime() + "\n";
                // UserID and ReferenceID fill the lines right after the date, in place of the user
                // and bank fields the payment shares use.
                String user = "UserID:\n" + ((TransactionReportItem) reportAdapter.items.get(num)).getUserID() + "\n";
                String reference = "ReferenceID:\n" + ((TransactionReportItem) reportAdapter.items.get(num)).getReferenceID() + "\n";
                String details = "Transaction Details:\n" + ((TransactionReportItem) reportAdapter.items.get(num)).getTransactionDetails()
                        + "\n";
                // The balance lines run opening, debit, credit, closing, so a reader sees the
                // opening balance, the movement and then the closing balance.
                String opening = "Opening Balance:\n" + ((TransactionReportItem) reportAdapter.items.get(num)).getOBalance() + "\n";
                String debit = "Debit:\n" + ((TransactionReportItem) reportAdapter.items.get(num)).getDebit() + "\n";
                String credit = "Credit:\n" + ((TransactionReportItem) reportAdapter.items.get(num)).getCredit() + "\n";
                String closing = "Closing Balance:\n" + ((TransactionReportItem) reportAdapter.items.get(num)).getCBalance() + "\n";
                // Balance Type comes from the displayed balanceTypeText and is appended last.
                String balanceType = "Balance Type:\n" + transactionReportBinding.balanceTypeText.getText().toString() + "\n";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Transaction Details");
                // Nine parts are joined under the subject "Transaction Details", the only share
                // that uses this subject.
                intent.putExtra("android.intent.extra.TEXT", date + user + reference + details + opening + debit + credit + closing + balanceType);
                ((TransactionReportActivity) reportAdapter.host).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
            }
        }
    }
}
