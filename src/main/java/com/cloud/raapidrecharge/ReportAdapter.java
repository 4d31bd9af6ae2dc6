/*
 * Backs a RecyclerView that shows one of eleven kinds of report or user list, chosen once by the
 * reportType given to the constructor. That number drives three switches. onCreateViewHolder
 * inflates the layout and holder class for the kind. onBindViewHolder casts the row item and the
 * host activity to the matching classes and copies texts, status colours, images and click
 * listeners onto the holder. getFilter returns a SelectionListener carrying a code for the kind.
 * Rows are read from displayItems, which starts as the same list object as items; showItems points
 * it back at items and reapplies the search query, and most bind branches also write the bound
 * row's ID into the host's currentItemId.
 */
package com.cloud.raapidrecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import listeners.SelectionListener;

/**
 * Adapter whose behaviour is fixed by reportType, so one instance only ever shows one kind of row.
 * Its host must be the activity class that this kind casts to in onBindViewHolder, otherwise
 * binding throws ClassCastException. It implements Filterable so a search box can narrow the shown
 * rows through getFilter.
 */
public final class ReportAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Used to inflate every row layout and as the Glide request context for every image load in
     * the bind branches.
     */
    public final Context context;
    /**
     * Cast to a report-specific activity in each bind branch to read colour strings, icons and
     * openedFrom, and to receive currentItemId; the cast only succeeds when the activity class
     * matches reportType.
     */
    public final AppCompatActivity host;
    /**
     * Values 0 to 9 pick a dedicated layout and bind branch; any other value, negatives included,
     * falls to the user list branches. In getFilter, 0 also falls to the default code.
     */
    public final int reportType; // Type identifier for different report formats

    // List of items to display (filtered or original)
    public List displayItems;

    // Original list of all items
    public final List items;

    /**
     * Starts at -1, which lies outside the range of adapter positions, since those begin at 0.
     */
    public int selectedPosition = -1;

    /**
     * The host and the context are taken separately: the host is cast per report type, while the
     * context serves inflation and Glide. The items list is kept by reference and not copied, so
     * changes the caller makes to it appear after notifyDataSetChanged or showItems.
     */
    public ReportAdapter(AppCompatActivity activityHost, Context context, List items, int reportType) {
        super();

        this.reportType = reportType;           // Type of report
        this.host       = activityHost;         // Activity context
        this.context    = context;              // General context
        this.items      = items;                // Original items list
        // Both fields point at the same List object, so until something assigns a new list to
        // displayItems, every change to items is exactly what the adapter shows.
        this.displayItems = items;              // Display list (initially same as original)
    }


    /**
     * Shows the items again after a reply changed them, through the search box's query: all of
     * them when it is empty, else the matching ones (getFilter).
     */
    public void showItems(SearchView searchView) {
        // Pointing displayItems back at the full list first means that an empty query ends with
        // every item shown. It also undoes any earlier narrowing before a new filter pass starts.
        displayItems = items;
        // Notifies before filtering because Filter.filter runs its work asynchronously. The full
        // list is drawn now, and any filtered result arrives later on the UI thread.
        notifyDataSetChanged();
        // getQuery returns the text currently in the box. A length of 0 skips filtering, so a
        // cleared box leaves the full list from the step above in place.
        if (searchView.getQuery().length() > 0) {
            getFilter().filter(searchView.getQuery());
        }
    }

    // ==================== VIEW HOLDER CREATION ====================

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Switches on reportType rather than viewType, so every row of one adapter uses the same
        // holder class and layout.
        switch (this.reportType) {

            // Each inflate below passes parent with attachToRoot false. The parent supplies layout
            // params, and RecyclerView attaches the view itself later; a view that is already
            // attached when its holder is created makes RecyclerView throw.
            case 0:
                // Type 0 - Plan Report
                return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.report_plain_card,parent,false)
                );

            // From here on, every holder constructor receives the adapter as its first argument.
            // Only the plan card holder above is built from the view alone.
            case 1:
                return new CompliantReportViewHolder(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.report_compliant,parent,false));

            case 2:
                return new DayReportViewHolder(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.report_daily,parent,false));

            case 3:
                return new NotificationReportViewHolder(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.report_notification,parent,false));

            case 4:
                return new PaymentReportBinding(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.report_payment,parent,false));

            case 5:
                return new PaymentRequestReportBinding(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.report_payment_request,parent,false));

            case 6:
                return new RechargeReportBinding(this, LayoutInflater.from(this.context)
                        .inflate(R.layout.report_recharge,parent,false));

            case 7:
                return new SalesOrderReportViewHolder(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.report_sales_order,parent,false));

            case 8:
                return new ToUserHolder(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.to_user_list_card,parent,false));

            case 9:
                return new TransactionReportBinding(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.report_transaction,parent,false));

            // Reached for reportType 10 and above and for any negative value, which all get the
            // user list card.
            default:
                return new UserListViewHolder(this,LayoutInflater.from(this.context)
                        .inflate(R.layout.user_list_card,parent,false));
        }
    }

    // ==================== BIND DATA TO VIEW HOLDERS ====================

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch below must set every view it uses, because RecyclerView reuses holders. A
        // card that last showed another row keeps its old texts, colours and listeners unless they
        // are set again here.
        switch (this.reportType) {

            // Plan rows never cast or touch the host, so this branch works with any
            // AppCompatActivity.
            case 0:
                // Plan Report
                ItemViewHolder itemHolder =
                        (ItemViewHolder) holder;
                itemHolder.textView.setText(((MyPlanReportItem) displayItems.get(position)).getPrice());
                String desc = ((MyPlanReportItem) displayItems.get(position)).getDescription();
                itemHolder.tvProduct.setText(desc);
                // A fresh listener is built on every bind and given the holder itself rather than
                // a position, together with the code 0.
                ActionClickListener shareServicePlanReport = new ActionClickListener(this, 0, itemHolder);
                itemHolder.cv.setOnClickListener(shareServicePlanReport);
                break;

            case 1:
                CompliantReportViewHolder compliantReportHolder =
                        (CompliantReportViewHolder) holder;
                // Boxed copy of the position, captured for the share listener at the end of this
                // branch. It is fixed at bind time, so if rows shift without a rebind, the
                // listener still carries the old index.
                Integer positionCom = position;

                // Throws ClassCastException unless the host really is a CompliantReportActivity,
                // which supplies the colour strings and share icon used below.
                CompliantReportActivity activityCom =
                        (CompliantReportActivity) host;

                // Overwritten on every bind, so after scrolling it holds the ID of the row bound
                // last. That is not necessarily the row at the top of the screen or the one the
                // user taps.
                activityCom.currentItemId =
                        String.valueOf(((CompliantReportItem) displayItems.get(position)).getID());

                // Joins date and time with one space, so "D" and "T" become "D T"; a null part
                // shows as the word null, since string concatenation turns null into "null".
                String rDate =
                        ((CompliantReportItem) displayItems.get(position)).getRDate() + " " + ((CompliantReportItem) displayItems.get(position)).getRTime();
                compliantReportHolder.tvRequestDate.setText(rDate);

                String UserID =
                        ((CompliantReportItem) displayItems.get(position)).getUserID();
                compliantReportHolder.tvUserID.setText(UserID);

                String rechargeID =
                        ((CompliantReportItem) displayItems.get(position)).getRechargeID();
                compliantReportHolder.tvRechargeID.setText(rechargeID);

                String mobileNumber =
                        ((CompliantReportItem) displayItems.get(position)).getMobileNumber();
                compliantReportHolder.txtMobileNumber.setText(mobileNumber);

                String amount =
                        ((CompliantReportItem) displayItems.get(position)).getAmount();
                compliantReportHolder.tvAmount.setText(amount);

                String status =
                        ((CompliantReportItem) displayItems.get(position)).getStatus();
                compliantReportHolder.tvStatus.setText(status);

                String requestMessage =
                        ((CompliantReportItem) displayItems.get(position)).getMessage();
                compliantReportHolder.tvMessage.setText(requestMessage);

                String responseMessage =
                        ((CompliantReportItem) displayItems.get(position)).getReplyMessage();
                compliantReportHolder.tvResponseMessage.setText(responseMessage);

                String requestFrom =
                        ((CompliantReportItem) displayItems.get(position)).getRequestFrom();
                compliantReportHolder.tvRequestFrom.setText(requestFrom);

                // String.valueOf turns whatever getIP returns into text before it reaches setText.
                String IP =
                        String.valueOf(((CompliantReportItem) displayItems.get(position)).getIP());
                compliantReportHolder.tvIP.setText(IP);

                // The comparison is exact and case-sensitive: only "CLOSED" and "OPEN" get their
                // own colours, so "closed" or "Open" fall to the other-status colours. A null
                // status throws NullPointerException here.
                if (((CompliantReportItem) displayItems.get(position)).getStatus().equals("CLOSED")) {

                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for any other string. Every branch sets text
                    // colour, background and card stroke, so a reused card never keeps the
                    // previous row's status look.
                    compliantReportHolder.tvStatus.setTextColor(Color.parseColor(activityCom.closedTextColor));
                    compliantReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activityCom.closedColor));

                    compliantReportHolder.cv.setStrokeColor(Color.parseColor(activityCom.closedColor));

                } else if (((CompliantReportItem) displayItems.get(position)).getStatus().equals("OPEN")) {

                    compliantReportHolder.tvStatus.setTextColor(Color.parseColor(activityCom.openTextColor));
                    compliantReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activityCom.openColor));

                    compliantReportHolder.cv.setStrokeColor(Color.parseColor(activityCom.openColor));

                } else {

                    compliantReportHolder.tvStatus.setTextColor(Color.parseColor(activityCom.otherStatusTextColor));
                    compliantReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activityCom.otherStatusColor));

                    compliantReportHolder.cv.setStrokeColor(Color.parseColor(activityCom.otherStatusColor));
                }

                // Load operator image using Glide
                Glide.with(this.context).load(((CompliantReportItem) displayItems.get(position)).getOperatorImageURL()).into(compliantReportHolder.ivOperator);

                // Glide clears any earlier request bound to the same ImageView before starting a
                // new one. A slow load started for the row a recycled card showed before therefore
                // cannot land on it afterwards.
                Glide.with(this.context).load(activityCom.shareIcon).into(compliantReportHolder.ivShare);

                // Image Share
                compliantReportHolder.ivShare.setOnClickListener(new ActionClickListener(this, 1, positionCom));
                break;

            // Day report rows get no click listener and no share icon, only text fields.
            case 2:
                DayReportViewHolder dayReportHolder =
                        (DayReportViewHolder) holder;

                // Throws ClassCastException unless the host is a DayReportActivity.
                DayReportActivity activitySg =
                        (DayReportActivity) host;

                activitySg.currentItemId =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getID());

                // Only the date is shown here; unlike the other reports, no time is appended.
                String Date =
                        ((DayReportItem) displayItems.get(position)).getTDate();
                dayReportHolder.tvRequestDate.setText(Date);

                String userID =
                        ((DayReportItem) displayItems.get(position)).getUserID();
                dayReportHolder.tvUserID.setText(userID);

                // String.valueOf hands setText a CharSequence whatever the getter's type. An int
                // passed straight to setText would be taken as a string resource id and looked up,
                // not shown.
                String MainOpeningBalance =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getMainOpeningBalance());
                dayReportHolder.tvMainOpeningBalance.setText(MainOpeningBalance);

                String MainTotalPaymentCredit =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getMainTotalPaymentCredit());
                dayReportHolder.tvMainTotalPaymentCredit.setText(MainTotalPaymentCredit);

                String MainTotalPaymentDebit =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getMainTotalPaymentDebit());
                dayReportHolder.tvMainTotalPaymentDebit.setText(MainTotalPaymentDebit);

                String MainTotalRecharge =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getMainTotalRecharge());
                dayReportHolder.tvMainTotalRecharge.setText(MainTotalRecharge);

                String MainTotalDiscount =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getMainTotalDiscount());
                dayReportHolder.tvMainTotalDiscount.setText(MainTotalDiscount);

                String MainTotalSMSCost =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getMainTotalSMSCost());
                dayReportHolder.tvMainTotalSMSCost.setText(MainTotalSMSCost);

                String MainClosingBalance =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getMainClosingBalance());
                dayReportHolder.tvMainClosingBalance.setText(MainClosingBalance);

                // The DMR values mirror the main-balance values above, each with its own view, and
                // both sets are bound for every row.
                String DMROpeningBalance =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getDMROpeningBalance());
                dayReportHolder.tvDMROpeningBalance.setText(DMROpeningBalance);

                String DMRTotalPaymentCredit =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getDMRTotalPaymentCredit());
                dayReportHolder.tvDMRTotalPaymentCredit.setText(DMRTotalPaymentCredit);

                String DMRTotalPaymentDebit =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getDMRTotalPaymentDebit());
                dayReportHolder.tvDMRTotalPaymentDebit.setText(DMRTotalPaymentDebit);

                String DMRTotalRecharge =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getDMRTotalRecharge());
                dayReportHolder.tvDMRTotalRecharge.setText(DMRTotalRecharge);

                String DMRTotalDiscount =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getDMRTotalDiscount());
                dayReportHolder.tvDMRTotalDiscount.setText(DMRTotalDiscount);

                String DMRTotalSMSCost =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getDMRTotalSMSCost());
                dayReportHolder.tvDMRTotalSMSCost.setText(DMRTotalSMSCost);

                String DMRClosingBalance =
                        String.valueOf(((DayReportItem) displayItems.get(position)).getDMRClosingBalance());
                dayReportHolder.tvDMRClosingBalance.setText(DMRClosingBalance);

                break;

            // Notification rows bind three texts and set no colours, images or listeners.
            case 3:
                NotificationReportViewHolder notificationReportHolder =
                        (NotificationReportViewHolder) holder;

                // Throws ClassCastException unless the host is a NotificationReportActivity.
                NotificationReportActivity activityNotification =
                        (NotificationReportActivity) host;

                activityNotification.currentItemId =
                        String.valueOf(((NotificationReportItem) displayItems.get(position)).getID());

                // Same single-space join as the other reports, e.g. "D" and "T" become "D T".
                String NDate =
                        ((NotificationReportItem) displayItems.get(position)).getNDate() + " " + ((NotificationReportItem) displayItems.get(position)).getNTime();
                notificationReportHolder.tvRequestDate.setText(NDate);

                String MessageType =
                        ((NotificationReportItem) displayItems.get(position)).getMessageType();
                notificationReportHolder.tvMessageType.setText(MessageType);

                String Message =
                        ((NotificationReportItem) displayItems.get(position)).getMessage();
                notificationReportHolder.tvMessage.setText(Message);

                break;

            case 4:
                PaymentReportBinding paymentReportHolder =
                        (PaymentReportBinding) holder;
                // Boxed copy of the position, handed with the holder and code 8 to the share
                // icon's RowActionClickListener at the end of this branch. The payment request,
                // recharge and transaction branches pass 10, 12 and 13 instead.
                Integer positionPymt = position;

                PaymentReportActivity activityPymt =
                        (PaymentReportActivity) host;

                activityPymt.currentItemId =
                        String.valueOf(((PaymentReportItem) displayItems.get(position)).getID());

                String date =
                        ((PaymentReportItem) displayItems.get(position)).getPDate() + " " + ((PaymentReportItem) displayItems.get(position)).getPTime();
                paymentReportHolder.tvRequestDate.setText(date);

                String FUserID =
                        ((PaymentReportItem) displayItems.get(position)).getFUserID();
                paymentReportHolder.tvFUserID.setText(FUserID);

                String TUserID =
                        ((PaymentReportItem) displayItems.get(position)).getTUserID();
                paymentReportHolder.tvTUserID.setText(TUserID);

                String TransactionDetails =
                        ((PaymentReportItem) displayItems.get(position)).getTransactionDetails();
                paymentReportHolder.tvTransactionDetails.setText(TransactionDetails);

                // toUpperCase makes the match case-insensitive, so "Credit" becomes "CREDIT" and
                // takes the credit colours. Every other value, including an empty string, takes
                // the debit colours; a null payment type throws NullPointerException before either
                // branch runs.
                if (((PaymentReportItem) displayItems.get(position)).getPaymentType()
                        .toUpperCase()
                        .equals("CREDIT")) {

                    paymentReportHolder.tvPaymentType.setBackgroundColor(Color.parseColor(activityPymt.creditColor));
                    paymentReportHolder.tvPaymentType.setTextColor(Color.parseColor(activityPymt.creditTextColor));

                    paymentReportHolder.cv.setStrokeColor(Color.parseColor(activityPymt.creditColor));

                } else {

                    paymentReportHolder.tvPaymentType.setBackgroundColor(Color.parseColor(activityPymt.debitColor));
                    paymentReportHolder.tvPaymentType.setTextColor(Color.parseColor(activityPymt.debitTextColor));

                    paymentReportHolder.cv.setStrokeColor(Color.parseColor(activityPymt.debitColor));
                }

                // isDMR picks the balance badge. The spaces around " DMR " and " MAIN " pad the
                // label inside its coloured background.
                if (((PaymentReportItem) displayItems.get(position)).isDMR()) {

                    paymentReportHolder.balanceTypeText.setBackgroundColor(Color.parseColor(activityPymt.dmrColor));
                    paymentReportHolder.balanceTypeText.setText(" DMR ");
                    paymentReportHolder.balanceTypeText.setTextColor(Color.parseColor(activityPymt.dmrTextColor));

                } else {

                    paymentReportHolder.balanceTypeText.setBackgroundColor(Color.parseColor(activityPymt.mainColor));
                    paymentReportHolder.balanceTypeText.setText(" MAIN ");
                    paymentReportHolder.balanceTypeText.setTextColor(Color.parseColor(activityPymt.mainTextColor));
                }

                // A true isStatus shows RECEIVED and false shows NOT RECEIVED, so this label is
                // never null or empty.
                String status24 =
                        ((PaymentReportItem) displayItems.get(position)).isStatus()
                                ? "RECEIVED"
                                : "NOT RECEIVED";

                paymentReportHolder.statusText.setText(status24);

                // The padded label replaces the text of tvPaymentType, whose colours were chosen
                // above from the raw value; for example "credit" is shown as " credit " on the
                // credit colours.
                String paymentType =
                        " " + ((PaymentReportItem) displayItems.get(position)).getPaymentType() + " ";
                paymentReportHolder.tvPaymentType.setText(paymentType);

                String amount1 =
                        String.valueOf(((PaymentReportItem) displayItems.get(position)).getAmount());
                paymentReportHolder.tvAmount.setText(amount1);

                // DP goes into tvDistributorSharing and DA into tvSDAmount. The view names differ
                // from the getter names, so check both sides when changing either one.
                String dp =
                        String.valueOf(((PaymentReportItem) displayItems.get(position)).getDP());
                paymentReportHolder.tvDistributorSharing.setText(dp);

                String da =
                        String.valueOf(((PaymentReportItem) displayItems.get(position)).getDA());
                paymentReportHolder.tvSDAmount.setText(da);

                String totalAmount =
                        String.valueOf(((PaymentReportItem) displayItems.get(position)).getTotalAmount());
                paymentReportHolder.tvTotalAmount.setText(totalAmount);

                String reason =
                        ((PaymentReportItem) displayItems.get(position)).getReason();
                paymentReportHolder.tvTransactionReason.setText(reason);

                String remarks =
                        ((PaymentReportItem) displayItems.get(position)).getRemarks();
                paymentReportHolder.tvRemarks.setText(remarks);

                // Share image
                Glide.with(this.context).load(activityPymt.shareIcon).into(paymentReportHolder.ivShare);
                // Image Share
                paymentReportHolder.ivShare.setOnClickListener(new RowActionClickListener(this, positionPymt, paymentReportHolder, 8));
                break;

            case 5:
                PaymentRequestReportBinding paymentRequestReportHolder =
                        (PaymentRequestReportBinding) holder;

                // Boxed copy of the position for the share listener, which receives code 10 along
                // with the holder.
                Integer positionPymtReq = position;

                // Throws ClassCastException unless the host is a PaymentRequestReportActivity.
                PaymentRequestReportActivity activityPymtReq =
                        (PaymentRequestReportActivity) host;

                activityPymtReq.currentItemId =
                        String.valueOf(((PaymentRequestReportItem) displayItems.get(position)).getID());

                String request =
                        ((PaymentRequestReportItem) displayItems.get(position)).getPDate() + " " + ((PaymentRequestReportItem) displayItems.get(position)).getPTime();
                paymentRequestReportHolder.tvRequestDate.setText(request);

                String FUserID2 =
                        ((PaymentRequestReportItem) displayItems.get(position)).getFUserID();
                paymentRequestReportHolder.tvFUserID.setText(FUserID2);

                String TUserID2 =
                        ((PaymentRequestReportItem) displayItems.get(position)).getTUserID();
                paymentRequestReportHolder.tvTUserID.setText(TUserID2);

                // Same DMR or MAIN badge rule as the payment report, with colours from this host.
                if (((PaymentRequestReportItem) displayItems.get(position)).isDMR()) {

                    paymentRequestReportHolder.balanceTypeText.setBackgroundColor(Color.parseColor(activityPymtReq.dmrColor));
                    paymentRequestReportHolder.balanceTypeText.setText(" DMR ");
                    paymentRequestReportHolder.balanceTypeText.setTextColor(Color.parseColor(activityPymtReq.dmrTextColor));

                } else {

                    paymentRequestReportHolder.balanceTypeText.setBackgroundColor(Color.parseColor(activityPymtReq.mainColor));
                    paymentRequestReportHolder.balanceTypeText.setText(" MAIN ");
                    paymentRequestReportHolder.balanceTypeText.setTextColor(Color.parseColor(activityPymtReq.mainTextColor));
                }

                // The from and to bank details go through String.valueOf, so setText always
                // receives a String whatever the getters return.
                String fromBankDetails =
                        String.valueOf(((PaymentRequestReportItem) displayItems.get(position)).getFBankDetails());
                paymentRequestReportHolder.tvFABankDetails.setText(fromBankDetails);

                String amount2 =
                        String.valueOf(((PaymentRequestReportItem) displayItems.get(position)).getAmount());
                paymentRequestReportHolder.tvAmount.setText(amount2);

                String toBankDetails =
                        String.valueOf(((PaymentRequestReportItem) displayItems.get(position)).getTBankDetails());
                paymentRequestReportHolder.tvTABankDetails.setText(toBankDetails);

                String modeOfPayment =
                        ((PaymentRequestReportItem) displayItems.get(position)).getModesOfPayment();
                paymentRequestReportHolder.tvModeOfPayment.setText(modeOfPayment);

                String refNo =
                        ((PaymentRequestReportItem) displayItems.get(position)).getReferenceNumber();
                paymentRequestReportHolder.tvRefNumber.setText(refNo);

                // The status is shown as returned, with no colour change, unlike the other reports
                // that carry a status. The view therefore keeps the colours it has in its layout.
                String statuss =
                        (((PaymentRequestReportItem) displayItems.get(position)).getStatus());
                paymentRequestReportHolder.tvStatus.setText(statuss);

                String remark2 =
                        ((PaymentRequestReportItem) displayItems.get(position)).getRemarks();
                paymentRequestReportHolder.tvRemarks.setText(remark2);

                // Share image
                Glide.with(this.context).load(activityPymtReq.shareIcon).into(paymentRequestReportHolder.ivShare);
                // Image Share
                paymentRequestReportHolder.ivShare.setOnClickListener(new RowActionClickListener(this, positionPymtReq, paymentRequestReportHolder, 10));
                break;

            case 6:
                RechargeReportBinding rechargeReportHolder =
                        (RechargeReportBinding) holder;

                // Boxed copy of the position shared by three listeners: the share icon gets
                // RowActionClickListener with code 12, and the prepaid and DTH icons get
                // ImageClickListener with 0 and 1.
                Integer positionRecharge = position;

                RechargeReportActivity activityRecharge =
                        (RechargeReportActivity) host;

                // Must be set before the date label is built, because that label reads the ID back
                // from the host.
                activityRecharge.currentItemId =
                        String.valueOf(((RechargeReportItem) displayItems.get(position)).getID());

                // With an SDate of "S" and an ID of 57, the label reads "S ID:57".
                String sDate =
                        ((RechargeReportItem) displayItems.get(position)).getSDate() + " ID:" + activityRecharge.currentItemId;
                rechargeReportHolder.tvSDate.setText(sDate);

                String sTime =
                        ((RechargeReportItem) displayItems.get(position)).getSTime();
                rechargeReportHolder.tvSTime.setText(sTime);

                String rTime =
                        ((RechargeReportItem) displayItems.get(position)).getRTime();
                rechargeReportHolder.tvRTime.setText(rTime);

                String mobileNumber2 =
                        ((RechargeReportItem) displayItems.get(position)).getMobileNumber();
                rechargeReportHolder.tvMobileNumber.setText(mobileNumber2);

                String oid =
                        ((RechargeReportItem) displayItems.get(position)).getOperatorTransactionID();
                rechargeReportHolder.tvOperatorTransactionID.setText(oid);

                // Four case-insensitive checks run in order: SUCCESS, FAILURE, SUSPENSE, REFUND.
                // Anything else gets the other-status colours. getStatus and toUpperCase run again
                // for each check, and a null status throws at the first one.
                if (((RechargeReportItem) displayItems.get(position)).getStatus()
                        .toUpperCase()
                        .equals("SUCCESS")) {

                    rechargeReportHolder.tvStatus.setTextColor(Color.parseColor(activityRecharge.successTextColor));
                    rechargeReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activityRecharge.successColor));

                    rechargeReportHolder.cv.setStrokeColor(Color.parseColor(activityRecharge.successColor));

                } else if (((RechargeReportItem) displayItems.get(position)).getStatus()
                        .toUpperCase()
                        .equals("FAILURE")) {

                    rechargeReportHolder.tvStatus.setTextColor(Color.parseColor(activityRecharge.failureTextColor));
                    rechargeReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activityRecharge.failureColor));

                    rechargeReportHolder.cv.setStrokeColor(Color.parseColor(activityRecharge.failureColor));

                } else if (((RechargeReportItem) displayItems.get(position)).getStatus()
                        .toUpperCase()
                        .equals("SUSPENSE")) {

                    rechargeReportHolder.tvStatus.setTextColor(Color.parseColor(activityRecharge.suspenseTextColor));
                    rechargeReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activityRecharge.suspenseColor));

                    rechargeReportHolder.cv.setStrokeColor(Color.parseColor(activityRecharge.suspenseColor));

                } else if (((RechargeReportItem) displayItems.get(position)).getStatus()
                        .toUpperCase()
                        .equals("REFUND")) {

                    rechargeReportHolder.tvStatus.setTextColor(Color.parseColor(activityRecharge.refundTextColor));
                    rechargeReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activityRecharge.refundColor));

                    rechargeReportHolder.cv.setStrokeColor(Color.parseColor(activityRecharge.refundColor));

                } else {

                    rechargeReportHolder.tvStatus.setTextColor(Color.parseColor(activityRecharge.otherStatusTextColor));
                    rechargeReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activityRecharge.otherStatusColor));

                    rechargeReportHolder.cv.setStrokeColor(Color.parseColor(activityRecharge.otherStatusColor));
                }

                // The shown text keeps the original case and is padded with one space on each
                // side, so "success" matches SUCCESS above but appears as " success ".
                String status2 =
                        " " + ((RechargeReportItem) displayItems.get(position)).getStatus() + " ";
                rechargeReportHolder.tvStatus.setText(status2);

                String amount3 =
                        String.valueOf(((RechargeReportItem) displayItems.get(position)).getAmount());
                rechargeReportHolder.tvAmount.setText(amount3);

                // The user balance goes into tvUB through String.valueOf.
                String ub =
                        String.valueOf(((RechargeReportItem) displayItems.get(position)).getUserBalance());
                rechargeReportHolder.tvUB.setText(ub);

                // Same DMR or MAIN badge rule as the payment branches, with colours from the
                // recharge host.
                if (((RechargeReportItem) displayItems.get(position)).isDMR()) {

                    rechargeReportHolder.balanceTypeText.setBackgroundColor(Color.parseColor(activityRecharge.dmrColor));
                    rechargeReportHolder.balanceTypeText.setText(" DMR ");
                    rechargeReportHolder.balanceTypeText.setTextColor(Color.parseColor(activityRecharge.dmrTextColor));

                } else {

                    rechargeReportHolder.balanceTypeText.setBackgroundColor(Color.parseColor(activityRecharge.mainColor));
                    rechargeReportHolder.balanceTypeText.setText(" MAIN ");
                    rechargeReportHolder.balanceTypeText.setTextColor(Color.parseColor(activityRecharge.mainTextColor));
                }

                // If getOperatorName returns null, String.valueOf turns it into "null". That fails
                // this match instead of throwing, so the row takes the operator-image branch.
                if (String.valueOf(((RechargeReportItem) displayItems.get(position)).getOperatorName())
                        .equals("MONEYTRANSFER")) {

                    // The bank logo URL is the url string resource followed by
                    // "Content/banklogos/", Field3 and ".png"; with Field3 "ABC" it ends in
                    // "Content/banklogos/ABC.png". The resource must end with a slash for the
                    // parts to join into one path.
                    String imageURLAdd =
                            activityRecharge.getResources().getString(R.string.url)
                                    + "Content/banklogos/"
                                    + ((RechargeReportItem) displayItems.get(position)).getField3()
                                    + ".png";

                    Glide.with(this.context).load(imageURLAdd).into(rechargeReportHolder.ivOperator);
                    // Shows Field3 and Field1 joined by " - ", so "ABC" and "X" become "ABC - X".
                    rechargeReportHolder.tvField3.setText(
                            ((RechargeReportItem) displayItems.get(position)).getField3()
                                    + " - "
                                    + ((RechargeReportItem) displayItems.get(position)).getField1()
                    );

                } else {

                    // Cleared because a reused card may still show the bank label of an earlier
                    // money transfer row.
                    rechargeReportHolder.tvField3.setText("");
                    Glide.with(this.context).load(((RechargeReportItem) displayItems.get(position)).getOperatorImageURL()).into(rechargeReportHolder.ivOperator);
                }

                // Share image
                Glide.with(this.context).load(activityRecharge.shareIcon).into(rechargeReportHolder.ivOption);
                // Prepaid image
                Glide.with(this.context).load(activityRecharge.prepaidIcon).into(rechargeReportHolder.ivPrepaid);
                // DTH image
                Glide.with(this.context).load(activityRecharge.dthIcon).into(rechargeReportHolder.ivDTH);

                // Image Share
                rechargeReportHolder.ivOption.setOnClickListener(new RowActionClickListener(this, positionRecharge, rechargeReportHolder, 12));

                // Prepaid image
                rechargeReportHolder.ivPrepaid.setOnClickListener(new ImageClickListener(this, positionRecharge, 0));

                // DTH image
                rechargeReportHolder.ivDTH.setOnClickListener(new ImageClickListener(this, positionRecharge, 1));
                break;

            // Sales order rows write no currentItemId; the host is only cast inside the status
            // branches and for the share icon.
            case 7:
                SalesOrderReportViewHolder salesOrderReportHolder =
                        (SalesOrderReportViewHolder) holder;

                // Boxed copy of the position given to the share icon's ActionClickListener with
                // code 6.
                Integer positionSalesOrder = position;

                salesOrderReportHolder.tvODate.setText(((SalesOrderReportItem) displayItems.get(position)).getODate());
                salesOrderReportHolder.tvOTime.setText(((SalesOrderReportItem) displayItems.get(position)).getOTime());
                salesOrderReportHolder.tvDDate.setText(((SalesOrderReportItem) displayItems.get(position)).getDDate());
                salesOrderReportHolder.tvDTime.setText(((SalesOrderReportItem) displayItems.get(position)).getDTime());
                salesOrderReportHolder.tvUserID.setText(((SalesOrderReportItem) displayItems.get(position)).getUserID());
                salesOrderReportHolder.tvProductCategory.setText(((SalesOrderReportItem) displayItems.get(position)).getProductCategory());
                salesOrderReportHolder.tvProductName.setText(((SalesOrderReportItem) displayItems.get(position)).getProductName());
                salesOrderReportHolder.tvAmount.setText(String.valueOf(((SalesOrderReportItem) displayItems.get(position)).getAmount()));
                salesOrderReportHolder.tvQty.setText(String.valueOf(((SalesOrderReportItem) displayItems.get(position)).getQty()));
                salesOrderReportHolder.tvTotalAmount.setText(String.valueOf(((SalesOrderReportItem) displayItems.get(position)).getTotalAmount()));
                salesOrderReportHolder.tvMobileNumber.setText(((SalesOrderReportItem) displayItems.get(position)).getMobileNumber());
                salesOrderReportHolder.tvCustomerName.setText(((SalesOrderReportItem) displayItems.get(position)).getCustomerName());
                salesOrderReportHolder.tvAddress.setText(((SalesOrderReportItem) displayItems.get(position)).getAddress());
                salesOrderReportHolder.tvPinCode.setText(((SalesOrderReportItem) displayItems.get(position)).getPinCode());

                // Three case-insensitive checks run in order, DELIVERED, CANCELLED and SHIPPED,
                // with all other values getting the other-status colours. A null status throws
                // NullPointerException.
                if (((SalesOrderReportItem) displayItems.get(position)).getStatus()
                        .toUpperCase()
                        .equals("DELIVERED")) {

                    // Each status branch casts the host on its own. All four, and the share icon
                    // load, need a SalesOrderReportActivity, so any other host throws here.
                    SalesOrderReportActivity activitySO =
                            (SalesOrderReportActivity) host;

                    salesOrderReportHolder.tvStatus.setTextColor(Color.parseColor(activitySO.deliveredTextColor));
                    salesOrderReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activitySO.deliveredColor));

                    salesOrderReportHolder.cv.setStrokeColor(Color.parseColor(activitySO.deliveredColor));

                } else if (((SalesOrderReportItem) displayItems.get(position)).getStatus()
                        .toUpperCase()
                        .equals("CANCELLED")) {

                    SalesOrderReportActivity activitySO =
                            (SalesOrderReportActivity) host;

                    salesOrderReportHolder.tvStatus.setTextColor(Color.parseColor(activitySO.cancelledTextColor));
                    salesOrderReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activitySO.cancelledColor));

                    salesOrderReportHolder.cv.setStrokeColor(Color.parseColor(activitySO.cancelledColor));

                } else if (((SalesOrderReportItem) displayItems.get(position)).getStatus()
                        .toUpperCase()
                        .equals("SHIPPED")) {

                    SalesOrderReportActivity activitySO =
                            (SalesOrderReportActivity) host;

                    salesOrderReportHolder.tvStatus.setTextColor(Color.parseColor(activitySO.shippedTextColor));
                    salesOrderReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activitySO.shippedColor));

                    salesOrderReportHolder.cv.setStrokeColor(Color.parseColor(activitySO.shippedColor));

                } else {

                    SalesOrderReportActivity activitySO =
                            (SalesOrderReportActivity) host;

                    salesOrderReportHolder.tvStatus.setTextColor(Color.parseColor(activitySO.otherStatusTextColor));
                    salesOrderReportHolder.tvStatus.setBackgroundColor(Color.parseColor(activitySO.otherStatusColor));

                    salesOrderReportHolder.cv.setStrokeColor(Color.parseColor(activitySO.otherStatusColor));
                }

                // Padded with one space on each side and kept in the original case, like the
                // recharge status.
                salesOrderReportHolder.tvStatus.setText(" " + ((SalesOrderReportItem) displayItems.get(position)).getStatus() + " ");
                salesOrderReportHolder.tvRemarks.setText(((SalesOrderReportItem) displayItems.get(position)).getRemarks());

                // The product image URL goes to Glide as returned; Glide replaces whatever image a
                // reused card showed.
                Glide.with(this.context).load(((SalesOrderReportItem) displayItems.get(position)).getProductImageURL()).into(salesOrderReportHolder.ivProduct);

                Glide.with(this.context).load(((SalesOrderReportActivity) host).shareIcon).into(salesOrderReportHolder.ivShare);

                // Image Share
                salesOrderReportHolder.ivShare.setOnClickListener(new ActionClickListener(this, 6, positionSalesOrder));
                break;

            // Rows of PaymentUserList bind four texts and optionally a click listener, with no
            // colours or images.
            case 8:
                ToUserHolder toUserHolder =
                        (ToUserHolder) holder;

                // Throws ClassCastException unless the host is a ToUserListActivity.
                ToUserListActivity toUserListActivity =
                        (ToUserListActivity) host;

                String.valueOf(((PaymentUserList) displayItems.get(position)).getId());

                int p = ToUserListActivity.selectedPosition;

                // The user ID goes into textView, while user name, name and user type have their
                // own views.
                toUserHolder.textView.setText(((PaymentUserList) displayItems.get(position)).getUserid());
                toUserHolder.tvUserName.setText(((PaymentUserList) displayItems.get(position)).getUsername());
                toUserHolder.tvName.setText(((PaymentUserList) displayItems.get(position)).getName());
                toUserHolder.tvUserType.setText(((PaymentUserList) displayItems.get(position)).getUsertype());

                // openedFrom is read without a null check here, so the host must set it before the
                // first bind or NullPointerException is thrown. Only when it contains "TOUSERLIST"
                // does the card get a click listener, built with code 8 and the holder.
                if (toUserListActivity.openedFrom.contains("TOUSERLIST")) {

                    ActionClickListener shareToUserID =
                            new ActionClickListener(this, 8, toUserHolder);

                    toUserHolder.container.setOnClickListener(shareToUserID);
                }

                break;

            // Transaction rows bind balances, a DMR or MAIN badge and a share listener.
            case 9:
                TransactionReportBinding transactionReportHolder =
                        (TransactionReportBinding) holder;

                // Boxed copy of the position given to the share icon's RowActionClickListener with
                // code 13.
                Integer positionTransaction = position;

                // Throws ClassCastException unless the host is a TransactionReportActivity.
                TransactionReportActivity activityTransaction =
                        (TransactionReportActivity) host;

                activityTransaction.currentItemId =
                        String.valueOf(((TransactionReportItem) displayItems.get(position)).getID());

                // Same single-space join of date and time as the other reports.
                String tDate =
                        ((TransactionReportItem) displayItems.get(position)).getTDate() + " " + ((TransactionReportItem) displayItems.get(position)).getTTime();
                transactionReportHolder.tvDate.setText(tDate);

                String UserID2 =
                        ((TransactionReportItem) displayItems.get(position)).getUserID();
                transactionReportHolder.tvUserID.setText(UserID2);

                String referenceID =
                        ((TransactionReportItem) displayItems.get(position)).getReferenceID();
                transactionReportHolder.tvReferenceID.setText(referenceID);

                String TransactionDetails2 =
                        ((TransactionReportItem) displayItems.get(position)).getTransactionDetails();
                transactionReportHolder.tvTransactionDetails.setText(TransactionDetails2);

                // Opening balance, debit, credit and closing balance each go through
                // String.valueOf before display.
                String OB =
                        String.valueOf(((TransactionReportItem) displayItems.get(position)).getOBalance());
                transactionReportHolder.tvOpeningBalance.setText(OB);

                String Debit =
                        String.valueOf(((TransactionReportItem) displayItems.get(position)).getDebit());
                transactionReportHolder.tvDebit.setText(Debit);

                String Credit =
                        String.valueOf(((TransactionReportItem) displayItems.get(position)).getCredit());
                transactionReportHolder.tvCredit.setText(Credit);

                String CB =
                        String.valueOf(((TransactionReportItem) displayItems.get(position)).getCBalance());
                transactionReportHolder.tvClosingBalance.setText(CB);

                // Same DMR or MAIN badge rule, with colours from the transaction host.
                if (((TransactionReportItem) displayItems.get(position)).isDMR()) {

                    transactionReportHolder.balanceTypeText.setBackgroundColor(Color.parseColor(activityTransaction.dmrColor));
                    transactionReportHolder.balanceTypeText.setText(" DMR ");
                    transactionReportHolder.balanceTypeText.setTextColor(Color.parseColor(activityTransaction.dmrTextColor));

                } else {

                    transactionReportHolder.balanceTypeText.setBackgroundColor(Color.parseColor(activityTransaction.mainColor));
                    transactionReportHolder.balanceTypeText.setText(" MAIN ");
                    transactionReportHolder.balanceTypeText.setTextColor(Color.parseColor(activityTransaction.mainTextColor));
                }

                // Share image
                Glide.with(this.context).load(activityTransaction.shareIcon).into(transactionReportHolder.ivShare);
                // Image Share
                transactionReportHolder.ivShare.setOnClickListener(new RowActionClickListener(this, positionTransaction, transactionReportHolder, 13));
                break;

            // Reached for reportType 10 and above and for negatives, matching the user list card
            // chosen in onCreateViewHolder.
            default:
                UserListViewHolder userHolder =
                        (UserListViewHolder) holder;

                // Throws ClassCastException unless the host is a UserListActivity; that cast has
                // to succeed before the try block below is reached.
                UserListActivity userListActivity =
                        (UserListActivity) host;

                userListActivity.currentItemId =
                        String.valueOf(((UserListItem) displayItems.get(position)).getID());

                userHolder.textView.setText(((UserListItem) displayItems.get(position)).getUserID());
                userHolder.tvUserName.setText(((UserListItem) displayItems.get(position)).getUserName());
                userHolder.tvName.setText(((UserListItem) displayItems.get(position)).getName());
                userHolder.tvParentID.setText(((UserListItem) displayItems.get(position)).getParentID());
                userHolder.tvUserType.setText(((UserListItem) displayItems.get(position)).getUserType());
                // Both balances go through String.valueOf so setText receives text and not a
                // resource id.
                userHolder.tvBalance.setText(String.valueOf(((UserListItem) displayItems.get(position)).getBalance()));
                userHolder.tvDMRBalance.setText(String.valueOf(((UserListItem) displayItems.get(position)).getDMRBalance()));

                // A true isStatus shows ACTIVE with the active colours, and false shows INACTIVE
                // with the inactive ones. Both branches set the label, text colour, background and
                // card stroke.
                if (((UserListItem) displayItems.get(position)).isStatus()) {

                    UserListActivity activityUserList =
                            (UserListActivity) host;

                    userHolder.tvStatus.setTextColor(Color.parseColor(activityUserList.activeTextColor));
                    userHolder.tvStatus.setBackgroundColor(Color.parseColor(activityUserList.activeColor));
                    userHolder.tvStatus.setText("ACTIVE");

                    userHolder.cv.setStrokeColor(Color.parseColor(activityUserList.activeColor));

                } else {

                    UserListActivity activityUserList =
                            (UserListActivity) host;

                    userHolder.tvStatus.setTextColor(Color.parseColor(activityUserList.inactiveTextColor));
                    userHolder.tvStatus.setBackgroundColor(Color.parseColor(activityUserList.inactiveColor));
                    userHolder.tvStatus.setText("INACTIVE");

                    userHolder.cv.setStrokeColor(Color.parseColor(activityUserList.inactiveColor));
                }

                // The host was already cast successfully above, so this block guards the
                // openedFrom check and the listener setup. Any exception there is dropped, and the
                // card gets no new listener.
                try {

                    UserListActivity activityUserList =
                            (UserListActivity) host;

                    // Checks for null before contains, unlike the ToUserListActivity branch. A
                    // matching openedFrom gives the card an ActionClickListener with code 9 and
                    // the holder.
                    if (activityUserList.openedFrom != null && activityUserList.openedFrom.contains("TOUSERLIST")) {
                        userHolder.cv.setOnClickListener(new ActionClickListener(this, 9, userHolder));
                    }

                } catch (Exception ignored) {
                }
                break;
        }
    }

    /**
     * Every branch returns displayItems.size(), so the count follows the current, possibly
     * filtered, list. A null displayItems would throw NullPointerException.
     */
    @Override
    public int getItemCount() {

        // Display items count based on reportType
        switch (reportType) {

            case 0:
                // return Plan Report Size
                return displayItems.size();

            case 1:
                // return Compliant Report Size
                return displayItems.size();

            case 2:
                // return Day Report Size
                return displayItems.size();

            case 3:
                // return Notification Report Size
                return displayItems.size();

            case 4:
                // return Payment Report Size
                return displayItems.size();

            case 5:
                // return Payment Request Size
                return displayItems.size();

            case 6:
                // return Recharge Report Size
                return displayItems.size();

            case 7:
                // return Sales Order Size
                return displayItems.size();

            case 8:
                // return Payment Userid Size
                return displayItems.size();

            case 9:
                // return transaction Report Size
                return displayItems.size();

            default:
                // return User List Size
                return displayItems.size();
        }
    }

    // Helper method to create appropriate selection listener based on report type
    @Override
    public SelectionListener getFilter() {

        // Builds a new SelectionListener on each call, so no filter state is kept between calls;
        // showItems gets a fresh one every time. The mapping is 1→1, 2→2, 3→5, 4→6, 5→7, 6→8, 7→9,
        // 8→10, 9→11 and everything else→12, so codes 3 and 4 are never passed. The declared
        // return type narrows Filterable's Filter, so SelectionListener has to extend
        // android.widget.Filter.
        switch (reportType) {

            case 1:
                // Compliant Report Activity listener
                return new SelectionListener(this, 1);

            case 2:
                // Day Report Activity listener
                return new SelectionListener(this, 2);

            case 3:
                // Notification Report Activity listener
                return new SelectionListener(this, 5);

            case 4:
                // Payment Report Activity listener
                return new SelectionListener(this, 6);

            case 5:
                // Payment Request Report Activity listener
                return new SelectionListener(this, 7);

            case 6:
                // Recharge Report Activity listener
                return new SelectionListener(this, 8);

            case 7:
                // Sales Order Report Activity listener
                return new SelectionListener(this, 9);

            case 8:
                // To User Activity listener
                return new SelectionListener(this, 10);

            case 9:
                // Transaction Report Activity listener
                return new SelectionListener(this, 11);

            // reportType 0, the plan report, also lands here and shares code 12 with the user
            // list.
            default:
                // User List Activity listener (default)
                return new SelectionListener(this, 12);
        }
    }

}
