/*
 * Binds one RecyclerView list per adapter instance for a set of report screens: recharge
 * histories, payments, payment requests, plans, sales orders, user settings and a single
 * customer-info card. The int type fixed at construction drives all three adapter callbacks in
 * step: onCreateViewHolder inflates a layout and wraps it in the matching holder, getItemCount
 * sizes the matching data, and onBindViewHolder calls the matching bind method. Each bind casts
 * items to the expected list or object and host to the expected activity, then reads colours and
 * image sources from that activity's public fields. Click listeners are built at each bind from
 * the adapter, the row position and a per-screen code.
 */
package com.cloud.raapidrecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import base.BaseActivity;
import util.BadgeHelper;

public final class ListAdapter extends RecyclerView.Adapter {
    // Selects which kind of report list this adapter binds.
    public final int type;
    /**
     * Public and mutable, so code outside the adapter can change it. Its starting value depends on
     * the constructor used.
     */
    public int selectedPosition;
    /**
     * The screen that owns the list. Most bind methods cast it to one concrete activity, such as
     * BroadbandRechargeActivity for type 3 or SalesOrderActivity for type 12. A host that does not
     * match type therefore fails with ClassCastException the first time a row binds, not at
     * construction. Types 0 and 1 never cast it.
     */
    public final Object host;
    /**
     * A List of report items for every type except 0, where it is a single CustomerInfoReportItem.
     * Its element class must match type, because getItemCount and the bind methods cast without
     * checking.
     */
    public final Object items;
    /**
     * Used for most layout inflation and for every Glide load except the one in bindUserSettings,
     * which takes the context from the host activity instead.
     */
    public final Context context;

    /**
     * Generic constructor that accepts any host and items, so nothing is checked until binding.
     * The argument order is host, context, items, then type.
     */
    public ListAdapter(Object obj, Context context, Object obj2, int valueOf) {
        this.type = valueOf;
        this.host = obj;
        // Starts with no selected row, unlike the BaseActivity constructor, which starts at row 0.
        this.selectedPosition = -1;
        this.context = context;
        this.items = obj2;
    }

    /**
     * Overload for callers that hold BaseActivity instances. activity becomes the host and context
     * becomes the Context, and the two may be the same object. list must still hold the item class
     * that type expects.
     */
    public ListAdapter(BaseActivity activity, BaseActivity context, List list, int i) {
        this.type = i;
        this.host = activity;
        this.selectedPosition = 0;
        this.context = context;
        this.items = list;
    }

    /**
     * Fills one type 3 recharge row from a RechargeReportItem and styles it from
     * BroadbandRechargeActivity's colour and image fields. Types 4, 6, 7, 8 and 11 repeat the same
     * steps against their own activity and holder. A change to the row layout or to the status
     * rules therefore has to be made in all six binds.
     */
    private void bindBroadbandRecharge(RecyclerView.ViewHolder viewBindingHolder, int i) {
        BroadbandRechargeViewHolder mViewHolder = (BroadbandRechargeViewHolder) viewBindingHolder;
        Object activity = host;
        // Boxed once, so the same Integer carries the row position into all three listeners below.
        // The position is fixed when the row binds; the listeners do not re-read it from the
        // holder when clicked.
        Integer valueOf = i;
        TextView textView = mViewHolder.titleText;
        List list = (List) items;
        // The title joins date and ID. An SDate of X and an ID of 55 give "X ID:55".
        textView.setText(((RechargeReportItem) list.get(i)).getSDate() + " ID:" + ((RechargeReportItem) list.get(i)).getID());

        // Start and receive times are shown exactly as the item returns them, with no formatting
        // here.
        String sTime = ((RechargeReportItem) list.get(i)).getSTime();
        mViewHolder.startTimeText.setText(sTime);

        String RTime = ((RechargeReportItem) list.get(i)).getRTime();
        mViewHolder.receiveTimeText.setText(RTime);

        String mobileNumber = ((RechargeReportItem) list.get(i)).getMobileNumber();
        mViewHolder.mobileText.setText(mobileNumber);

        String operatorTransactionID = ((RechargeReportItem) list.get(i)).getOperatorTransactionID();
        mViewHolder.operatorTxnIdText.setText(operatorTransactionID);

        // The status is upper-cased before matching, so "Success" and "success" both take the
        // SUCCESS branch. Any other value, including an empty string, falls to the default
        // colours. getStatus must return a non-null string here.
        String statis = ((RechargeReportItem) list.get(i)).getStatus().toUpperCase();
        // Every branch sets text colour, background and card stroke together. Holders are
        // recycled, so leaving one out would let a row keep the previous row's colour. Each colour
        // string must be parseable by Color.parseColor, such as "#RRGGBB", or the bind throws
        // IllegalArgumentException.
        if (statis.equals("SUCCESS")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).successTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).successBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).successBgColor));
        } else if (statis.equals("FAILURE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).failureTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).failureBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).failureBgColor));
        } else if (statis.equals("SUSPENSE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).suspenseTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).suspenseBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).suspenseBgColor));
        } else if (statis.equals("REFUND")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).refundTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).refundBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).refundBgColor));
        } else {
            mViewHolder.statusText.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).defaultStatusTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).defaultStatusBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).defaultStatusBgColor));
        }
        // The status is displayed in its original case, padded with one space on each side of the
        // coloured text.
        mViewHolder.statusText.setText(" " + ((RechargeReportItem) list.get(i)).getStatus() + " ");

        // String.valueOf prints the value as Java formats it; no currency sign or rounding is
        // added here.
        String amount = String.valueOf(((RechargeReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String balance = String.valueOf(((RechargeReportItem) list.get(i)).getUserBalance());
        mViewHolder.balanceText.setText(balance);

        // isDMR chooses between the two wallet badges. The background colour is set directly, and
        // the label and its text colour are passed to BadgeHelper.
        Boolean vaDmr = ((RechargeReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            // The DMR badge uses the activity's DMR colour pair; every other item gets the MAIN
            // pair.
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((BroadbandRechargeActivity) activity).dmrBadgeTextColor, mViewHolder.balanceTypeText, " DMR ");
        } else {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((BroadbandRechargeActivity) activity).mainBadgeTextColor, mViewHolder.balanceTypeText, " MAIN ");
        }

        // String.valueOf turns a null operator name into "null", so a null never matches and goes
        // to the else branch instead of throwing. Only an exact, case-sensitive MONEYTRANSFER
        // takes the bank-logo path.
        boolean field31 = String.valueOf(((RechargeReportItem) list.get(i)).getOperatorName()).equals("MONEYTRANSFER");
        if (field31) {
            // The bank logo URL is built from the baseUrl string resource. A Field3 of "XYZ" gives
            // baseUrl followed by "Content/banklogos/XYZ.png".
            String resString = ((BroadbandRechargeActivity) activity).getResources().getString(R.string.baseUrl) + "Content/banklogos/" + ((RechargeReportItem) list.get(i)).getField3() + ".png";

            Glide.with(context)
                    .load(resString)
                    .into(mViewHolder.operatorLogo);
            // Shows Field3 and Field1 joined by " - ", for example "XYZ - 1234".
            mViewHolder.operatorText.setText(((RechargeReportItem) list.get(i)).getField3() + " - " + ((RechargeReportItem) list.get(i)).getField1());
        } else {
            // Cleared explicitly because a recycled holder may still show the text of an earlier
            // money-transfer row.
            mViewHolder.operatorText.setText("");
            Glide.with(context)
                    .load(((RechargeReportItem) list.get(i)).getOperatorImageURL())
                    .into(mViewHolder.operatorLogo);
        }

        // The three icons come from the host activity, not the item, so every row shows the same
        // images.
        Glide.with(context)
                .load(((BroadbandRechargeActivity) activity).operatorIconSource)
                .into(mViewHolder.operatorIcon);

        Glide.with(context)
                .load(((BroadbandRechargeActivity) activity).firstImageSource)
                .into(mViewHolder.firstImage);

        Glide.with(context)
                .load(((BroadbandRechargeActivity) activity).secondImageSource)
                .into(mViewHolder.secondImage);

        // Each bind gives RowActionClickListener its own last code. This one passes 1; DTH passes
        // 2, electricity 4, mobile 5, money transfer 7, postpaid 11, and the payment screens pass
        // 0, 3 and 9.
        mViewHolder.operatorIcon.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 1));

        // Each screen uses one listener class for both images, and the two listeners differ only
        // by the 0 or 1 index in the last argument.
        mViewHolder.firstImage.setOnClickListener(
                new BroadbandClickListener(this, valueOf, 0));
        mViewHolder.secondImage.setOnClickListener(
                new BroadbandClickListener(this, valueOf, 1));
    }

    /**
     * Type 0 binds a single CustomerInfoReportItem held directly in items, not in a list. That is
     * why it takes no position and why getItemCount returns 1. The view names do not follow the
     * content: amountText shows the customer name, statusText the balance, dateText the status,
     * timeText the recharge date, referenceText the monthly recharge and remarksText the plan
     * name.
     */
    private void bindCustomerInfo(RecyclerView.ViewHolder viewBindingHolder) {
        ReportViewHolder mViewHolder = (ReportViewHolder) viewBindingHolder;

        mViewHolder.titleText.setText(((CustomerInfoReportItem) items).getOperatorName());

        String mobileNumber = ((CustomerInfoReportItem) items).getMobileNumber();
        mViewHolder.subtitleText.setText(mobileNumber);

        String customerName = ((CustomerInfoReportItem) items).getCustomerName();
        mViewHolder.amountText.setText(customerName);

        String balance = ((CustomerInfoReportItem) items).getBalance();
        mViewHolder.statusText.setText(balance);

        String Status = ((CustomerInfoReportItem) items).getStatus();
        mViewHolder.dateText.setText(Status);

        String rechargeDate = ((CustomerInfoReportItem) items).getRechargeDate();
        mViewHolder.timeText.setText(rechargeDate);

        // Prefixed with the rupee sign, so a monthly recharge of 199 shows as "₹199". Through
        // string concatenation, a null value would show as "₹null".
        String monthlyRecharge = "₹" + ((CustomerInfoReportItem) items).getMonthlyRecharge();
        mViewHolder.referenceText.setText(monthlyRecharge);

        String PlanName = ((CustomerInfoReportItem) items).getPlanName();
        mViewHolder.remarksText.setText(PlanName);
    }

    /**
     * Type 4 row with the same layout and rules as the broadband bind. It reads colours and icons
     * from DTHRechargeActivity and wires DthClickListener to the two images.
     */
    private void bindDthRecharge(RecyclerView.ViewHolder viewBindingHolder, int i) {
        DthRechargeViewHolder mViewHolder = (DthRechargeViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.titleText;
        List list = (List) items;
        // The title format matches the other recharge binds: the date, then " ID:" and the record
        // ID.
        textView.setText(((RechargeReportItem) list.get(i)).getSDate() + " ID:" + ((RechargeReportItem) list.get(i)).getID());

        String sTime = ((RechargeReportItem) list.get(i)).getSTime();
        mViewHolder.startTimeText.setText(sTime);

        String RTime = ((RechargeReportItem) list.get(i)).getRTime();
        mViewHolder.receiveTimeText.setText(RTime);

        String mobileNumber = ((RechargeReportItem) list.get(i)).getMobileNumber();
        mViewHolder.mobileText.setText(mobileNumber);

        String operatorTransactionID = ((RechargeReportItem) list.get(i)).getOperatorTransactionID();
        mViewHolder.operatorTxnIdText.setText(operatorTransactionID);

        // Upper-cased before comparison; unmatched or empty statuses get the default colour pair.
        String statis = ((RechargeReportItem) list.get(i)).getStatus().toUpperCase();
        if (statis.equals("SUCCESS")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).successTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).successBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).successBgColor));
        } else if (statis.equals("FAILURE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).failureTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).failureBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).failureBgColor));
        } else if (statis.equals("SUSPENSE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).suspenseTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).suspenseBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).suspenseBgColor));
        } else if (statis.equals("REFUND")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).refundTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).refundBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).refundBgColor));
        } else {
            mViewHolder.statusText.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).defaultStatusTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).defaultStatusBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).defaultStatusBgColor));
        }
        // The label keeps the item's original case, even though matching used an upper-cased copy.
        mViewHolder.statusText.setText(" " + ((RechargeReportItem) list.get(i)).getStatus() + " ");

        String amount = String.valueOf(((RechargeReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String balance = String.valueOf(((RechargeReportItem) list.get(i)).getUserBalance());
        mViewHolder.balanceText.setText(balance);

        Boolean vaDmr = ((RechargeReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((DTHRechargeActivity) activity).dmrBadgeTextColor, mViewHolder.balanceTypeText, " DMR ");
        } else {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((DTHRechargeActivity) activity).mainBadgeTextColor, mViewHolder.balanceTypeText, " MAIN ");
        }

        // As in the other recharge binds, a null operator name becomes "null" and takes the
        // operator-image path.
        boolean field31 = String.valueOf(((RechargeReportItem) list.get(i)).getOperatorName()).equals("MONEYTRANSFER");
        if (field31) {
            String resString = ((DTHRechargeActivity) activity).getResources().getString(R.string.baseUrl) + "Content/banklogos/" + ((RechargeReportItem) list.get(i)).getField3() + ".png";

            Glide.with(context)
                    .load(resString)
                    .into(mViewHolder.operatorLogo);

            mViewHolder.operatorText.setText(((RechargeReportItem) list.get(i)).getField3() + " - " + ((RechargeReportItem) list.get(i)).getField1());
        } else {
            // Reset for recycled holders; otherwise an earlier money-transfer row would leave its
            // text here.
            mViewHolder.operatorText.setText("");
            Glide.with(context)
                    .load(((RechargeReportItem) list.get(i)).getOperatorImageURL())
                    .into(mViewHolder.operatorLogo);
        }

        // Icon sources are read from DTHRechargeActivity at each bind. A change to those fields on
        // the activity shows up on rows bound after the change.
        Glide.with(context)
                .load(((DTHRechargeActivity) activity).operatorIconSource)
                .into(mViewHolder.operatorIcon);

        Glide.with(context)
                .load(((DTHRechargeActivity) activity).firstImageSource)
                .into(mViewHolder.firstImage);

        Glide.with(context)
                .load(((DTHRechargeActivity) activity).secondImageSource)
                .into(mViewHolder.secondImage);

        // Code 2 is passed from this screen. The DTH image listeners below get index 0 and 1.
        mViewHolder.operatorIcon.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 2));

        mViewHolder.firstImage.setOnClickListener(
                new DthClickListener(this, valueOf, 0));
        mViewHolder.secondImage.setOnClickListener(
                new DthClickListener(this, valueOf, 1));
    }

    /**
     * Type 5 row from a PaymentReportItem, styled from EMSPayActivity. The view names do not
     * follow the content: amountText shows the sender ID, dateText the receiver ID, statusText the
     * transaction details, subtitleText the wallet badge, addressText the received flag, typeText
     * the payment type, codeText the amount, nameText DP, mobileText DA, emailText the total,
     * remarkText the reason and balanceText the remarks.
     */
    private void bindEmsPayment(RecyclerView.ViewHolder viewBindingHolder, int i) {
        PayItemViewHolder mViewHolder = (PayItemViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.titleText;
        List list = (List) items;
        // The title joins payment date and time with one space.
        textView.setText(((PaymentReportItem) list.get(i)).getPDate() + " " + ((PaymentReportItem) list.get(i)).getPTime());

        String fUserID = ((PaymentReportItem) list.get(i)).getFUserID();
        mViewHolder.amountText.setText(fUserID);

        String tUserID = ((PaymentReportItem) list.get(i)).getTUserID();
        mViewHolder.dateText.setText(tUserID);

        String transactionDetails = ((PaymentReportItem) list.get(i)).getTransactionDetails();
        mViewHolder.statusText.setText(transactionDetails);

        // Only a payment type that upper-cases to CREDIT gets the credit stroke. DEBIT and every
        // other value, including an empty one, get the debit stroke. Only the card stroke changes
        // colour in this row.
        Boolean paymentType = ((PaymentReportItem) list.get(i)).getPaymentType().toUpperCase().equals("CREDIT");
        if (paymentType) {
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((EMSPayActivity) activity).creditStrokeColor));
        } else {
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((EMSPayActivity) activity).debitStrokeColor));
        }

        // In this holder the wallet badge is shown on subtitleText.
        Boolean vaDmr = ((PaymentReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.subtitleText.setBackgroundColor(Color.parseColor(((EMSPayActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((EMSPayActivity) activity).dmrBadgeTextColor, mViewHolder.subtitleText, " DMR ");
        } else {
            mViewHolder.subtitleText.setBackgroundColor(Color.parseColor(((EMSPayActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((EMSPayActivity) activity).mainBadgeTextColor, mViewHolder.subtitleText, " MAIN ");
        }

        // The boolean status is shown as RECEIVED when true and NOT RECEIVED otherwise.
        String status = ((PaymentReportItem) list.get(i)).isStatus() ? "RECEIVED" : "NOT RECEIVED";
        mViewHolder.addressText.setText(status);

        // The raw payment type is shown as given, without the upper-casing used for the stroke
        // test.
        String paymentType3 = ((PaymentReportItem) list.get(i)).getPaymentType();
        mViewHolder.typeText.setText(paymentType3);

        String amount = String.valueOf(((PaymentReportItem) list.get(i)).getAmount());
        mViewHolder.codeText.setText(amount);

        // DP and DA pass through String.valueOf, so whatever their type they print in Java's
        // default form, and a null object prints as "null".
        String DP = String.valueOf(((PaymentReportItem) list.get(i)).getDP());
        mViewHolder.nameText.setText(DP);

        String DA = String.valueOf(((PaymentReportItem) list.get(i)).getDA());
        mViewHolder.mobileText.setText(DA);

        String totalAmount = String.valueOf(((PaymentReportItem) list.get(i)).getTotalAmount());
        mViewHolder.emailText.setText(totalAmount);

        String reason = ((PaymentReportItem) list.get(i)).getReason();
        mViewHolder.remarkText.setText(reason);

        String remarks = ((PaymentReportItem) list.get(i)).getRemarks();
        mViewHolder.balanceText.setText(remarks);

        // The logo source is a single activity field, the same for every row.
        Glide.with(context)
                .load(((EMSPayActivity) activity).logoImageSource)
                .into(mViewHolder.logoImage);

        // Only the logo is clickable in this row; its listener gets code 3 and the boxed position.
        mViewHolder.logoImage.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 3));
    }

    /**
     * Type 6 recharge row with the same steps as the other recharge binds. It reads
     * ElectricityRechargeActivity's fields and wires ElectricityClickListener.
     */
    private void bindElectricityRecharge(RecyclerView.ViewHolder viewBindingHolder, int i) {
        ElectricityRechargeViewHolder mViewHolder = (ElectricityRechargeViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.titleText;
        List list = (List) items;
        textView.setText(((RechargeReportItem) list.get(i)).getSDate() + " ID:" + ((RechargeReportItem) list.get(i)).getID());

        String sTime = ((RechargeReportItem) list.get(i)).getSTime();
        mViewHolder.startTimeText.setText(sTime);

        String RTime = ((RechargeReportItem) list.get(i)).getRTime();
        mViewHolder.receiveTimeText.setText(RTime);

        String mobileNumber = ((RechargeReportItem) list.get(i)).getMobileNumber();
        mViewHolder.mobileText.setText(mobileNumber);

        String operatorTransactionID = ((RechargeReportItem) list.get(i)).getOperatorTransactionID();
        mViewHolder.operatorTxnIdText.setText(operatorTransactionID);

        // The same four named statuses as the other recharge screens, each with its own colour
        // pair; everything else gets the default pair.
        String statis = ((RechargeReportItem) list.get(i)).getStatus().toUpperCase();
        if (statis.equals("SUCCESS")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).successTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).successBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).successBgColor));
        } else if (statis.equals("FAILURE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).failureTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).failureBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).failureBgColor));
        } else if (statis.equals("SUSPENSE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).suspenseTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).suspenseBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).suspenseBgColor));
        } else if (statis.equals("REFUND")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).refundTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).refundBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).refundBgColor));
        } else {
            mViewHolder.statusText.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).defaultStatusTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).defaultStatusBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).defaultStatusBgColor));
        }
        // The same padded, original-case label as the other recharge binds.
        mViewHolder.statusText.setText(" " + ((RechargeReportItem) list.get(i)).getStatus() + " ");

        String amount = String.valueOf(((RechargeReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String balance = String.valueOf(((RechargeReportItem) list.get(i)).getUserBalance());
        mViewHolder.balanceText.setText(balance);

        Boolean vaDmr = ((RechargeReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((ElectricityRechargeActivity) activity).dmrBadgeTextColor, mViewHolder.balanceTypeText, " DMR ");
        } else {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((ElectricityRechargeActivity) activity).mainBadgeTextColor, mViewHolder.balanceTypeText, " MAIN ");
        }

        boolean field31 = String.valueOf(((RechargeReportItem) list.get(i)).getOperatorName()).equals("MONEYTRANSFER");
        if (field31) {
            // The bank-logo URL and operator text follow the same rule as the other recharge
            // binds, keyed on Field3.
            String resString = ((ElectricityRechargeActivity) activity).getResources().getString(R.string.baseUrl) + "Content/banklogos/" + ((RechargeReportItem) list.get(i)).getField3() + ".png";

            Glide.with(context)
                    .load(resString)
                    .into(mViewHolder.operatorLogo);

            mViewHolder.operatorText.setText(((RechargeReportItem) list.get(i)).getField3() + " - " + ((RechargeReportItem) list.get(i)).getField1());
        } else {
            mViewHolder.operatorText.setText("");
            Glide.with(context)
                    .load(((RechargeReportItem) list.get(i)).getOperatorImageURL())
                    .into(mViewHolder.operatorLogo);
        }

        Glide.with(context)
                .load(((ElectricityRechargeActivity) activity).operatorIconSource)
                .into(mViewHolder.operatorIcon);

        Glide.with(context)
                .load(((ElectricityRechargeActivity) activity).firstImageSource)
                .into(mViewHolder.firstImage);

        Glide.with(context)
                .load(((ElectricityRechargeActivity) activity).secondImageSource)
                .into(mViewHolder.secondImage);

        // Code 4 is passed to RowActionClickListener from this screen.
        mViewHolder.operatorIcon.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 4));

        mViewHolder.firstImage.setOnClickListener(
                new ElectricityClickListener(this, valueOf, 0));
        mViewHolder.secondImage.setOnClickListener(
                new ElectricityClickListener(this, valueOf, 1));
    }

    /**
     * Type 7 recharge row against MobileRechargeActivity, with MobileClickListener on the two
     * images and code 5 for the operator icon.
     */
    private void bindMobileRecharge(RecyclerView.ViewHolder viewBindingHolder, int i) {
        MobileRechargeViewHolder mViewHolder = (MobileRechargeViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.titleText;
        List list = (List) items;
        // Mobile rows use the same date-plus-ID title format.
        textView.setText(((RechargeReportItem) list.get(i)).getSDate() + " ID:" + ((RechargeReportItem) list.get(i)).getID());

        String sTime = ((RechargeReportItem) list.get(i)).getSTime();
        mViewHolder.startTimeText.setText(sTime);

        String RTime = ((RechargeReportItem) list.get(i)).getRTime();
        mViewHolder.receiveTimeText.setText(RTime);

        String mobileNumber = ((RechargeReportItem) list.get(i)).getMobileNumber();
        mViewHolder.mobileText.setText(mobileNumber);

        String operatorTransactionID = ((RechargeReportItem) list.get(i)).getOperatorTransactionID();
        mViewHolder.operatorTxnIdText.setText(operatorTransactionID);

        String statis = ((RechargeReportItem) list.get(i)).getStatus().toUpperCase();
        if (statis.equals("SUCCESS")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MobileRechargeActivity) activity).successTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) activity).successBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) activity).successBgColor));
        } else if (statis.equals("FAILURE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MobileRechargeActivity) activity).failureTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) activity).failureBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) activity).failureBgColor));
        } else if (statis.equals("SUSPENSE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MobileRechargeActivity) activity).suspenseTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) activity).suspenseBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) activity).suspenseBgColor));
        } else if (statis.equals("REFUND")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MobileRechargeActivity) activity).refundTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) activity).refundBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) activity).refundBgColor));
        } else {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MobileRechargeActivity) activity).defaultStatusTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) activity).defaultStatusBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) activity).defaultStatusBgColor));
        }
        mViewHolder.statusText.setText(" " + ((RechargeReportItem) list.get(i)).getStatus() + " ");

        String amount = String.valueOf(((RechargeReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String balance = String.valueOf(((RechargeReportItem) list.get(i)).getUserBalance());
        mViewHolder.balanceText.setText(balance);

        Boolean vaDmr = ((RechargeReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((MobileRechargeActivity) activity).dmrBadgeTextColor, mViewHolder.balanceTypeText, " DMR ");
        } else {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((MobileRechargeActivity) activity).mainBadgeTextColor, mViewHolder.balanceTypeText, " MAIN ");
        }

        // This MONEYTRANSFER check is case-sensitive, unlike the status check above, which
        // upper-cases first.
        boolean field31 = String.valueOf(((RechargeReportItem) list.get(i)).getOperatorName()).equals("MONEYTRANSFER");
        if (field31) {
            String resString = ((MobileRechargeActivity) activity).getResources().getString(R.string.baseUrl) + "Content/banklogos/" + ((RechargeReportItem) list.get(i)).getField3() + ".png";

            Glide.with(context)
                    .load(resString)
                    .into(mViewHolder.operatorLogo);

            // For money-transfer items the operator text shows Field3, then " - ", then Field1.
            mViewHolder.operatorText.setText(((RechargeReportItem) list.get(i)).getField3() + " - " + ((RechargeReportItem) list.get(i)).getField1());
        } else {
            mViewHolder.operatorText.setText("");
            Glide.with(context)
                    .load(((RechargeReportItem) list.get(i)).getOperatorImageURL())
                    .into(mViewHolder.operatorLogo);
        }

        Glide.with(context)
                .load(((MobileRechargeActivity) activity).operatorIconSource)
                .into(mViewHolder.operatorIcon);

        Glide.with(context)
                .load(((MobileRechargeActivity) activity).firstImageSource)
                .into(mViewHolder.firstImage);

        Glide.with(context)
                .load(((MobileRechargeActivity) activity).secondImageSource)
                .into(mViewHolder.secondImage);

        mViewHolder.operatorIcon.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 5));

        mViewHolder.firstImage.setOnClickListener(
                new MobileClickListener(this, valueOf, 0));
        mViewHolder.secondImage.setOnClickListener(
                new MobileClickListener(this, valueOf, 1));
    }

    /**
     * Type 8 recharge row against MoneyTransferActivity. The bank-logo branch still depends on
     * each item's operator name being exactly MONEYTRANSFER; other names show the item's operator
     * image instead.
     */
    private void bindMoneyTransferRecharge(RecyclerView.ViewHolder viewBindingHolder, int i) {
        MoneyTransferRechargeViewHolder mViewHolder = (MoneyTransferRechargeViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.titleText;
        List list = (List) items;
        textView.setText(((RechargeReportItem) list.get(i)).getSDate() + " ID:" + ((RechargeReportItem) list.get(i)).getID());

        String sTime = ((RechargeReportItem) list.get(i)).getSTime();
        mViewHolder.startTimeText.setText(sTime);

        String RTime = ((RechargeReportItem) list.get(i)).getRTime();
        mViewHolder.receiveTimeText.setText(RTime);

        String mobileNumber = ((RechargeReportItem) list.get(i)).getMobileNumber();
        mViewHolder.mobileText.setText(mobileNumber);

        String operatorTransactionID = ((RechargeReportItem) list.get(i)).getOperatorTransactionID();
        mViewHolder.operatorTxnIdText.setText(operatorTransactionID);

        String statis = ((RechargeReportItem) list.get(i)).getStatus().toUpperCase();
        if (statis.equals("SUCCESS")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).successTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).successBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).successBgColor));
        } else if (statis.equals("FAILURE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).failureTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).failureBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).failureBgColor));
        } else if (statis.equals("SUSPENSE")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).suspenseTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).suspenseBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).suspenseBgColor));
        } else if (statis.equals("REFUND")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).refundTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).refundBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).refundBgColor));
        } else {
            mViewHolder.statusText.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).defaultStatusTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).defaultStatusBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).defaultStatusBgColor));
        }
        mViewHolder.statusText.setText(" " + ((RechargeReportItem) list.get(i)).getStatus() + " ");

        String amount = String.valueOf(((RechargeReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String balance = String.valueOf(((RechargeReportItem) list.get(i)).getUserBalance());
        mViewHolder.balanceText.setText(balance);

        Boolean vaDmr = ((RechargeReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((MoneyTransferActivity) activity).dmrBadgeTextColor, mViewHolder.balanceTypeText, " DMR ");
        } else {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((MoneyTransferActivity) activity).mainBadgeTextColor, mViewHolder.balanceTypeText, " MAIN ");
        }

        boolean field31 = String.valueOf(((RechargeReportItem) list.get(i)).getOperatorName()).equals("MONEYTRANSFER");
        if (field31) {
            String resString = ((MoneyTransferActivity) activity).getResources().getString(R.string.baseUrl) + "Content/banklogos/" + ((RechargeReportItem) list.get(i)).getField3() + ".png";

            Glide.with(context)
                    .load(resString)
                    .into(mViewHolder.operatorLogo);

            mViewHolder.operatorText.setText(((RechargeReportItem) list.get(i)).getField3() + " - " + ((RechargeReportItem) list.get(i)).getField1());
        } else {
            mViewHolder.operatorText.setText("");
            Glide.with(context)
                    .load(((RechargeReportItem) list.get(i)).getOperatorImageURL())
                    .into(mViewHolder.operatorLogo);
        }

        Glide.with(context)
                .load(((MoneyTransferActivity) activity).operatorIconSource)
                .into(mViewHolder.operatorIcon);

        Glide.with(context)
                .load(((MoneyTransferActivity) activity).firstImageSource)
                .into(mViewHolder.firstImage);

        Glide.with(context)
                .load(((MoneyTransferActivity) activity).secondImageSource)
                .into(mViewHolder.secondImage);

        // Code 7 is used here, although type 7 in this adapter is the mobile screen. The listener
        // codes do not follow the type numbers.
        mViewHolder.operatorIcon.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 7));

        mViewHolder.firstImage.setOnClickListener(
                new MoneyTransferClickListener(this, valueOf, 0));
        mViewHolder.secondImage.setOnClickListener(
                new MoneyTransferClickListener(this, valueOf, 1));
    }

    /**
     * Shows the same fields as the EMS bind, with view names that follow their content. This is
     * the only bind that uses ReportShareClickListener instead of RowActionClickListener, and
     * it passes the plain int position with code 1.
     */
    private void bindPayment(RecyclerView.ViewHolder viewBindingHolder, int i) {
        PaymentViewHolder mViewHolder = (PaymentViewHolder) viewBindingHolder;
        Object activity = host;
        TextView textView = mViewHolder.dateTimeText;
        List list = (List) items;
        textView.setText(((PaymentReportItem) list.get(i)).getPDate() + " " + ((PaymentReportItem) list.get(i)).getPTime());

        String fUserID = ((PaymentReportItem) list.get(i)).getFUserID();
        mViewHolder.fromUserText.setText(fUserID);

        String tUserID = ((PaymentReportItem) list.get(i)).getTUserID();
        mViewHolder.toUserText.setText(tUserID);

        String transactionDetails = ((PaymentReportItem) list.get(i)).getTransactionDetails();
        mViewHolder.transactionDetailsText.setText(transactionDetails);

        // Same credit test as the EMS bind: only CREDIT, in any case, gets the credit stroke.
        Boolean paymentType = ((PaymentReportItem) list.get(i)).getPaymentType().toUpperCase().equals("CREDIT");
        if (paymentType) {
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((PaymentActivity) activity).creditStrokeColor));
        } else {
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((PaymentActivity) activity).debitStrokeColor));
        }

        Boolean vaDmr = ((PaymentReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((PaymentActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((PaymentActivity) activity).dmrBadgeTextColor, mViewHolder.balanceTypeText, " DMR ");
        } else {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((PaymentActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((PaymentActivity) activity).mainBadgeTextColor, mViewHolder.balanceTypeText, " MAIN ");
        }

        // Here statusText shows the received state, with no colour mapping as in the recharge
        // rows.
        String status = ((PaymentReportItem) list.get(i)).isStatus() ? "RECEIVED" : "NOT RECEIVED";
        mViewHolder.statusText.setText(status);

        String paymentType3 = ((PaymentReportItem) list.get(i)).getPaymentType();
        mViewHolder.paymentTypeText.setText(paymentType3);

        String amount = String.valueOf(((PaymentReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String DP = String.valueOf(((PaymentReportItem) list.get(i)).getDP());
        mViewHolder.dpText.setText(DP);

        String DA = String.valueOf(((PaymentReportItem) list.get(i)).getDA());
        mViewHolder.daText.setText(DA);

        String totalAmount = String.valueOf(((PaymentReportItem) list.get(i)).getTotalAmount());
        mViewHolder.totalAmountText.setText(totalAmount);

        String reason = ((PaymentReportItem) list.get(i)).getReason();
        mViewHolder.reasonText.setText(reason);

        String remarks = ((PaymentReportItem) list.get(i)).getRemarks();
        mViewHolder.remarksText.setText(remarks);

        Glide.with(context)
                .load(((PaymentActivity) activity).logoImageSource)
                .into(mViewHolder.logoImage);

        mViewHolder.logoImage.setOnClickListener(
                new ReportShareClickListener(this, i, mViewHolder, 1));
    }

    /**
     * Type 2 row from a PaymentRequestReportItem against AddBalanceRequestActivity. It is the only
     * bind whose non-DMR badge reads NORMAL and uses the normalBadge colours. Its DMR background
     * field is dmrBadgeColor rather than dmrBadgeBgColor, so renaming those activity fields has to
     * be handled separately for this screen.
     */
    private void bindPaymentRequest(RecyclerView.ViewHolder viewBindingHolder, int i) {
        AddBalanceRequestViewHolder mViewHolder = (AddBalanceRequestViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.dateTimeText;
        List list = (List) items;
        // The request title joins date and time with a space, like the payment rows.
        textView.setText(((PaymentRequestReportItem) list.get(i)).getPDate() + " " + ((PaymentRequestReportItem) list.get(i)).getPTime());

        String fUserID = ((PaymentRequestReportItem) list.get(i)).getFUserID();
        mViewHolder.fromUserText.setText(fUserID);

        String tUserID = ((PaymentRequestReportItem) list.get(i)).getTUserID();
        mViewHolder.toUserText.setText(tUserID);

        Boolean vaDmr = ((PaymentRequestReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((AddBalanceRequestActivity) activity).dmrBadgeColor));
            BadgeHelper.applyBadge(((AddBalanceRequestActivity) activity).dmrBadgeTextColor, mViewHolder.balanceTypeText, " DMR ");
        } else {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((AddBalanceRequestActivity) activity).normalBadgeBgColor));
            BadgeHelper.applyBadge(((AddBalanceRequestActivity) activity).normalBadgeTextColor, mViewHolder.balanceTypeText, " NORMAL ");
        }

        // Bank details pass through String.valueOf, so a null detail object shows as the text
        // "null" rather than an empty field.
        String fBankDetails = String.valueOf(((PaymentRequestReportItem) list.get(i)).getFBankDetails());
        mViewHolder.fromBankText.setText(fBankDetails);

        String amount = String.valueOf(((PaymentRequestReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String tBankDetails = String.valueOf(((PaymentRequestReportItem) list.get(i)).getTBankDetails());
        mViewHolder.toBankText.setText(tBankDetails);

        String modesOfPayment = ((PaymentRequestReportItem) list.get(i)).getModesOfPayment();
        mViewHolder.paymentModeText.setText(modesOfPayment);

        String referenceNumber = ((PaymentRequestReportItem) list.get(i)).getReferenceNumber();
        mViewHolder.referenceText.setText(referenceNumber);

        // The status is shown as given, with no colour mapping, unlike the recharge and
        // sales-order rows.
        String status = ((PaymentRequestReportItem) list.get(i)).getStatus();
        mViewHolder.statusText.setText(status);

        String remarks = ((PaymentRequestReportItem) list.get(i)).getRemarks();
        mViewHolder.remarksText.setText(remarks);

        Glide.with(context)
                .load(((AddBalanceRequestActivity) activity).logoImageSource)
                .into(mViewHolder.logoImage);

        // The logo listener gets code 0 and the boxed position.
        mViewHolder.logoImage.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 0));
    }

    /**
     * Type 10 twin of the type 2 bind, using the same item class and the add_balance_request_list
     * layout. It is styled from PaymentRequestActivity with MAIN and DMR badges, and passes code 9
     * for the logo click.
     */
    private void bindPaymentRequestReport(RecyclerView.ViewHolder viewBindingHolder, int i) {
        PaymentRequestViewHolder mViewHolder = (PaymentRequestViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.dateTimeText;
        List list = (List) items;
        textView.setText(((PaymentRequestReportItem) list.get(i)).getPDate() + " " + ((PaymentRequestReportItem) list.get(i)).getPTime());

        String fUserID = ((PaymentRequestReportItem) list.get(i)).getFUserID();
        mViewHolder.fromUserText.setText(fUserID);

        String tUserID = ((PaymentRequestReportItem) list.get(i)).getTUserID();
        mViewHolder.toUserText.setText(tUserID);

        Boolean vaDmr = ((PaymentRequestReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((PaymentRequestActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((PaymentRequestActivity) activity).dmrBadgeTextColor, mViewHolder.balanceTypeText, " DMR ");
        } else {
            mViewHolder.balanceTypeText.setBackgroundColor(Color.parseColor(((PaymentRequestActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((PaymentRequestActivity) activity).mainBadgeTextColor, mViewHolder.balanceTypeText, " MAIN ");
        }

        String fBankDetails = String.valueOf(((PaymentRequestReportItem) list.get(i)).getFBankDetails());
        mViewHolder.fromBankText.setText(fBankDetails);

        // Like the bank details, the amount is turned into text with String.valueOf.
        String amount = String.valueOf(((PaymentRequestReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String tBankDetails = String.valueOf(((PaymentRequestReportItem) list.get(i)).getTBankDetails());
        mViewHolder.toBankText.setText(tBankDetails);

        String modesOfPayment = ((PaymentRequestReportItem) list.get(i)).getModesOfPayment();
        mViewHolder.paymentModeText.setText(modesOfPayment);

        String referenceNumber = ((PaymentRequestReportItem) list.get(i)).getReferenceNumber();
        mViewHolder.referenceText.setText(referenceNumber);

        String status = ((PaymentRequestReportItem) list.get(i)).getStatus();
        mViewHolder.statusText.setText(status);

        String remarks = ((PaymentRequestReportItem) list.get(i)).getRemarks();
        mViewHolder.remarksText.setText(remarks);

        // The logo image source comes from PaymentRequestActivity and is the same for every row.
        Glide.with(context)
                .load(((PaymentRequestActivity) activity).logoImageSource)
                .into(mViewHolder.logoImage);

        mViewHolder.logoImage.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 9));
    }

    /**
     * Type 11 recharge row against PostpaidRechargeActivity. The label names do not follow the
     * content: amountLabel holds date and ID, numberLabel the start time, operatorLabel the
     * receive time, dateLabel the mobile number, balanceLabel the operator transaction ID,
     * commissionLabel the coloured status, planLabel the amount, validityLabel the balance,
     * statusLabel the wallet badge and descriptionLabel the operator text.
     */
    private void bindPostpaidRecharge(RecyclerView.ViewHolder viewBindingHolder, int i) {
        PostpaidRechargeViewHolder mViewHolder = (PostpaidRechargeViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.amountLabel;
        List list = (List) items;
        textView.setText(((RechargeReportItem) list.get(i)).getSDate() + " ID:" + ((RechargeReportItem) list.get(i)).getID());

        String sTime = ((RechargeReportItem) list.get(i)).getSTime();
        mViewHolder.numberLabel.setText(sTime);

        String RTime = ((RechargeReportItem) list.get(i)).getRTime();
        mViewHolder.operatorLabel.setText(RTime);

        String mobileNumber = ((RechargeReportItem) list.get(i)).getMobileNumber();
        mViewHolder.dateLabel.setText(mobileNumber);

        String operatorTransactionID = ((RechargeReportItem) list.get(i)).getOperatorTransactionID();
        mViewHolder.balanceLabel.setText(operatorTransactionID);

        String statis = ((RechargeReportItem) list.get(i)).getStatus().toUpperCase();
        // In this holder the status colours go on commissionLabel, which carries the status badge.
        if (statis.equals("SUCCESS")) {
            mViewHolder.commissionLabel.setTextColor(Color.parseColor(((PostpaidRechargeActivity) activity).successTextColor));
            mViewHolder.commissionLabel.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) activity).successBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) activity).successBgColor));
        } else if (statis.equals("FAILURE")) {
            mViewHolder.commissionLabel.setTextColor(Color.parseColor(((PostpaidRechargeActivity) activity).failureTextColor));
            mViewHolder.commissionLabel.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) activity).failureBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) activity).failureBgColor));
        } else if (statis.equals("SUSPENSE")) {
            mViewHolder.commissionLabel.setTextColor(Color.parseColor(((PostpaidRechargeActivity) activity).suspenseTextColor));
            mViewHolder.commissionLabel.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) activity).suspenseBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) activity).suspenseBgColor));
        } else if (statis.equals("REFUND")) {
            mViewHolder.commissionLabel.setTextColor(Color.parseColor(((PostpaidRechargeActivity) activity).refundTextColor));
            mViewHolder.commissionLabel.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) activity).refundBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) activity).refundBgColor));
        } else {
            mViewHolder.commissionLabel.setTextColor(Color.parseColor(((PostpaidRechargeActivity) activity).defaultStatusTextColor));
            mViewHolder.commissionLabel.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) activity).defaultStatusBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) activity).defaultStatusBgColor));
        }
        mViewHolder.commissionLabel.setText(" " + ((RechargeReportItem) list.get(i)).getStatus() + " ");

        String amount = String.valueOf(((RechargeReportItem) list.get(i)).getAmount());
        mViewHolder.planLabel.setText(amount);

        String balance = String.valueOf(((RechargeReportItem) list.get(i)).getUserBalance());
        mViewHolder.validityLabel.setText(balance);

        Boolean vaDmr = ((RechargeReportItem) list.get(i)).isDMR();
        if (vaDmr) {
            mViewHolder.statusLabel.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) activity).dmrBadgeBgColor));
            BadgeHelper.applyBadge(((PostpaidRechargeActivity) activity).dmrBadgeTextColor, mViewHolder.statusLabel, " DMR ");
        } else {
            mViewHolder.statusLabel.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) activity).mainBadgeBgColor));
            BadgeHelper.applyBadge(((PostpaidRechargeActivity) activity).mainBadgeTextColor, mViewHolder.statusLabel, " MAIN ");
        }

        boolean field31 = String.valueOf(((RechargeReportItem) list.get(i)).getOperatorName()).equals("MONEYTRANSFER");
        if (field31) {
            String resString = ((PostpaidRechargeActivity) activity).getResources().getString(R.string.baseUrl) + "Content/banklogos/" + ((RechargeReportItem) list.get(i)).getField3() + ".png";

            Glide.with(context)
                    .load(resString)
                    .into(mViewHolder.operatorLogo);

            mViewHolder.descriptionLabel.setText(((RechargeReportItem) list.get(i)).getField3() + " - " + ((RechargeReportItem) list.get(i)).getField1());
        } else {
            // Cleared for recycled holders, as in the other recharge binds.
            mViewHolder.descriptionLabel.setText("");
            Glide.with(context)
                    .load(((RechargeReportItem) list.get(i)).getOperatorImageURL())
                    .into(mViewHolder.operatorLogo);
        }

        Glide.with(context)
                .load(((PostpaidRechargeActivity) activity).operatorIconSource)
                .into(mViewHolder.operatorIcon);

        Glide.with(context)
                .load(((PostpaidRechargeActivity) activity).firstImageSource)
                .into(mViewHolder.firstImage);

        Glide.with(context)
                .load(((PostpaidRechargeActivity) activity).secondImageSource)
                .into(mViewHolder.secondImage);

        // Code 11 is used here, and PostpaidClickListener serves the two images with index 0 and
        // 1.
        mViewHolder.operatorIcon.setOnClickListener(
                new RowActionClickListener(this, valueOf, mViewHolder, 11));

        mViewHolder.firstImage.setOnClickListener(
                new PostpaidClickListener(this, valueOf, 0));
        mViewHolder.secondImage.setOnClickListener(
                new PostpaidClickListener(this, valueOf, 1));
    }

    /**
     * Type 12 row from a SalesOrderReportItem against SalesOrderActivity. It shows order and
     * delivery times, buyer, product, quantity, totals and address, and its status set differs
     * from the recharge screens.
     */
    private void bindSalesOrder(RecyclerView.ViewHolder viewBindingHolder, int i) {
        SalesOrderViewHolder mViewHolder = (SalesOrderViewHolder) viewBindingHolder;
        Object activity = host;
        Integer valueOf = i;
        TextView textView = mViewHolder.orderDateText;
        List list = (List) items;
        // The order date alone is the title; the order time has its own view.
        textView.setText(((SalesOrderReportItem) list.get(i)).getODate());

        String oTime = ((SalesOrderReportItem) list.get(i)).getOTime();
        mViewHolder.orderTimeText.setText(oTime);

        String dDate = ((SalesOrderReportItem) list.get(i)).getDDate();
        mViewHolder.deliveryDateText.setText(dDate);

        String dTime = ((SalesOrderReportItem) list.get(i)).getDTime();
        mViewHolder.deliveryTimeText.setText(dTime);

        String userID = ((SalesOrderReportItem) list.get(i)).getUserID();
        mViewHolder.userIdText.setText(userID);

        String productCategory = ((SalesOrderReportItem) list.get(i)).getProductCategory();
        mViewHolder.categoryText.setText(productCategory);

        String productName = ((SalesOrderReportItem) list.get(i)).getProductName();
        mViewHolder.productNameText.setText(productName);

        // Amount, quantity and total are each printed with String.valueOf. The total is read from
        // the item, not computed here from amount times quantity.
        String amount = String.valueOf(((SalesOrderReportItem) list.get(i)).getAmount());
        mViewHolder.amountText.setText(amount);

        String qty = String.valueOf(((SalesOrderReportItem) list.get(i)).getQty());
        mViewHolder.qtyText.setText(qty);

        String totalAmount = String.valueOf(((SalesOrderReportItem) list.get(i)).getTotalAmount());
        mViewHolder.totalAmountText.setText(totalAmount);

        String mobileNumber = ((SalesOrderReportItem) list.get(i)).getMobileNumber();
        mViewHolder.mobileText.setText(mobileNumber);

        String customerName = ((SalesOrderReportItem) list.get(i)).getCustomerName();
        mViewHolder.customerNameText.setText(customerName);

        String address = ((SalesOrderReportItem) list.get(i)).getAddress();
        mViewHolder.addressText.setText(address);

        String pinCode = ((SalesOrderReportItem) list.get(i)).getPinCode();
        mViewHolder.pinCodeText.setText(pinCode);

        // Upper-cased first; DELIVERED, CANCELLED and SHIPPED get their own colours, and anything
        // else, such as PENDING, gets the default pair.
        String statis = ((SalesOrderReportItem) list.get(i)).getStatus().toUpperCase();
        if (statis.equals("DELIVERED")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((SalesOrderActivity) activity).deliveredTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((SalesOrderActivity) activity).deliveredBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) activity).deliveredBgColor));
        } else if (statis.equals("CANCELLED")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((SalesOrderActivity) activity).cancelledTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((SalesOrderActivity) activity).cancelledBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) activity).cancelledBgColor));
        } else if (statis.equals("SHIPPED")) {
            mViewHolder.statusText.setTextColor(Color.parseColor(((SalesOrderActivity) activity).shippedTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((SalesOrderActivity) activity).shippedBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) activity).shippedBgColor));
        } else {
            mViewHolder.statusText.setTextColor(Color.parseColor(((SalesOrderActivity) activity).defaultStatusTextColor));
            mViewHolder.statusText.setBackgroundColor(Color.parseColor(((SalesOrderActivity) activity).defaultStatusBgColor));
            mViewHolder.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) activity).defaultStatusBgColor));
        }
        // The status label keeps the item's case and is padded with a space on each side.
        mViewHolder.statusText.setText(" " + ((SalesOrderReportItem) list.get(i)).getStatus() + " ");

        String remarks = ((SalesOrderReportItem) list.get(i)).getRemarks();
        mViewHolder.remarksText.setText(remarks);

        // The product image comes from the item, while the icon below comes from the activity and
        // is the same for every row.
        Glide.with(context)
                .load(((SalesOrderReportItem) list.get(i)).getProductImageURL())
                .into(mViewHolder.productImage);

        Glide.with(context)
                .load(((SalesOrderActivity) activity).productIconSource)
                .into(mViewHolder.productIcon);

        // ActionClickListener takes the code before the position here (5, then the boxed
        // position), the reverse of RowActionClickListener's order. The plan rows pass code 7 with
        // the holder instead of a position.
        mViewHolder.productIcon.setOnClickListener(
                new ActionClickListener(this, 5, valueOf));
    }

    /**
     * Binds a UserSettingItem for any type other than 0 to 12. nameText gets the operator name,
     * amountText the daily limit, dateText the discount type and statusText the discount.
     */
    private void bindUserSettings(RecyclerView.ViewHolder viewBindingHolder, int i) {
        UserSettingsViewHolder mViewHolder = (UserSettingsViewHolder) viewBindingHolder;
        Object activity = host;
        TextView textView = mViewHolder.nameText;
        List list = (List) items;
        textView.setText(((UserSettingItem) list.get(i)).getOperatorName());

        // The limit and discount are converted with String.valueOf; no currency sign is added.
        String dailyLimit = String.valueOf(((UserSettingItem) list.get(i)).getDailyLimit());
        mViewHolder.amountText.setText(dailyLimit);

        String discountType = ((UserSettingItem) list.get(i)).getDiscountType();
        mViewHolder.dateText.setText(discountType);

        String discount = String.valueOf(((UserSettingItem) list.get(i)).getDiscount());
        mViewHolder.statusText.setText(discount);

        // Glide uses the host activity's context field here instead of the adapter's context.
        Glide.with(((UserSettingsActivity) activity).context)
                .load(((UserSettingItem) list.get(i)).getOperatorImageURL())
                .into(mViewHolder.iconLeft);

        // The recharge flag chooses between a green check and a red cancel image. Both outcomes
        // set an image, so a recycled holder never keeps the old one.
        Boolean recharge = ((UserSettingItem) list.get(i)).isRecharge();
        mViewHolder.iconRight.setImageResource(recharge ? R.drawable.check_green : R.drawable.cancel_red);
    }

    /**
     * Every type except 0 reports the size of items as a list; type 0 reports one row because
     * items is then a single object. The generic casts are unchecked: only size is read, and
     * element types are not checked here.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0 -> {
                // One card for the single customer-info object, whatever it contains.
                return 1;
            }
            case 1 -> {
                return ((List<PlanReportItem>) items).size();
            }
            case 2 -> {
                return ((List<PaymentRequestReportItem>) items).size();
            }
            case 3 -> {
                return ((List<RechargeReportItem>) items).size();
            }
            case 4 -> {
                return ((List<RechargeReportItem>) items).size();
            }
            case 5 -> {
                return ((List<PaymentReportItem>) items).size();
            }
            case 6 -> {
                return ((List<RechargeReportItem>) items).size();
            }
            case 7 -> {
                return ((List<RechargeReportItem>) items).size();
            }
            case 8 -> {
                return ((List<RechargeReportItem>) items).size();
            }
            case 9 -> {
                return ((List<PaymentReportItem>) items).size();
            }
            case 10 -> {
                return ((List<PaymentRequestReportItem>) items).size();
            }
            case 11 -> {
                return ((List<RechargeReportItem>) items).size();
            }
            case 12 -> {
                return ((List<SalesOrderReportItem>) items).size();
            }
        }
        // Reached for any type not listed, matching the default branches of the other two
        // callbacks.
        return ((List<UserSettingItem>) items).size();
    }

    /**
     * Dispatches on type alone. The holder passed in must be the class onCreateViewHolder built
     * for the same type, which holds because type is final and both switches list the same cases.
     * The local items shadows the field with the same value.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder aViewHolder, int i) {
        Object items = this.items;
        switch (type) {
            case 0:
                bindCustomerInfo(aViewHolder);
                break;
            case 1:
                // Plan rows (type 1) are bound inline here rather than in a helper method.
                InputDialogHolder inputDialogHolder = (InputDialogHolder) aViewHolder;
                TextView textView = inputDialogHolder.textView;

                List<PlanReportItem> list = (List<PlanReportItem>) items;
                StringBuilder mStringBuilder = new StringBuilder();
                // The price gets a rupee prefix, so an Rs of 299 shows as "₹299".
                String str = "₹";

                mStringBuilder.append(str);

                mStringBuilder.append(((PlanReportItem) list.get(i)).getRs());
                textView.setText(mStringBuilder.toString());

                // Description and validity are set directly from the plan item.
                inputDialogHolder.descriptionText.setText(((PlanReportItem) list.get(i)).getDesc());
                inputDialogHolder.validityText.setText(((PlanReportItem) list.get(i)).getValidity());

                // Unlike the report rows, this listener receives the holder, not a position, with
                // code 7, and it is attached only to the select button.
                ActionClickListener actionClickListener = new ActionClickListener(this, 7, inputDialogHolder);

                inputDialogHolder.selectButton.setOnClickListener(actionClickListener);
                break;
            case 2:
                bindPaymentRequest(aViewHolder, (int) i);
                break;
            case 3:
                bindBroadbandRecharge(aViewHolder, (int) i);
                break;
            case 4:
                bindDthRecharge(aViewHolder, (int) i);
                break;
            case 5:
                bindEmsPayment(aViewHolder, i);
                break;
            case 6:
                bindElectricityRecharge(aViewHolder, (int) i);
                break;
            case 7:
                bindMobileRecharge(aViewHolder, (int) i);
                break;
            case 8:
                bindMoneyTransferRecharge(aViewHolder, (int) i);
                break;
            case 9:
                bindPayment(aViewHolder, (int) i);
                break;
            case 10:
                bindPaymentRequestReport(aViewHolder, (int) i);
                break;
            case 11:
                bindPostpaidRecharge(aViewHolder, (int) i);
                break;
            case 12:
                bindSalesOrder(aViewHolder, (int) i);
                break;
            default:
                // Any type not listed binds as user settings.
                bindUserSettings(aViewHolder, i);
                break;
        }
    }

    /**
     * Ignores viewType: every row in one adapter gets the same holder class, chosen from type.
     * inflate is called with attachToRoot false because RecyclerView attaches the returned view
     * itself. Most holders take the adapter as their first argument; the customer-info and plan
     * holders do not.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (type) {
            case 0:
                // Customer-info card layout; getItemCount gives one row for this type.
                View view1 = LayoutInflater.from(context).inflate(R.layout.customer_info_list, recyclerView, false);
                return new ReportViewHolder(view1);
            case 1:
                View view2 = LayoutInflater.from(context).inflate(R.layout.package_plans, recyclerView, false);
                return new InputDialogHolder(view2);
            case 2:
                // Inflated with the parent RecyclerView's context, while the recharge types use
                // the adapter context. Type 10 shares this layout.
                View view3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.add_balance_request_list, recyclerView, false);
                return new AddBalanceRequestViewHolder(this, view3);
            case 3:
                // auto_transaction_list is shared by types 3, 4, 6, 7, 8 and 11. Each type wraps
                // it in its own holder class, which is the class its bind method casts to.
                View view4 = LayoutInflater.from(context).inflate(R.layout.auto_transaction_list, recyclerView, false);
                return new BroadbandRechargeViewHolder(this, view4);
            case 4:
                View view5 = LayoutInflater.from(context).inflate(R.layout.auto_transaction_list, recyclerView, false);
                return new DthRechargeViewHolder(this, view5);
            case 5:
                // Inflated by a raw resource id that type 9 also uses, so the EMS and payment
                // screens share one layout with different holders.
                View view6 = LayoutInflater.from(recyclerView.getContext()).inflate(2131427502, recyclerView, false);
                return new PayItemViewHolder(this, view6);
            case 6:
                View view7 = LayoutInflater.from(context).inflate(R.layout.auto_transaction_list, recyclerView, false);
                return new ElectricityRechargeViewHolder(this, view7);
            case 7:
                View view8 = LayoutInflater.from(context).inflate(R.layout.auto_transaction_list, recyclerView, false);
                return new MobileRechargeViewHolder(this, view8);
            case 8:
                View view9 = LayoutInflater.from(context).inflate(R.layout.auto_transaction_list, recyclerView, false);
                return new MoneyTransferRechargeViewHolder(this, view9);
            case 9:
                View view10 = LayoutInflater.from(recyclerView.getContext()).inflate(2131427502, recyclerView, false);
                return new PaymentViewHolder(this, view10);
            case 10:
                View view11 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.add_balance_request_list, recyclerView, false);
                return new PaymentRequestViewHolder(this, view11);
            case 11:
                View view12 = LayoutInflater.from(context).inflate(R.layout.auto_transaction_list, recyclerView, false);
                return new PostpaidRechargeViewHolder(this, view12);
            case 12:
                // The sales-order layout is referenced by raw resource id.
                View view13 = LayoutInflater.from(context).inflate(2131427511, recyclerView, false);
                return new SalesOrderViewHolder(this, view13);
            default:
                // User settings layout, used for any type outside 0 to 12.
                View view14 = LayoutInflater.from(context).inflate(R.layout.user_settings_list, recyclerView, false);
                return new UserSettingsViewHolder(this, view14);
        }
    }
}
