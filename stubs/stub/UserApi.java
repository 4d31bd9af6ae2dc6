package stub;

import static stub.StubServer.reply;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: a retailer's users, adding one and each retailer's
 * operator settings. A retailer's users are the retailers of the store whose parent is its
 * user ID; a username that is taken already can't be added again. A retailer's settings are made
 * when first asked for: the operator table below, with a daily limit five times as high for a
 * distributor.
 */
public final class UserApi {
    /** Operator, daily limit of a retailer, discount type, discount, recharge allowed. */
    private static final Object[][] OPERATORS = {
            {"Skyline Mobile", 10000.0, "PERCENT", 2.5, true},
            {"Nova Mobile", 10000.0, "PERCENT", 3.0, true},
            {"Orbit DTH", 5000.0, "FLAT", 10.0, true},
            {"City Power", 20000.0, "FLAT", 5.0, false},
    };
    private final StubServer server;
    private final String logos;
    /** Operator settings (UserSettingItem keys) by retailer user ID. */
    private final Map<String, List<Map<String, Object>>> settings = new HashMap<>();

    UserApi(StubServer server) {
        this.server = server;
        try {
            logos = "http://127.0.0.1:" + StubServer.configuredPort() + "/Content/operatorlogos/";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.route("api/PaymentUserList", form -> users(form, "PAYMENTUSERLIST", "PaymentUsersList"));
        server.route("api/UserList", form -> users(form, "USERLIST", "UsersList"));
        server.route("api/AddUser", this::addUser);
        server.route("api/UserSettings", this::settings);
    }

    /** The signed-in retailer's users: the picker's rows or the user list's. */
    private Map<String, Object> users(Map<String, String> form, String type, String key) {
        Store.Retailer me = server.store.signedIn(form);
        if (me == null) {
            return reply("FAILURE", type, "Invalid Username or Password");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Retailer r : server.store.retailers.values()) {
            if (!me.userId.equals(r.parent)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ID", Integer.parseInt(r.userId));
            row.put("UserID", r.userId);
            row.put("UserName", r.username);
            row.put("Name", r.name);
            row.put("UserType", r.userType);
            if (key.equals("UsersList")) {
                row.put("ParentID", r.parent);
                row.put("Balance", r.balance);
                row.put("DMRBalance", r.dmrBalance);
                row.put("Status", true);
            }
            rows.add(row);
        }
        return reply("SUCCESS", type, rows.size() + " users", key, rows);
    }

    private Map<String, Object> addUser(Map<String, String> form) {
        Store.Retailer me = server.store.signedIn(form);
        if (me == null) {
            return reply("FAILURE", "ADDUSER", "Invalid Username or Password");
        }
        String username = form.getOrDefault("newusername", "");
        if (server.store.retailers.containsKey(username)) {
            return reply("FAILURE", "ADDUSER", "UserName " + username + " already exists");
        }
        Store.Retailer r = server.store.addRetailer(username, form.get("newpassword"), form.get("pinnumber"),
                form.get("name"), form.get("usertype"), me.userId);
        r.email = form.get("emailid");
        return reply("SUCCESS", "ADDUSER", "User " + username + " added with UserID " + r.userId, "UserID", r.userId);
    }

    private Map<String, Object> settings(Map<String, String> form) {
        Store.Retailer me = server.store.signedIn(form);
        if (me == null) {
            return reply("FAILURE", "USERSETTINGS", "Invalid Username or Password");
        }
        List<Map<String, Object>> rows = settings.computeIfAbsent(me.userId, id -> {
            List<Map<String, Object>> made = new ArrayList<>();
            for (Object[] o : OPERATORS) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("OperatorName", o[0]);
                row.put("DailyLimit", (double) o[1] * ("Distributor".equals(me.userType) ? 5 : 1));
                row.put("DiscountType", o[2]);
                row.put("Discount", o[3]);
                row.put("OperatorImageURL", logos + o[0].toString().replace(' ', '_') + ".png");
                row.put("Recharge", o[4]);
                made.add(row);
            }
            return made;
        });
        return reply("SUCCESS", "USERSETTINGS", rows.size() + " operators", "UserSettingsList", rows);
    }
}
