/*
 * Routes clicks from several lists and dialogs to one of nine actions chosen by kind. primary
 * holds the adapter or activity that owns the click, and secondary holds the row's holder, a
 * position or an action string. Each case casts both objects to the types it expects, so the kind
 * given at construction must match what was stored. The actions are: fill an input field, share a
 * report row as plain text through a chooser, open a menu screen by class name, check a PIN before
 * sending a request, pick a money-transfer beneficiary, or return a chosen text to the caller and
 * finish.
 */
package com.cloud.raapidrecharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

// One listener shared by several lists; kind selects which action runs.
public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 8 each have their own case, and any other value runs the
     * default user-list case.
     */
    public final int kind;
    /**
     * Object whose state the action reads or changes; its runtime type depends on kind, for
     * example a ReportAdapter for kind 0 or a MainActivity for kind 3.
     */
    public final Object primary;

    /**
     * Per-click detail paired with primary: a view holder, a boxed row position, or for kind 3 the
     * action string handed to sendRequest.
     */
    public final Object secondary;

    /**
     * Argument order is primary, kind, secondary, unlike the field order; swapping primary and
     * secondary still compiles but throws ClassCastException on the first click.
     */
    public ActionClickListener(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        // Declared at method scope because cases 5 and 7 both assign it, each treating primary as
        // a ListAdapter.
        ListAdapter reportAdapter2;
        int i = kind;
        Object argument = secondary;
        Object owner = primary;
        switch (i) {
            case 0:
                // Copies the tapped row's text into the host activity's input field, makes the
                // field focusable by keyboard and touch, moves focus to it, then closes the picker
                // dialog.
                ReportAdapter reportAdapter = (ReportAdapter) owner;
                ItemViewHolder itemViewHolder = (ItemViewHolder) argument;
                ((BroadbandRechargeActivity) reportAdapter.host).inputField.setText(itemViewHolder.textView.getText().toString());
                ((BroadbandRechargeActivity) reportAdapter.host).inputField.setFocusable(true);
                ((BroadbandRechargeActivity) reportAdapter.host).inputField.setFocusableInTouchMode(true);
                ((BroadbandRechargeActivity) reportAdapter.host).inputField.requestFocus();
                ((BroadbandRechargeActivity) reportAdapter.host).listDialog.dismiss();
                return;
            case 1:
                ReportAdapter complaintAdapter = (ReportAdapter) owner;
                // The position indexes displayItems, the list currently shown, so the shared row
                // is the one the user tapped.
                Integer position = (Integer) argument;
                String dateText = "Date:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getRDate() + " " + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getRTime() + "\n";
                String userIdText = "UserID:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getUserID() + "\n";
                String rechargeIdText = "RechargeID:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getRechargeID() + "\n";
                String mobileText = "Mobile Number:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getMobileNumber() + "\n";
                String amountText = "Amount:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getAmount() + "\n";
                String operatorText = "Operator Name:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getOperatorName() + "\n";
                String statusText = "Status:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getStatus() + "\n";
                String messageText = "Message:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getMessage() + "\n";
                String replyText = "Reply Message:\n" + ((CompliantReportItem) complaintAdapter.displayItems.get(position)).getReplyMessage() + "\n";
                // Each field becomes a label line followed by its value and a line break, and the
                // pieces are joined in a fixed order into one text extra; the chooser lets the
                // user pick the receiving app.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Compliant Details");
                shareIntent.putExtra("android.intent.extra.TEXT", dateText + userIdText + rechargeIdText + mobileText + amountText + operatorText + statusText + messageText + replyText);
                ((CompliantReportActivity) complaintAdapter.host).self.startActivity(Intent.createChooser(shareIntent, "Share To"));
                return;
            case 2:
                PlanListAdapter planListAdapter = (PlanListAdapter) owner;
                Integer menuPosition = (Integer) argument;
                // menuItems holds MenuListItem entries; the tapped entry either exits or names the
                // screen to open.
                List list = planListAdapter.menuItems;
                boolean isExit;
                // Any failure reading the entry, such as an out-of-range position or a null
                // activityName, ends the click with no action.
                try {
                    isExit = ((MenuListItem) list.get(menuPosition)).activityName.equals("Exit");
                } catch (Exception ignored) {
                    return;
                }
                Context adapterContext = planListAdapter.context;
                if (isExit) {
                    // Exit finishes this activity, starts MainActivity, then sends the whole task
                    // to the background; any failure along the way is swallowed.
                    try {
                        ((Activity) adapterContext).finish();
                        adapterContext.startActivity(new Intent(adapterContext, MainActivity.class));
                        ((Activity) adapterContext).moveTaskToBack(true);

                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        // The class name is the app package plus the entry's activityName; for
                        // example, package com.cloud.raapidrecharge with activityName
                        // ProfileActivity gives com.cloud.raapidrecharge.ProfileActivity. The
                        // entry's title travels as the title extra.
                        Intent menuIntent = new Intent(adapterContext, Class.forName(planListAdapter.activity.self.getPackageName() + "." + ((MenuListItem) list.get(menuPosition)).activityName.toString()));
                        menuIntent.putExtra("title", ((MenuListItem) list.get(menuPosition)).title);
                        adapterContext.startActivity(menuIntent);
                    } catch (Exception ignored) {
                        // Unknown screen: fall back to the generic one
                        try {
                            // Also reached when startActivity fails or the entry cannot be read,
                            // not only when Class.forName finds no class.
                            adapterContext.startActivity(new Intent(adapterContext, OtherActivity.class));
                        } catch (Exception fallbackError) {
                        }
                    }
                }
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) owner;
                String pinAction = (String) argument;
                Context context = mainActivity.self;
                try {
                    // A PIN shorter than 4 characters is flagged on the field before any stored
                    // credentials are read. Longer input goes on to an exact string match.
                    if (mainActivity.pinInput.getText().length() < 4) {
                        mainActivity.pinInput.setError("Invalid Pin");
                        return;
                    }
                    // If reading the stored credentials or any later step throws, the catch below
                    // opens LoginActivity instead.
                    PinCredentials
                            credentials = mainActivity.credentialStore.getCredentials();
                    String userName = credentials.userName;
                    String password = credentials.password;
                    String pin = credentials.pin;
                    if (mainActivity.pinInput.getText().toString().equals(pin)) {
                        // On a match, the stored user name and password are sent with pinAction
                        // and the activity's requestType. A mismatch only shows a short toast, 0
                        // being Toast.LENGTH_SHORT.
                        mainActivity.sendRequest(userName, password, pinAction, mainActivity.requestType);
                        return;
                    } else {
                        Toast.makeText(context, "Invalid Pin", 0).show();
                        return;
                    }
                } catch (Exception ignored) {
                    mainActivity.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
            case 4:
                // Stores the tapped beneficiary's id on the activity first, because sendRequest is
                // then passed that same field; reversing the steps would send the previous id. The
                // dialog closes after the request call returns.
                MoneyTransferListHolder beneficiaryListAdapter = (MoneyTransferListHolder) owner;
                Integer beneficiaryPosition = (Integer) argument;
                ((MoneyTransferActivity) beneficiaryListAdapter.activity).beneficiaryId = ((InstantPayBeneficiaryReportItem) beneficiaryListAdapter.items.get(beneficiaryPosition)).getId();
                ((MoneyTransferActivity) beneficiaryListAdapter.activity).sendRequest(((MoneyTransferActivity) beneficiaryListAdapter.activity).userName, ((MoneyTransferActivity) beneficiaryListAdapter.activity).password, ((MoneyTransferActivity) beneficiaryListAdapter.activity).token, beneficiaryPosition, ((MoneyTransferActivity) beneficiaryListAdapter.activity).senderMobile, ((MoneyTransferActivity) beneficiaryListAdapter.activity).beneficiaryId, "", "", MoneyTransferActivity.transferType);
                ((MoneyTransferActivity) beneficiaryListAdapter.activity).beneficiaryDialog.dismiss();
                return;
            // Same text layout as case 6, but reads ListAdapter.items and shares from
            // SalesOrderActivity.
            case 5:
                reportAdapter2 = (ListAdapter) owner;
                // The position is used directly on items, with no mapping from a filtered list.
                Integer orderPosition = (Integer) argument;
                List orderList = (List) reportAdapter2.items;
                String orderDateText = "Order Date:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getODate() + " " + ((SalesOrderReportItem) orderList.get(orderPosition)).getOTime() + "\n";
                String deliveryDateText = "Delivery Date:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getDDate() + " " + ((SalesOrderReportItem) orderList.get(orderPosition)).getDTime() + "\n";
                String productText = "Product Name:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getProductName() + "\n";
                String categoryText = "Category:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getProductCategory() + "\n";
                String orderAmountText = "Amount:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getAmount() + "\n";
                String qtyText = "Qty:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getQty() + "\n";
                String totalAmountText = "Total Amount:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getTotalAmount() + "\n";
                String orderMobileText = "Mobile No.:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getMobileNumber() + "\n";
                String customerText = "Customer Name:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getCustomerName() + "\n";
                String addressText = "Address:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getAddress() + "\n";
                String pinCodeText = "PinCode:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getPinCode() + "\n";
                String orderStatusText = "Status:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getStatus() + "\n";
                String remarksText = "Remarks:\n" + ((SalesOrderReportItem) orderList.get(orderPosition)).getRemarks() + "\n";
                Intent orderShareIntent = new Intent("android.intent.action.SEND");
                orderShareIntent.setType("text/plain");
                orderShareIntent.putExtra("android.intent.extra.SUBJECT", "Sales Order Details");
                orderShareIntent.putExtra("android.intent.extra.TEXT", orderDateText + deliveryDateText + productText + categoryText + orderAmountText + qtyText + totalAmountText + orderMobileText + customerText + addressText + pinCodeText + orderStatusText + remarksText);
                ((SalesOrderActivity) reportAdapter2.host).self.startActivity(Intent.createChooser(orderShareIntent, "Share To"));
                return;
            case 6:
                ReportAdapter salesReportAdapter = (ReportAdapter) owner;
                Integer reportPosition = (Integer) argument;
                // Maps the position in the shown displayItems to the index of the same object in
                // the full items list. For example, if the filter shows only the third order,
                // position 0 becomes index 2.
                reportPosition = salesReportAdapter.items.indexOf(salesReportAdapter.displayItems.get(reportPosition));
                String reportOrderDateText = "Order Date:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getODate() + " " + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getOTime() + "\n";
                String reportDeliveryDateText = "Delivery Date:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getDDate() + " " + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getDTime() + "\n";
                String reportProductText = "Product Name:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getProductName() + "\n";
                String reportCategoryText = "Category:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getProductCategory() + "\n";
                String reportAmountText = "Amount:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getAmount() + "\n";
                String reportQtyText = "Qty:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getQty() + "\n";
                String reportTotalAmountText = "Total Amount:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getTotalAmount() + "\n";
                String reportMobileText = "Mobile No.:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getMobileNumber() + "\n";
                String reportCustomerText = "Customer Name:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getCustomerName() + "\n";
                String reportAddressText = "Address:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getAddress() + "\n";
                String reportPinCodeText = "PinCode:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getPinCode() + "\n";
                String reportStatusText = "Status:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getStatus() + "\n";
                String reportRemarksText = "Remarks:\n" + ((SalesOrderReportItem) salesReportAdapter.items.get(reportPosition)).getRemarks() + "\n";
                Intent reportShareIntent = new Intent("android.intent.action.SEND");
                reportShareIntent.setType("text/plain");
                reportShareIntent.putExtra("android.intent.extra.SUBJECT", "Sales Order Details");
                reportShareIntent.putExtra("android.intent.extra.TEXT", reportOrderDateText + reportDeliveryDateText + reportProductText + reportCategoryText + reportAmountText + reportQtyText + reportTotalAmountText + reportMobileText + reportCustomerText + reportAddressText + reportPinCodeText + reportStatusText + reportRemarksText);
                ((SalesOrderReportActivity) salesReportAdapter.host).self.startActivity(Intent.createChooser(reportShareIntent, "Share To"));
                return;
            case 7:
                reportAdapter2 = (ListAdapter) owner;
                InputDialogHolder inputDialogHolder = (InputDialogHolder) argument;
                // The tapped row's text goes back under the result extra with result code -1,
                // which is Activity.RESULT_OK.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", inputDialogHolder.textView.getText().toString());
                // Hand the result back to the activity hosting this screen
                Fragment resultHostActivity = (ResultHostActivity) reportAdapter2.host;
                // The host is a Fragment, so the result is set on, and finish is called on, the
                // activity that contains it rather than the fragment itself.
                FragmentActivity hostBeforeResult = resultHostActivity.getActivity();
                hostBeforeResult.setResult(-1, resultIntent);
                FragmentActivity hostBeforeFinish = resultHostActivity.getActivity();
                hostBeforeFinish.finish();
                return;
            case 8:
                // Same hand-back as case 7, but the host is ToUserListActivity, which is itself
                // the activity that receives the result and is finished.
                ReportAdapter toUserAdapter = (ReportAdapter) owner;
                ToUserHolder toUserHolder = (ToUserHolder) argument;
                Intent toUserResult = new Intent();
                toUserResult.putExtra("result", toUserHolder.textView.getText().toString());
                ((ToUserListActivity) toUserAdapter.host).setResult(-1, toUserResult);
                ((ToUserListActivity) toUserAdapter.host).finish();
                return;
            // Every kind not matched above lands here and expects a ReportAdapter hosted by
            // UserListActivity together with a UserListViewHolder.
            default:
                ReportAdapter userAdapter = (ReportAdapter) owner;
                UserListViewHolder userListViewHolder = (UserListViewHolder) argument;
                Intent userResult = new Intent();
                userResult.putExtra("result", userListViewHolder.textView.getText().toString());
                ((UserListActivity) userAdapter.host).setResult(-1, userResult);
                ((UserListActivity) userAdapter.host).finish();
                return;
        }
    }
}
