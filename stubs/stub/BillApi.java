package stub;

import static stub.StubServer.reply;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: electricity, postpaid and broadband bills on
 * api/Transaction. A customer number seen for the first time gets a bill of 100 plus its last three
 * digits; a payment debits the main wallet and lowers the bill. The operator's answer is a plain
 * rule: it refuses a customer number that ends in 0 (FAILURE, and the amount is refunded).
 */
public final class BillApi {
    private final StubServer server;
    private final String logos;
    /** Bills by operator type and customer number. */
    private final Map<String, Map<String, Object>> bills = new HashMap<>();
    /** Payments by operator type, oldest first; the same rows as in store.recharges. */
    private final Map<String, List<Map<String, Object>>> paid = new HashMap<>();

    BillApi(StubServer server) {
        this.server = server;
        try {
            logos = "http://127.0.0.1:" + StubServer.configuredPort() + "/Content/operatorlogos/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String type : new String[]{"ELECTRICITY", "POSTPAID", "BROADBAND"}) {
            paid.put(type, new ArrayList<>());
            server.route("api/Transaction#" + type, form -> handle(type, form));
        }
    }

    private Map<String, Object> handle(String type, Map<String, String> form) {
        String request = form.getOrDefault("requesttype", "");
        Store.Retailer r = server.store.signedIn(form);
        if (r == null) {
            return reply("FAILURE", request, "Invalid Username or Password");
        }
        String number = form.getOrDefault("mobilenumber", "");
        switch (request) {
            case "FETCHBILL":
                Map<String, Object> bill = reply("SUCCESS", request, "Bill fetched");
                bill.putAll(bill(type, number));
                return bill;
            case "PLANLIST":
                List<Map<String, Object>> plans = new ArrayList<>();
                for (String p : new String[]{"499", "799", "1199"}) {
                    plans.add(Map.of("Price", p, "Description", form.get("operatorname") + ": " + p + " a month"));
                }
                return reply("SUCCESS", request, "Plans", "PlansList", plans);
            case "RECHARGE":
                return pay(r, type, number, form);
            case "RECHARGELIST":
                return reply("SUCCESS", request, "Recent payments", "RechargesList", rows(r, type));
            case "RECHARGESTATUS":
            case "COMPLIANT":
                Map<String, Object> row = null;
                for (Map<String, Object> p : rows(r, type)) {
                    if (String.valueOf(p.get("ID")).equals(form.get("rechargeid"))) {
                        row = p;
                    }
                }
                if (row == null) {
                    return reply("FAILURE", request, "Recharge not found");
                }
                if (request.equals("RECHARGESTATUS")) {
                    return reply("SUCCESS", "RECHARGELIST", "Status: " + row.get("Status"), "RechargesList", rows(r, type));
                }
                int id = server.store.nextId();
                Map<String, Object> c = map("ID", id, "RDate", Store.today(), "RTime", Store.now(), "UserID", r.userId,
                        "RechargeID", String.valueOf(row.get("ID")), "MobileNumber", row.get("MobileNumber"),
                        "Amount", fmt((Double) row.get("Amount")), "OperatorName", row.get("OperatorName"), "Status", "PENDING",
                        "Message", form.getOrDefault("compliantmessage", ""), "ReplyMessage", "", "RequestFrom", "APP",
                        "IP", "127.0.0.1", "OperatorImageURL", row.get("OperatorImageURL"), "UserName", r.username);
                server.store.complaints.add(c);
                return reply("SUCCESS", request, "Complaint registered, ID " + id);
            default:
                return reply("FAILURE", request, "Unknown request");
        }
    }

    /** The bill of the number, made when the number is new. */
    private Map<String, Object> bill(String type, String number) {
        return bills.computeIfAbsent(type + number, k -> {
            String digits = "000" + number.replaceAll("\\D", "");
            int id = server.store.nextId();
            return map("CustomerName", "Customer " + number, "BillNumber", "B" + id, "BillDate", Store.today(),
                    "BillPeriod", YearMonth.now().toString(),
                    "DueDate", LocalDate.now().plusDays(15).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                    "DueAmount", fmt(100 + Integer.parseInt(digits.substring(digits.length() - 3))),
                    "ReferenceID", "R" + id, "BillID", String.valueOf(id), "PinRequired", true);
        });
    }

    private Map<String, Object> pay(Store.Retailer r, String type, String number, Map<String, String> form) {
        String typed = form.getOrDefault("amount", "");
        double amount = typed.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(typed) : 0;
        if (amount <= 0) {
            return reply("FAILURE", "RECHARGE", "Invalid Amount");
        }
        if (!r.pin.equals(form.get("pinnumber"))) {
            return reply("FAILURE", "RECHARGE", "Invalid Pin");
        }
        int id = server.store.nextId();
        String operator = form.getOrDefault("operatorname", "");
        if (!server.store.post(r, false, amount, 0, String.valueOf(id), type + " bill " + operator + " " + number)) {
            return reply("FAILURE", "RECHARGE", "Insufficient Balance");
        }
        // The operator's answer comes only from the number's last digit. No operator is asked.
        boolean refused = number.endsWith("0");
        if (refused) {
            server.store.post(r, false, 0, amount, String.valueOf(id), "Refund of " + type + " bill " + number);
        } else {
            Map<String, Object> b = bill(type, number);
            b.put("DueAmount", fmt(Math.max(0, Double.parseDouble((String) b.get("DueAmount")) - amount)));
        }
        String status = refused ? "FAILURE" : "SUCCESS";
        Map<String, Object> row = map("ID", id, "SDate", Store.today(), "STime", Store.now(), "RDate", Store.today(),
                "RTime", Store.now(), "MobileNumber", number, "OperatorName", operator,
                "OperatorTransactionID", refused ? "" : "OP" + id, "Status", status, "Amount", amount,
                "UserBalance", r.balance, "DMR", false, "Field1", "", "Field3", "",
                "OperatorImageURL", logos + type.toLowerCase() + ".png", "UserName", r.username);
        server.store.recharges.add(row);
        paid.get(type).add(row);
        return reply(status, "RECHARGE", refused ? "Payment refused by the operator; amount refunded"
                : "Bill paid: " + fmt(amount) + " for " + number, "Balance", r.balance, "DMRBalance", r.dmrBalance,
                "RechargesList", rows(r, type));
    }

    /** The retailer's payments of the type, newest first. */
    private List<Map<String, Object>> rows(Store.Retailer r, String type) {
        return Store.newest(paid.get(type), row -> r.username.equals(row.get("UserName")));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String fmt(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
