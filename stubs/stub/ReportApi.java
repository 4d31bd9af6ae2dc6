package stub;

import static stub.StubServer.reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: the reports, newest first, from the store's rows of the
 * signed-in retailer or of its user that userid names, between fromdate and todate (dd-MM-yyyy).
 * Paged reports send ten rows at a time, those with an ID below lastrecordid.
 */
public final class ReportApi {
    private final Store store;

    ReportApi(StubServer server) {
        store = server.store;
        server.route("api/RechargeReport", form -> {
            String type = form.getOrDefault("requesttype", "");
            if (type.equals("RECHARGELIST")) {
                return list(form, type, "RechargesList", store.recharges, "SDate", true);
            }
            Map<String, Object> r = recharge(form);
            return r == null ? reply("FAILURE", type, "Recharge not found") : type.equals("COMPLIANT") ? complaint(form, r)
                    : reply("SUCCESS", type, "Status: " + r.get("Status"));
        });
        server.route("api/TransactionReport", form -> list(form, "TRANSACTIONLIST", "TransactionsList", store.ledger, "TDate", true));
        server.route("api/PaymentReport", form -> list(form, "PAYMENTLIST", "PaymentsList", store.payments, "PDate", false));
        server.route("api/PaymentRequestReport", form -> list(form, "PAYMENTREQUESTLIST", "PaymentRequestsList", store.paymentRequests, "PDate", true));
        server.route("api/CompliantReport", form -> list(form, "COMPLIANTLIST", "CompliantsList", store.complaints, "RDate", false));
        server.route("api/NotificationReport", form -> list(form, "NOTIFICATIONLIST", "NotificationsList", store.notifications, "NDate", true));
        server.route("api/SalesOrderReport", form -> list(form, "SALESORDERLIST", "SalesOrdersList", store.salesOrders, "ODate", false));
        server.route("api/DayReport", form -> list(form, "DAYREPORTLIST", "DayReportsList", store.ledger, "TDate", false));
    }

    private Map<String, Object> list(Map<String, String> form, String type, String key, List<Map<String, Object>> all, String dateKey, boolean paged) {
        Store.Retailer me = store.signedIn(form);
        String id = form.getOrDefault("userid", "");
        Store.Retailer user = id.isEmpty() ? me : store.retailers.values().stream().filter(r -> me != null && id.equals(r.userId)
                && (r == me || me.userId.equals(r.parent) || me.username.equals(r.parent))).findFirst().orElse(null);
        String from = form.getOrDefault("fromdate", ""), to = form.getOrDefault("todate", "");
        String refusal = me == null ? "Invalid Username or Password" : user == null ? "Invalid User ID"
                : !(from + to).matches("(\\d\\d-\\d\\d-\\d{4}){0,2}") ? "Invalid Date" : null;
        if (refusal != null) {
            return reply("FAILURE", type, refusal);
        }
        String last = form.getOrDefault("lastrecordid", ""), balance = form.getOrDefault("balancetype", ""),
                reference = form.getOrDefault("referenceid", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && (!paged || rows.size() < 10); i--) {
            Map<String, Object> row = all.get(i);
            String date = day(row.get(dateKey));
            if (owns(user, row) && date.compareTo(day(from)) >= 0 && (to.isEmpty() || date.compareTo(day(to)) <= 0)
                    && (!paged || last.isEmpty() || ((Number) row.get("ID")).intValue() < Integer.parseInt(last))
                    && (balance.isEmpty() || balance.equalsIgnoreCase(Boolean.TRUE.equals(row.get("DMR")) ? "DMR" : "MAIN"))
                    && (reference.isEmpty() || reference.equals(String.valueOf(row.get("ReferenceID"))))) {
                rows.add(row);
            }
        }
        return reply("SUCCESS", type, "Report", key, type.equals("DAYREPORTLIST") ? days(user, rows) : rows);
    }

    /** A row without owner keys (a notification to everyone) belongs to every user. */
    private static boolean owns(Store.Retailer user, Map<String, Object> row) {
        boolean any = false;
        for (String key : new String[] {"UserName", "UserID", "FUserID", "TUserID"}) {
            String value = String.valueOf(row.get(key));
            any |= row.containsKey(key);
            if (value.equals(user.username) || value.equals(user.userId)) {
                return true;
            }
        }
        return !any;
    }

    private static String day(Object date) {
        String d = String.valueOf(date);
        return d.length() != 10 ? "" : d.substring(6) + d.substring(3, 5) + d.substring(0, 2);
    }

    /** The sender's recharge that the form names, or null. */
    private Map<String, Object> recharge(Map<String, String> form) {
        Store.Retailer me = store.signedIn(form);
        return me == null ? null : store.recharges.stream()
                .filter(r -> owns(me, r) && String.valueOf(r.get("ID")).equals(form.get("rechargeid"))).findFirst().orElse(null);
    }

    /** A complaint about one of the sender's recharges. */
    private Map<String, Object> complaint(Map<String, String> form, Map<String, Object> r) {
        Map<String, Object> c = map("ID", store.nextId(), "RDate", Store.today(), "RTime", Store.now(),
                "UserID", store.signedIn(form).userId, "UserName", r.get("UserName"), "RechargeID", form.get("rechargeid"), "MobileNumber", r.get("MobileNumber"), "Amount", String.valueOf(r.get("Amount")),
                "OperatorName", r.get("OperatorName"), "Status", "OPEN", "Message", form.get("compliantmessage"),
                "ReplyMessage", "", "RequestFrom", "APP", "IP", "", "OperatorImageURL", r.get("OperatorImageURL"));
        store.complaints.add(c);
        return reply("SUCCESS", "COMPLIANT", "Complaint registered, ID: " + c.get("ID"));
    }

    /** A row a day: for each wallet its opening and closing balance, recharges (net) and payments. */
    private List<Map<String, Object>> days(Store.Retailer user, List<Map<String, Object>> entries) {
        double[] carry = {user.balance, user.dmrBalance};
        entries.forEach(e -> carry[wallet(e)] = num(e, "OBalance"));
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            Map<String, Object> e = entries.get(i);
            Map<String, Object> d = days.computeIfAbsent((String) e.get("TDate"), date -> map("ID", days.size() + 1, "TDate", date,
                    "UserID", user.userId, "MainOpeningBalance", carry[0], "MainClosingBalance", carry[0],
                    "DMROpeningBalance", carry[1], "DMRClosingBalance", carry[1]));
            String p = wallet(e) == 1 ? "DMR" : "Main";
            if (store.recharges.stream().anyMatch(r -> String.valueOf(r.get("ID")).equals(e.get("ReferenceID")))) {
                add(d, p + "TotalRecharge", num(e, "Debit") - num(e, "Credit"));
            } else {
                add(d, p + "TotalPaymentCredit", num(e, "Credit"));
                add(d, p + "TotalPaymentDebit", num(e, "Debit"));
            }
            carry[wallet(e)] = num(e, "CBalance");
            d.put(p + "ClosingBalance", carry[wallet(e)]);
        }
        List<Map<String, Object>> rows = new ArrayList<>(days.values());
        Collections.reverse(rows);
        return rows;
    }

    private static void add(Map<String, Object> row, String key, double amount) {
        row.merge(key, amount, (a, b) -> (Double) a + (Double) b);
    }

    private static int wallet(Map<String, Object> entry) {
        return Boolean.TRUE.equals(entry.get("DMR")) ? 1 : 0;
    }

    private static double num(Map<String, Object> row, String key) {
        return ((Number) row.get(key)).doubleValue();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
