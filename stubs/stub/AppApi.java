package stub;

import static stub.StubServer.reply;

import java.util.Map;

/**
 * Part of the server stand-in: the app's start, sign-in and dashboard requests (J1-J9).
 */
final class AppApi {
    /** The oldest app version that the stand-in lets run. */
    static final String MIN_VERSION = "1.0";

    private AppApi() {
    }

    static void register(StubServer server) {
        server.route("api/AppStatus", form -> appStatus(form));
    }

    static Map<String, Object> appStatus(Map<String, String> form) {
        if (form.getOrDefault("version", "").compareTo(MIN_VERSION) < 0) {
            return reply("FAILURE", "APPSTATUS", "Please update the app to version " + MIN_VERSION);
        }
        return reply("SUCCESS", "APPSTATUS", "App is up to date");
    }
}
