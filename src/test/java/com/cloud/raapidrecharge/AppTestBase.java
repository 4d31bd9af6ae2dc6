package com.cloud.raapidrecharge;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.StubServer;

/**
 * Runs each test against a fresh server from stubs/ on the port that the app's baseUrl names, and
 * drives the screens as a user would: type, tap, wait for the server's reply.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The retailer that the server starts with. */
    static final String USERNAME = "9876543210";
    static final String PASSWORD = "secret123";
    static final String PIN = "1234";

    StubServer server;

    /** A fresh server; an empty database (it outlives a test) and a device id, as a phone has. */
    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
        Thread clear = new Thread(CloudDatabase.getInstance(RuntimeEnvironment.getApplication())::clearAllTables);
        clear.start();
        clear.join();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on it), for at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Lets pending requests finish: runs the main looper for about the given time. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Waits for a new alert dialog after `before` and returns its message. */
    static String alertAfter(AlertDialog before) throws InterruptedException {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog shown", dialog);
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    static void signIn() throws InterruptedException {
        signIn(USERNAME, PASSWORD);
    }

    /** Signs in through the login screen, which stores the user in user_table. */
    static void signIn(String username, String password) throws InterruptedException {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username_input, username);
        type(login, R.id.login_password_input, password);
        tap(login, R.id.login_button);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }
}
