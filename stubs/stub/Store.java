package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: the state it answers from, kept in memory for the life of the
 * server. Starts with one retailer (username 9876543210, password secret123, PIN 1234) so that the
 * app can sign in.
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
    private int nextUserId = 1001;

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
}
