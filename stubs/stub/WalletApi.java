/*
 * Serves the wallet routes over the shared store for a retailer who is signed in, and turns a
 * failed sign-in, an I/O error or a number that won't parse into a FAILURE reply. Add-balance
 * orders and payment requests are kept as PENDING rows in store.paymentRequests, and only markPaid
 * or markFailed moves a row out of PENDING, under a lock on the store; a paid row credits the
 * wallet and a settled one notifies the retailer. A payment debits the sender through store.post
 * before crediting the receiver, then records a payment row and a notification.
 */
package stub;

import static stub.StubServer.reply;

import java.io.IOException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: the wallet. The add-balance payment gateway is billing:
 * each order stays PENDING until a test calls markPaid or markFailed. Payments move money between
 * two retailers. The retailer is notified of a payment received and of a settled order.
 */
public final class WalletApi {
    /** The add-balance limits of the UPI and the QR code modes. */
    public static final double UPI_MIN = 100, UPI_MAX = 10000, QR_MIN = 500, QR_MAX = 2000;
    /** The banks that payment requests are paid from. */
    public static final List<String> BANKS = List.of("State Bank 30012345678", "Union Bank 52098765432");
    private final Store store;

    WalletApi(StubServer server) {
        store = server.store;
        server.route("api/AddBalance/UserBalance", form -> signedIn(form, r -> reply("SUCCESS", "GETUSERBALANCEREQUEST",
                "Balance", "balance", r.balance, "DMRBalance", r.dmrBalance, "minAmount", UPI_MIN, "maxAmount", UPI_MAX,
                "QRCodeMinAmount", QR_MIN, "QRCodeMaxAmount", QR_MAX)));
        server.route("api/AddBalance/Request", form -> signedIn(form, r -> addBalance(r, form)));
        server.route("api/AddBalance/Status", form -> signedIn(form, r -> {
            Map<String, Object> row = order(form.get("orderid"));
            String status = row == null || !r.username.equals(row.get("UserName")) ? "FAILURE" : (String) row.get("Status");
            return reply(status, "CHECKBALANCEREQUEST", "Payment " + status, "balance", r.balance, "DMRBalance", r.dmrBalance);
        }));
        server.route("api/AddBalance/List", form -> signedIn(form, this::requests));
        server.route("api/Payment", form -> signedIn(form, r -> "PAYMENT".equals(form.get("requesttype")) ? pay(r, form)
                : reply("SUCCESS", "PAYMENTLIST", "Payments", "PaymentsList", Store.newest(store.payments,
                        p -> r.userId.equals(p.get("FUserID")) || r.userId.equals(p.get("TUserID"))))));
        server.route("api/PaymentRequest/UserDetails", form -> signedIn(form, r -> reply("SUCCESS", "PAYMENTREQUESTUSERDETAILS",
                "Banks", "FBankList", BANKS.stream().map(b -> Map.of("BankDetails", b)).toList())));
        server.route("api/PaymentRequest/Request", form -> signedIn(form, r -> paymentRequest(r, form)));
        server.route("api/PaymentRequest/List", form -> signedIn(form, this::requests));
    }

    /** The gateway's callbacks; a paid order credits the wallet. */
    public void markPaid(String orderId) {
        settle(orderId, "SUCCESS");
    }

    public void markFailed(String orderId) {
        settle(orderId, "FAILURE");
    }

    private void settle(String orderId, String status) {
        synchronized (store) {
            Map<String, Object> row = order(orderId);
            if (row != null && "PENDING".equals(row.get("Status"))) {
                row.put("Status", status);
                Store.Retailer r = store.retailers.get((String) row.get("UserName"));
                if (status.equals("SUCCESS")) {
                    store.post(r, (Boolean) row.get("DMR"), 0, (Double) row.get("Amount"), orderId, "Add balance " + orderId);
                }
                notify(r, "ADD BALANCE", "Add balance " + orderId + " of ₹" + row.get("Amount") + ": " + status);
            }
        }
    }

    private Map<String, Object> order(String orderId) {
        return store.paymentRequests.stream().filter(p -> orderId.equals(p.get("ReferenceNumber"))).findFirst().orElse(null);
    }

    private interface Action {
        Map<String, Object> apply(Store.Retailer r) throws IOException;
    }

    private Map<String, Object> signedIn(Map<String, String> form, Action action) {
        Store.Retailer r = store.signedIn(form);
        try {
            return r == null ? reply("FAILURE", "LOGIN", "Invalid Username or Password") : action.apply(r);
        } catch (IOException | NumberFormatException e) {
            return reply("FAILURE", "ERROR", "Invalid request: " + e.getMessage());
        }
    }

    private Map<String, Object> addBalance(Store.Retailer r, Map<String, String> form) throws IOException {
        boolean qr = String.valueOf(form.get("tbankdetails")).contains("QRCODE");
        double amount = Double.parseDouble(form.get("amount"));
        if (!(amount >= (qr ? QR_MIN : UPI_MIN) && amount <= (qr ? QR_MAX : UPI_MAX))) {
            return reply("FAILURE", "ADDBALANCEREQUEST", "Amount out of range");
        }
        String orderId = "ORD" + (1000 + store.nextId());
        store.paymentRequests.add(request(r, form, amount, orderId));
        String link = "upi://pay?pa=wallet@bank&tr=" + orderId + "&am=" + amount;
        String qrImage = Base64.getEncoder().encodeToString(Images.png("Content/gallery/qr.png"));
        return reply("SUCCESS", "ADDBALANCEREQUEST", "Order created", "orderid", orderId, "paymentgatewayname", "UPI GATEWAY",
                "deeplink", link, "qrimage", qrImage, "waitminutes", 2, "closebuttonwaitseconds", 30,
                "deeplink1", link, "qrimage1", qrImage);
    }

    private Map<String, Object> requests(Store.Retailer r) {
        return reply("SUCCESS", "PAYMENTREQUESTLIST", "Requests", "PaymentRequestsList",
                Store.newest(store.paymentRequests, p -> r.username.equals(p.get("UserName"))));
    }

    private Map<String, Object> paymentRequest(Store.Retailer r, Map<String, String> form) {
        double amount = Double.parseDouble(form.get("amount"));
        if (!(amount > 0) || !BANKS.contains(form.get("fbankdetails"))) {
            return reply("FAILURE", "PAYMENTREQUEST", "Check the amount and the bank");
        }
        store.paymentRequests.add(request(r, form, amount, form.get("referencenumber")));
        return reply("SUCCESS", "PAYMENTREQUEST", "Payment request sent");
    }

    private Map<String, Object> pay(Store.Retailer r, Map<String, String> form) {
        Store.Retailer to = null;
        for (Store.Retailer u : store.retailers.values()) {
            to = u.userId.equals(form.get("touserid")) ? u : to;
        }
        boolean dmr = "true".equals(form.get("dmr"));
        double amount = Double.parseDouble(form.get("amount"));
        if (to == null || to == r || !(amount > 0)) {
            return reply("FAILURE", "PAYMENT", "Check the user and the amount");
        }
        String id = "PAY" + (1000 + store.nextId());
        if (!store.post(r, dmr, amount, 0, id, "Payment to " + to.userId)) {
            return reply("FAILURE", "PAYMENT", "Insufficient balance");
        }
        store.post(to, dmr, 0, amount, id, "Payment from " + r.userId);
        store.payments.add(row("FUserID", r.userId, "TUserID", to.userId, "TransactionDetails", "Payment to " + to.name,
                "PaymentType", form.get("paymenttype"), "DMR", dmr, "Status", true, "Amount", amount,
                "DP", 0.0, "DA", 0.0, "TotalAmount", amount, "Reason", form.get("reason"),
                "Remarks", form.get("remarks")));
        notify(to, "PAYMENT", "Payment of ₹" + amount + " received from " + r.name + " (" + r.userId + ")");
        return reply("SUCCESS", "PAYMENT", "Payment done", "Balance", r.balance, "DMRBalance", r.dmrBalance);
    }

    private Map<String, Object> request(Store.Retailer r, Map<String, String> form, double amount, String reference) {
        return row("FUserID", r.userId, "TUserID", r.parent.isEmpty() ? "ADMIN" : r.parent, "DMR", "true".equals(form.get("dmr")),
                "FBankDetails", form.get("fbankdetails"), "Amount", amount,
                "TBankDetails", form.get("tbankdetails"), "ModesOfPayment", form.get("modesofpayment"),
                "ReferenceNumber", reference, "Status", "PENDING", "Remarks", "", "UserName", r.username);
    }

    /** A notification (NotificationReportItem keys) to the retailer of what the server settled for it. */
    private void notify(Store.Retailer r, String type, String message) {
        store.notifications.add(new LinkedHashMap<>(Map.of("ID", store.nextId(), "NDate", Store.today(), "NTime", Store.now(),
                "UserID", r.userId, "MessageType", type, "Message", message)));
    }

    /** A new list row: ID, date, time and these keys and values. */
    private Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>(Map.of("ID", store.nextId(), "PDate", Store.today(), "PTime", Store.now()));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }
}
