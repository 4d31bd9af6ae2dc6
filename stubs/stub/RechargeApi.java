package stub;

import static stub.StubServer.reply;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: mobile and DTH recharges, DTH plans and customer info.
 * A mobile number's first digit (6-9) names its operator and its second digit its circle; a ten
 * digit DTH number's first digit (1-3) names its operator. The operator answers by the number's
 * last digit: 0 refuses (amount refunded), 5 stays PENDING until a status check or the next list
 * request, others succeed.
 */
public final class RechargeApi {
    static final List<String> MOBILE = List.of("ALPHA", "BETA", "GAMMA", "DELTA");
    static final List<String> DTH = List.of("ORBIT DTH", "NOVA DTH", "HALO DTH");
    static final List<String> CIRCLES = List.of("DELHI", "MUMBAI", "KOLKATA", "CHENNAI", "KARNATAKA", "KERALA", "GUJARAT",
            "PUNJAB", "RAJASTHAN", "BIHAR");
    static final String[][] PLANS = {{"153", "1"}, {"449", "3"}, {"1699", "12"}};
    private final StubServer server;
    private String logos = "";

    RechargeApi(StubServer server) {
        this.server = server;
        try {
            logos = "http://127.0.0.1:" + StubServer.configuredPort() + "/Content/operatorlogos/";
        } catch (IOException ignored) {
        }
        for (String type : new String[]{"Mobile", "DTH"}) {
            server.route("api/" + type + "Operator", form -> {
                String number = form.getOrDefault("mobilenumber", "");
                String operator = type.equals("DTH") ? dthOperatorOf(number) : operatorOf(number);
                return operator == null ? reply("FAILURE", "OPERATOR", "Operator not found")
                        : reply("SUCCESS", "OPERATOR", "Operator found", "OperatorName", operator);
            });
            server.route("api/" + type + "Recharge", form -> handle(type, form));
            server.route("api/" + type + "RechargeList", form -> handle(type, form));
        }
        server.route("api/DTHPlans", this::plans);
    }

    static String operatorOf(String number) {
        return number.matches("[6-9]\\d{9}") ? MOBILE.get(number.charAt(0) - '6') : null;
    }

    static String dthOperatorOf(String number) {
        return number.matches("[1-3]\\d{9}") ? DTH.get(number.charAt(0) - '1') : null;
    }

    /** The operator's answer to a recharge left waiting: it went through. */
    private static void settle(Map<String, Object> row) {
        row.putAll(map("Status", "SUCCESS", "OperatorTransactionID", "OP" + row.get("ID")));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private Map<String, Object> handle(String type, Map<String, String> form) {
        String request = form.getOrDefault("requesttype", "");
        var r = server.store.signedIn(form);
        if (r == null) {
            return reply("FAILURE", request, "Invalid Username or Password");
        }
        String number = form.getOrDefault("mobilenumber", ""), operator = form.getOrDefault("operatorname", "");
        boolean dth = type.equals("DTH"), pay = request.equals("RECHARGE");
        if (pay || request.equals("CONFIRM")) {
            String typed = form.getOrDefault("amount", "");
            double amount = typed.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(typed) : 0;
            String error = !(dth ? number.matches("\\d{6,15}") : operatorOf(number) != null) ? "Invalid Number"
                    : !(dth ? DTH : MOBILE).contains(operator) ? "Invalid Operator" : amount <= 0 ? "Invalid Amount"
                    : pay && !r.pin.equals(form.get("pinnumber")) ? "Invalid PIN" : null;
            int id = pay ? server.store.nextId() : 0;
            String details = type + " recharge " + operator + " " + number;
            if (error == null && pay && !server.store.post(r, false, amount, 0, "" + id, details)) {
                error = "Insufficient Balance";
            }
            if (error != null) {
                return reply("FAILURE", request, error);
            }
            if (!pay) {
                return reply("SUCCESS", request, "Confirm", "MobileNumber", number, "OperatorName", operator, "CircleName", dth ? "" : CIRCLES.get(number.charAt(1) - '0'),
                        "RechargeType", form.get("rechargetype"), "Amount", typed, "PinRequired", true);
            }
            // The outcome comes only from the number's last digit. No operator is contacted.
            String status = number.endsWith("0") ? "FAILURE" : number.endsWith("5") ? "PENDING" : "SUCCESS";
            if (status.equals("FAILURE")) {
                server.store.post(r, false, 0, amount, "" + id, "Refund of " + details);
            }
            String day = Store.today(), time = Store.now();
            var row = map("ID", id, "SDate", day, "STime", time, "RDate", day, "RTime", time, "MobileNumber", number, "OperatorName", operator,
                    "OperatorTransactionID", status.equals("SUCCESS") ? "OP" + id : "", "Status", status, "Amount", amount,
                    "UserBalance", r.balance, "DMR", false, "Field1", "", "Field3", "", "OperatorImageURL", logos + operator.replace(' ', '_') + ".png", "UserName", r.username);
            server.store.recharges.add(row);
            if (status.equals("FAILURE")) {
                return reply("FAILURE", request, "Recharge failed; amount refunded");
            }
            var reply = list(r, type, "Recharge " + status + ": " + typed + " for " + number);
            reply.put("StatusType", request);
            return reply;
        }
        if (!request.equals("RECHARGESTATUS") && !request.equals("COMPLIANT")) {
            rows(r, type).stream().filter(m -> m.get("Status").equals("PENDING")).forEach(RechargeApi::settle);
            return list(r, type, "Recent recharges");
        }
        var row = rows(r, type).stream().filter(m -> ("" + m.get("ID")).equals(form.get("rechargeid"))).findFirst().orElse(null);
        if (row == null) {
            return reply("FAILURE", request, "Recharge not found");
        }
        if (request.equals("RECHARGESTATUS")) {
            if (!row.get("Status").equals("FAILURE")) {
                settle(row);
            }
            return list(r, type, "Status: " + row.get("Status"));
        }
        int id = server.store.nextId();
        server.store.complaints.add(map("ID", id, "RDate", Store.today(), "RTime", Store.now(), "UserID", r.userId,
                "RechargeID", "" + row.get("ID"), "MobileNumber", row.get("MobileNumber"), "Amount", "" + row.get("Amount"),
                "OperatorName", row.get("OperatorName"), "Status", "PENDING", "Message", form.get("compliantmessage"), "ReplyMessage", "",
                "RequestFrom", "APP", "IP", "127.0.0.1", "OperatorImageURL", row.get("OperatorImageURL"), "UserName", r.username));
        return reply("SUCCESS", request, "Complaint registered, ID " + id);
    }

    private List<Map<String, Object>> rows(Store.Retailer r, String type) {
        return Store.newest(server.store.recharges, m -> (type.equals("DTH") ? DTH : MOBILE).contains(m.get("OperatorName"))
                && r.username.equals(m.get("UserName")));
    }

    private Map<String, Object> list(Store.Retailer r, String type, String description) {
        return reply("SUCCESS", "RECHARGELIST", description, "Balance", r.balance, "DMRBalance", r.dmrBalance, "RechargesList", rows(r, type));
    }

    private Map<String, Object> plans(Map<String, String> form) {
        String number = form.get("mobilenumber"), operator = form.get("operatorname");
        var r = server.store.signedIn(form);
        if (r == null || !DTH.contains(operator)) {
            return reply("FAILURE", "DTHPLANS", "Invalid Operator or User");
        }
        List<Object> records = new ArrayList<>();
        for (String[] p : PLANS) {
            records.add(map("rs", p[0], "desc", operator + " " + p[1] + " month pack", "validity", p[1] + " Months"));
        }
        var paid = rows(r, "DTH").stream().filter(m -> m.get("MobileNumber").equals(number) && m.get("Status").equals("SUCCESS")).toList();
        var info = map("OperatorName", operator, "MobileNumber", number, "CustomerName", "Subscriber " + number,
                "Balance", "" + paid.stream().mapToDouble(m -> (Double) m.get("Amount")).sum(),
                "Status", paid.isEmpty() ? "Inactive" : "Active", "RechargeDate", paid.isEmpty() ? "" : paid.get(0).get("SDate"),
                "MonthlyRecharge", PLANS[0][0], "PlanName", "1 month pack");
        return reply("SUCCESS", "DTHPLANS", "Plans", "jresponse",
                List.of(map("tel", number, "operator", operator, "records", records, "CustomerInfo", info)));
    }
}
