package stub;

import static stub.StubServer.reply;

import java.util.Map;
import java.util.Random;

/**
 * Part of the server stand-in: the app's start, sign-in and dashboard requests (J1-J9).
 */
final class AppApi {
    /** The oldest app version that the stand-in lets run. */
    static final String MIN_VERSION = "1.0";
    private static final Random RANDOM = new Random();

    private AppApi() {
    }

    static void register(StubServer server) {
        server.route("api/AppStatus", form -> appStatus(form));
        server.route("api/Login", form -> login(server.store, form));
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
                r.pendingOtp = String.format("%06d", RANDOM.nextInt(1_000_000));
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
}
