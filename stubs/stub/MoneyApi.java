package stub;

import static stub.StubServer.reply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the server stand-in: money transfer with OTP-verified senders and beneficiaries, and
 * EMS payments. Starts with sender 9000000001 and one beneficiary.
 */
public final class MoneyApi {
    public static final class Row extends HashMap<String, Object> {
        public Row(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) {
                put((String) kv[i], kv[i + 1]);
            }
        }
    }

    public record Otp(String code, Row sender, Row target) {
    }

    public final Map<String, Row> senders = new HashMap<>();
    public final Map<String, Otp> otps = new HashMap<>();
    public final List<Row> banks = List.of(new Row("bankId", "FNB", "name", "First National Bank"), new Row("bankId", "CCB", "name", "City Bank"));
    private final Store store;

    MoneyApi(StubServer server) {
        store = server.store;
        Row s = sender("9000000001", "Ravi", "Kumar", "560001");
        s.put("verified", true);
        beneficiary(s, "Meena Devi", "123456789012", "FNBK0000123", "First National Bank").put("verified", true);
        server.route("api/Transaction#MONEYTRANSFER", this::transaction);
        server.route("api/BeneficiaryOtp", f -> {
            Row to = store.signedIn(f) == null ? null : senders.get(f.get("sendermobilenumber"));
            Row b = to == null ? null : find(to, f.get("beneficiaryapibid"), null);
            return b == null ? details("BENEFICIARYOTP", "ERR", "Not Found", "") : sendOtp("BENEFICIARYOTP", to, b);
        });
        server.route("api/EMSPay", f -> {
            Store.Retailer r = store.signedIn(f);
            return r == null ? reply("FAILURE", "PAYMENTLIST", "Invalid Username or Password")
                    : reply("SUCCESS", "PAYMENTLIST", "Payments", "PaymentsList", Store.newest(store.payments, p -> p.containsValue(r.userId) || p.containsValue(r.username)));
        });
    }

    private Map<String, Object> transaction(Map<String, String> f) {
        String type = f.get("requesttype");
        Store.Retailer r = store.signedIn(f);
        Row s = senders.get(f.get("customermobilenumber"));
        boolean known = s != null && s.containsKey("verified");
        if (r == null) {
            return reply("FAILURE", type, "Invalid Username or Password");
        } else if (type.equals("SENDERDETAILS")) {
            return known ? details(type, "TXN", "Success", s) : details(type, "RNF", "Remitter Not Found", "");
        } else if (type.equals("SENDERREGISTRATION")) {
            s = sender(f.get("mobilenumber"), f.get("customername"), f.get("bankname"), f.get("ifsc"));
            return sendOtp(type, s, s);
        } else if (type.equals("SENDEROTP")) {
            return verify(s, f.get("pinnumber"), f.get("rechargeid"));
        } else if (type.equals("BENEFICIARYREGISTRATION")) {
            return !known ? details(type, "RNF", "Remitter Not Found", "")
                    : sendOtp(type, s, beneficiary(s, f.get("customername"), f.get("mobilenumber"), f.get("ifsc"), f.get("bankname")));
        } else if (type.equals("RECHARGE")) {
            Row b = known ? find(s, f.get("beneficiaryid"), f.get("mobilenumber")) : null;
            double amount = Double.parseDouble(f.get("amount"));
            int id = store.nextId();
            String refusal = !known ? "Remitter Not Found" : b == null ? "Beneficiary Not Found"
                    : !b.containsKey("verified") ? "Beneficiary Not Verified" : !(amount > 0) ? "Invalid Amount"
                    : amount > (double) s.get("limitAvailable") ? "Limit Exceeded"
                    : !store.post(r, true, amount, 0, "" + id, "Transfer to " + b.get("account")) ? "Insufficient DMR Balance" : null;
            if (refusal != null) {
                return reply("FAILURE", type, refusal);
            }
            s.put("limitAvailable", (double) s.get("limitAvailable") - amount);
            store.recharges.add(new Row("ID", id, "SDate", Store.today(), "STime", Store.now(), "RDate", Store.today(), "RTime", Store.now(),
                    "MobileNumber", b.get("account"), "OperatorName", "MONEYTRANSFER", "OperatorTransactionID", "MT" + id, "Status", "SUCCESS", "Amount", amount,
                    "UserBalance", r.dmrBalance, "DMR", true, "Field1", b.get("name"), "Field3", f.get("bankid"), "UserName", r.username));
            return reply("SUCCESS", type, "Transferred ₹" + amount + " to " + b.get("name"), "Balance", r.balance, "DMRBalance", r.dmrBalance, "RechargesList", list(r));
        } else if (type.equals("COMPLIANT")) {
            Map<String, Object> t = list(r).stream().filter(x -> f.get("rechargeid").equals("" + x.get("ID"))).findFirst().orElse(null);
            if (t == null) {
                return reply("FAILURE", type, "Not Found");
            }
            Row c = new Row("ID", store.nextId(), "RDate", Store.today(), "RTime", Store.now(), "UserID", r.userId, "UserName", r.username,
                    "RechargeID", f.get("rechargeid"), "MobileNumber", t.get("MobileNumber"), "Amount", t.get("Amount"), "OperatorName", "MONEYTRANSFER",
                    "Status", "OPEN", "Message", f.get("compliantmessage"), "RequestFrom", "APP", "IP", "");
            store.complaints.add(c);
            return reply("SUCCESS", type, "Complaint ID: " + c.get("ID"));
        }
        return reply("SUCCESS", "RECHARGELIST", "Transfers", "RechargesList", list(r));
    }

    private List<Map<String, Object>> list(Store.Retailer r) {
        return Store.newest(store.recharges, x -> r.username.equals(x.get("UserName")) && "MONEYTRANSFER".equals(x.get("OperatorName")));
    }

    private Row sender(String mobile, String first, String last, String pincode) {
        Row s = new Row("mobile", mobile, "firstName", first, "lastName", last, "pincode", pincode, "limitAvailable", 25000.0, "beneficiaries", new ArrayList<>());
        senders.put(mobile, s);
        return s;
    }

    @SuppressWarnings("unchecked")
    public static List<Row> beneficiaries(Row s) {
        return (List<Row>) s.get("beneficiaries");
    }

    private Row beneficiary(Row s, String name, String account, String ifsc, String bank) {
        Row b = new Row("id", "" + store.nextId(), "name", name, "account", account, "ifsc", ifsc, "bank", bank);
        beneficiaries(s).add(b);
        return b;
    }

    private static Row find(Row s, String id, String account) {
        return beneficiaries(s).stream().filter(b -> b.get("id").equals(id) || b.get("account").equals(account)).findFirst().orElse(null);
    }

    private Map<String, Object> sendOtp(String type, Row s, Row target) {
        String ref = "OTP" + store.nextId();
        otps.values().removeIf(o -> o.target == target);
        // The code is only stored in otps. Nothing here sends it to the sender's phone, although
        // the reply says it was sent.
        otps.put(ref, new Otp("" + (100000 + new Random().nextInt(900000)), s, target));
        return details(type, "OTP", "OTP sent to remitter mobile number", new Row("otpReference", ref));
    }

    private Map<String, Object> verify(Row s, String code, String ref) {
        Otp o = otps.get(ref);
        if (o == null || o.sender != s || !o.code.equals(code)) {
            return details("SENDEROTP", "ERR", "Invalid OTP", "");
        }
        otps.remove(ref);
        o.target.put("verified", true);
        return details("SENDEROTP", "TXN", "Success", s);
    }

    private Map<String, Object> details(String type, String code, String status, Object data) {
        return reply("SUCCESS", type, status, "ResponseDetails", Json.write(new Row("statuscode", code, "status", status, "data", data)),
                "BankList", Json.write(new Row("data", banks)));
    }
}
