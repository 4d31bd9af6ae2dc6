package stub;

import static stub.StubServer.reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the server stand-in: the app's start, sign-in, forgot-password, registration and
 * dashboard (main page) requests.
 */
final class AppApi {
    /** The oldest app version that the stand-in lets run. */
    static final String MIN_VERSION = "1.0";
    /** The dashboard menu: screen class name, title, icon; the users' screens only for non-retailers. */
    static final String[][] MENU = {
        {"MobileRechargeActivity", "Mobile", "mobile"}, {"DTHRechargeActivity", "DTH", "dth"},
        {"ElectricityRechargeActivity", "Electricity", "electricity"}, {"MoneyTransferActivity", "Money Transfer", "money"},
        {"AddBalanceRequestActivity", "Add Balance", "wallet"}, {"RechargeReportActivity", "Recharge Report", "report"},
        {"InsuranceActivity", "Insurance", "insurance"}, {"UserListActivity", "Users", "users"},
        {"Exit", "Exit", "exit"}, {"PostpaidRechargeActivity", "Postpaid", "postpaid"},
        {"BroadbandRechargeActivity", "Broadband", "broadband"}, {"EMSPayActivity", "EMS Pay", "ems"},
        {"PaymentActivity", "Pay User", "pay"}, {"PaymentRequestActivity", "Payment Request", "request"},
        {"UserSettingsActivity", "User Settings", "settings"}, {"TransactionReportActivity", "Ledger", "report"},
        {"PaymentReportActivity", "Payment Report", "report"}, {"PaymentRequestReportActivity", "Request Report", "report"},
        {"CompliantReportActivity", "Complaints", "report"}, {"DayReportActivity", "Day Report", "report"},
        {"NotificationReportActivity", "Notifications", "report"}, {"SalesOrderReportActivity", "Order Report", "report"},
        {"SalesOrderActivity", "Sales Order", "orders"}};
    private static final Random RANDOM = new Random();
    /** The app's look that every dashboard gets (cloudappsetting_table's row, ThemeConfig's keys). */
    final Map<String, Object> settings;
    private final StubServer server;

    private AppApi(StubServer server) {
        this.server = server;
        settings = row("id", 1, "appname", "Recharge", "themeName", "Blue", "toolbarColor", "#0D47A1",
            "titleColor", "#FFFFFF", "statusBarColor", "#002171", "dashboardpagebackgroundcolor", "#E3F2FD",
            "bannerColor", "#1976D2", "normalbalancebackgroundcolor", "#64B5F6", "primaryOffer", "#FFFFFF",
            "secondaryOffer", "#212121", "headerText", "OFFERS", "headerIcon", "#1976D2", "primaryTextSize", 16,
            "secondaryTextSize", 1, "primaryTextColor", 14, "secondaryTextColor", 0,
            "refreshiconurl", icon("refresh"), "notificationiconurl", icon("notification"),
            "contacticonurl", icon("contact"), "whatsappnumber", "919876500000",
            "customercarenumber", "18001234567", "emailaddress", "care@example.com", "webaddress", "https://example.com");
    }

    static void register(StubServer server) {
        AppApi api = new AppApi(server);
        server.route("api/AppStatus", form -> appStatus(form));
        server.route("api/Login", form -> login(server.store, form));
        server.route("api/ForgotPassword", api::forgotPassword);
        server.route("api/Register", api::register);
        server.route("api/MainPage", api::mainPage);
    }

    static Map<String, Object> appStatus(Map<String, String> form) {
        if (form.getOrDefault("version", "").compareTo(MIN_VERSION) < 0) {
            return reply("FAILURE", "APPSTATUS", "Please update the app to version " + MIN_VERSION);
        }
        return reply("SUCCESS", "APPSTATUS", "App is up to date");
    }

    /**
     * Checks the credentials. The first device that signs in is the retailer's own; another device
     * gets an OTP (kept on the retailer) and must send it back to be added.
     */
    static Map<String, Object> login(Store store, Map<String, String> form) {
        Store.Retailer r = store.signedIn(form);
        if (r == null) {
            return reply("FAILURE", "LOGIN", "Invalid Username or Password");
        }
        String device = form.getOrDefault("androidid", "");
        if (!r.devices.isEmpty() && !r.devices.contains(device)) {
            String otp = form.getOrDefault("otp", "");
            if (otp.isEmpty() || !otp.equals(r.pendingOtp)) {
                boolean wrong = !otp.isEmpty();
                // The new code is only kept on the retailer. Nothing here sends it to any phone,
                // although the reply says it was sent. Every wrong or empty OTP replaces the code,
                // so an earlier code stops working.
                r.pendingOtp = code(6);
                return wrong ? reply("FAILURE", "LOGIN", "Invalid OTP")
                        : reply("SUCCESS", "OTP", "OTP sent to your registered mobile number");
            }
            r.pendingOtp = null;
        }
        if (!r.devices.contains(device)) {
            r.devices.add(device);
        }
        return reply("SUCCESS", "LOGIN", "Login Successful", "UserID", r.userId, "Name", r.name,
                "UserType", r.userType, "Pin", r.pin, "Balance", r.balance, "DMRBalance", r.dmrBalance,
                "Notification", "Welcome " + r.name);
    }

    /** A known username gets its password sent to its mobile number (the username). */
    Map<String, Object> forgotPassword(Map<String, String> form) {
        Store.Retailer r = server.store.retailers.get(form.getOrDefault("username", ""));
        if (r == null) {
            return reply("FAILURE", "FORGOTLOGIN", "Username is not registered");
        }
        // Nothing is sent here and no password is checked. A known username only gets this text
        // back.
        return reply("SUCCESS", "FORGOTLOGIN", "Password sent to the mobile number of " + r.name);
    }

    /** A new 10-digit username with a name becomes a retailer; its password and PIN are made here. */
    Map<String, Object> register(Map<String, String> form) {
        String username = form.getOrDefault("username", "");
        String name = form.getOrDefault("name", "");
        if (!username.matches("\\d{10}") || name.isEmpty()) {
            return reply("FAILURE", "REGISTER", "Invalid Username or Name");
        }
        if (server.store.retailers.containsKey(username)) {
            return reply("FAILURE", "REGISTER", "Username already registered");
        }
        // The generated password and PIN are only stored in the retailer. Nothing here delivers
        // them, although the reply says they were sent.
        Store.Retailer r = server.store.addRetailer(username, code(8), code(4), name, "Retailer", "");
        r.email = form.getOrDefault("emailid", "");
        return reply("SUCCESS", "REGISTER", "Registered. Password and PIN sent to " + username);
    }

    /** Balances, the menu for the retailer's user type, the gallery and the app settings. */
    Map<String, Object> mainPage(Map<String, String> form) {
        Store.Retailer r = server.store.signedIn(form);
        if (r == null) {
            return reply("FAILURE", "MAINPAGE", "Invalid Username or Password");
        }
        List<Map<String, Object>> menu = new ArrayList<>();
        for (int i = 0; i < MENU.length; i++) {
            if (!MENU[i][0].equals("UserListActivity") || !r.userType.equals("Retailer")) {
                menu.add(row("ID", i + 1, "Name", MENU[i][0], "Title", MENU[i][1], "ImageURL", icon(MENU[i][2])));
            }
        }
        List<Map<String, Object>> gallery = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            gallery.add(row("ID", i, "Name", "Offer " + i, "Description", "Cashback offer " + i,
                    "ImageURL", base() + "Content/gallery/offer" + i + ".png", "Action", "NONE", "Target", ""));
        }
        return reply("SUCCESS", "MAINPAGE", "Main Page", "Balance", r.balance, "DMRBalance", r.dmrBalance,
                "Notification", "Welcome " + r.name, "MenuList", menu, "ImageGalleryList", gallery,
                "AppSetting", settings);
    }

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static String code(int digits) {
        return String.format("%0" + digits + "d", RANDOM.nextInt((int) Math.pow(10, digits)));
    }

    private static String icon(String name) {
        return base() + "Content/menuicons/" + name + ".png";
    }

    private static String base() {
        try {
            return "http://127.0.0.1:" + StubServer.configuredPort() + "/";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
