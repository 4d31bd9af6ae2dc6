package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the server stand-in: the state that every API area answers from, kept in memory for the
 * life of the server. Starts with one retailer (username 9876543210, password secret123, PIN 1234)
 * so that the app can sign in. Rows are kept as maps whose keys are the reply's JSON keys.
 */
public final class Store {
    /** A retailer or one of its users. */
    public static final class Retailer {
        public String userId;
        public String username;
        public String password;
        public String pin;
        public String name;
        public String email;
        public String userType;
        public String parent;
        public double balance;
        public double dmrBalance;
        public final List<String> devices = new ArrayList<>();
        public String pendingOtp;
    }

    public final Map<String, Retailer> retailers = new LinkedHashMap<>();
    /** Recharges and bill payments of every kind (RechargeReportItem keys, plus "UserName"). */
    public final List<Map<String, Object>> recharges = new ArrayList<>();
    /** Ledger entries (TransactionReportItem keys, plus "UserName"). */
    public final List<Map<String, Object>> ledger = new ArrayList<>();
    /** Payments between retailers (PaymentReportItem keys). */
    public final List<Map<String, Object>> payments = new ArrayList<>();
    /** Payment and add-balance requests (PaymentRequestReportItem keys, plus "UserName"). */
    public final List<Map<String, Object>> paymentRequests = new ArrayList<>();
    /** Complaints (CompliantReportItem keys, plus "UserName"). */
    public final List<Map<String, Object>> complaints = new ArrayList<>();
    /** Notifications (NotificationReportItem keys). */
    public final List<Map<String, Object>> notifications = new ArrayList<>();
    /** Sales orders (SalesOrderReportItem keys, plus "UserName"). */
    public final List<Map<String, Object>> salesOrders = new ArrayList<>();
    private int nextUserId = 1001;
    private int nextRowId = 1;

    public Store() {
        Retailer r = addRetailer("9876543210", "secret123", "1234", "Demo Retailer", "Retailer", "");
        r.balance = 5000;
        r.dmrBalance = 2000;
    }

    public Retailer addRetailer(String username, String password, String pin, String name, String userType, String parent) {
        Retailer r = new Retailer();
        r.userId = String.valueOf(nextUserId++);
        r.username = username;
        r.password = password;
        r.pin = pin;
        r.name = name;
        r.userType = userType;
        r.parent = parent;
        retailers.put(username, r);
        return r;
    }

    /** The retailer whose username and password the form carries, or null. */
    public Retailer signedIn(Map<String, String> form) {
        Retailer r = retailers.get(form.getOrDefault("username", ""));
        return r != null && r.password.equals(form.get("password")) ? r : null;
    }

    /** The rows of a list (kept oldest first, as added) that match, newest first. */
    public static List<Map<String, Object>> newest(List<? extends Map<String, Object>> all, Predicate<Map<String, Object>> match) {
        List<Map<String, Object>> rows = new ArrayList<>();
        all.stream().filter(match).forEach(x -> rows.add(0, x));
        return rows;
    }

    /** A new row id, unique across all the lists. */
    public int nextId() {
        return nextRowId++;
    }

    public static String today() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

    public static String now() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Moves money in or out of one of the retailer's wallets and writes the ledger entry; returns
     * false (and changes nothing) when a debit is more than the wallet holds.
     */
    public boolean post(Retailer r, boolean dmr, double debit, double credit, String reference, String details) {
        double opening = dmr ? r.dmrBalance : r.balance;
        if (debit > opening) {
            return false;
        }
        double closing = opening - debit + credit;
        if (dmr) {
            r.dmrBalance = closing;
        } else {
            r.balance = closing;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ID", nextId());
        row.put("TDate", today());
        row.put("TTime", now());
        row.put("UserID", r.userId);
        row.put("UserName", r.username);
        row.put("ReferenceID", reference);
        row.put("TransactionDetails", details);
        row.put("OBalance", opening);
        row.put("Debit", debit);
        row.put("Credit", credit);
        row.put("CBalance", closing);
        row.put("DMR", dmr);
        ledger.add(row);
        return true;
    }
}
