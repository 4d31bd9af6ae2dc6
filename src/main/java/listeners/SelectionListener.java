/*
 * Filters a report list as the user types. performFiltering builds the matching sublist from the
 * adapter's full items, and publishResults swaps it into displayItems and redraws. The adapter's
 * items are never changed, so each new query searches the whole list again, not the last result.
 * rowText picks the fields by code, so code must fit the item type the adapter holds, or the cast
 * throws.
 */
package listeners;

import android.widget.Filter;

import com.cloud.raapidrecharge.CompliantReportItem;
import com.cloud.raapidrecharge.DayReportItem;
import com.cloud.raapidrecharge.NotificationReportItem;
import com.cloud.raapidrecharge.PaymentReportItem;
import com.cloud.raapidrecharge.PaymentRequestReportItem;
import com.cloud.raapidrecharge.PaymentUserList;
import com.cloud.raapidrecharge.RechargeReportItem;
import com.cloud.raapidrecharge.ReportAdapter;
import com.cloud.raapidrecharge.SalesOrderReportItem;
import com.cloud.raapidrecharge.TransactionReportItem;
import com.cloud.raapidrecharge.UserListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search filter of a ReportAdapter (its getFilter()). The query is matched, ignoring case,
 * against the texts a row shows; the matching rows of the adapter's items become its
 * displayItems. An empty query shows every item again. code says which rows the items are:
 * 1 complaints, 2 day reports, 5 notifications, 6 payments, 7 payment requests, 8 recharges,
 * 9 sales orders, 10 users to pick, 11 transactions, any other value the user list.
 */
public final class SelectionListener extends Filter {
    /**
     * The adapter whose items are read and whose displayItems are replaced. Both are used
     * directly, with no copy.
     */
    public final ReportAdapter adapter;
    /**
     * Fixed for the life of the filter; it picks the row type that rowText casts each item to.
     */
    public final int code;

    public SelectionListener(ReportAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Filter calls this on a worker thread. It only reads items and returns its result, and
        // publishResults is the step that writes to the adapter.
        List items = this.adapter.items;
        List matches;
        // A null or blank query becomes "". Locale.ROOT keeps lower-casing the same whatever the
        // device locale, so " Jio " becomes "jio" and matches a row whose operator reads JIO.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            // The full list itself is published, so afterwards displayItems and items are the same
            // list object.
            matches = items;
        } else {
            matches = new ArrayList();
            for (Object item : items) {
                // A substring match on the joined text, so "98" keeps any row with 98 anywhere in
                // any of its fields.
                if (rowText(item).toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Filter runs this on the UI thread, so the list can be swapped and redrawn here.
        this.adapter.displayItems = (List) results.values;
        this.adapter.notifyDataSetChanged();
    }

    /** The texts that the row of this item shows, joined by new lines. */
    private String rowText(Object item) {
        // Codes 3 and 4 have no case of their own; like any other unlisted value, they are read as
        // UserListItem.
        switch (this.code) {
            case 1: {
                CompliantReportItem row = (CompliantReportItem) item;
                return join(row.getRDate(), row.getRTime(), row.getUserID(), row.getRechargeID(), row.getMobileNumber(),
                        row.getAmount(), row.getOperatorName(), row.getStatus(), row.getMessage(), row.getReplyMessage(),
                        row.getRequestFrom(), row.getIP());
            }
            case 2: {
                DayReportItem row = (DayReportItem) item;
                return join(row.getTDate(), row.getUserID());
            }
            case 5: {
                NotificationReportItem row = (NotificationReportItem) item;
                return join(row.getNDate(), row.getNTime(), row.getMessageType(), row.getMessage());
            }
            case 6: {
                PaymentReportItem row = (PaymentReportItem) item;
                return join(row.getPDate(), row.getPTime(), row.getFUserID(), row.getTUserID(), row.getTransactionDetails(),
                        row.getPaymentType(), row.getAmount(), row.getTotalAmount(), row.getReason(), row.getRemarks());
            }
            case 7: {
                PaymentRequestReportItem row = (PaymentRequestReportItem) item;
                return join(row.getPDate(), row.getPTime(), row.getFUserID(), row.getTUserID(), row.getFBankDetails(),
                        row.getAmount(), row.getTBankDetails(), row.getModesOfPayment(), row.getReferenceNumber(),
                        row.getStatus(), row.getRemarks());
            }
            case 8: {
                RechargeReportItem row = (RechargeReportItem) item;
                return join(row.getID(), row.getSDate(), row.getSTime(), row.getRTime(), row.getMobileNumber(),
                        row.getOperatorName(), row.getOperatorTransactionID(), row.getStatus(), row.getAmount(),
                        row.getField1(), row.getField3());
            }
            case 9: {
                SalesOrderReportItem row = (SalesOrderReportItem) item;
                return join(row.getODate(), row.getDDate(), row.getUserID(), row.getProductCategory(), row.getProductName(),
                        row.getAmount(), row.getTotalAmount(), row.getMobileNumber(), row.getCustomerName(), row.getAddress(),
                        row.getPinCode(), row.getStatus(), row.getRemarks());
            }
            case 10: {
                PaymentUserList row = (PaymentUserList) item;
                return join(row.getUserid(), row.getUsername(), row.getName(), row.getUsertype());
            }
            case 11: {
                TransactionReportItem row = (TransactionReportItem) item;
                return join(row.getTDate(), row.getTTime(), row.getUserID(), row.getReferenceID(), row.getTransactionDetails(),
                        row.getDebit(), row.getCredit());
            }
            default: {
                UserListItem row = (UserListItem) item;
                return join(row.getUserID(), row.getUserName(), row.getName(), row.getParentID(), row.getUserType());
            }
        }
    }

    /**
     * Each value is appended as String.valueOf would render it and followed by '\n'. Because the
     * query is trimmed, "1234" cannot match the fields "12" and "34" across the gap between them.
     */
    private static String join(Object... values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            text.append(value).append('\n');
        }
        return text.toString();
    }
}
