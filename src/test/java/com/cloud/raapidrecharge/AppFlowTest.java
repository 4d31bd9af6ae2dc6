/*
 * Drives the app's screens end to end under Robolectric against a fake server whose stored
 * retailers the tests read and change. Most tests first sign in, then start a screen, type into
 * its fields and tap its buttons, and check what follows: field errors, alerts, toasts, the next
 * started activity, or changes on the server side. opens waits for a screen to start another and
 * returns that intent, so one test can continue on the screen that opened.
 */
package com.cloud.raapidrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import store.LocalStore;
import stub.Store;

/** Start, sign-in, forgot password, registration and the dashboard. */
public class AppFlowTest extends AppTestBase {

    /**
     * Changes the ANDROID_ID that screens read, so a later login looks as if it comes from another
     * device.
     */
    private static void device(String id) {
        Settings.Secure.putString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /**
     * The fake server's record of the demo retailer. Tests set its balance and read its pendingOtp
     * and devices.
     */
    private Store.Retailer demo() {
        return server.store.retailers.get(USERNAME);
    }

    /**
     * Clears the activities that sign-in started, so a later opens call sees only what the test's
     * own screen starts.
     */
    private static void signedIn() throws Exception {
        signIn();
        shadowOf(getApplication()).clearNextStartedActivities();
    }

    /**
     * Waits until screen a has started another activity, takes it off the queue and checks its
     * class. The intent is returned so a test can read its extras or start the screen with it.
     */
    private static Intent opens(Activity a, Class<?> screen) throws Exception {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Returns as soon as the button is tapped. Callers wait for the reply through opens or
     * alertAfter.
     */
    private static LoginActivity login(String user, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username_input, user);
        type(login, R.id.login_password_input, password);
        tap(login, R.id.login_button);
        return login;
    }

    /**
     * Waits until both the menu and the theme config have loaded, so the checks do not race the
     * replies.
     */
    private static MainActivity dashboard() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent().putExtra("signedIn", true));
        waitFor(() -> main.menuItems.size() > 0 && main.readThemeConfig() != null);
        settle(100);
        return main;
    }

    /**
     * Clicks the laid-out child at that index, so the position counts only rows that have been
     * bound.
     */
    private static void tapMenu(MainActivity main, int position) {
        main.menuRecycler.getChildAt(position).performClick();
    }

    private static void submitPin(MainActivity main, String pin) {
        main.pinInput.setText(pin);
        main.pinDialog.findViewById(R.id.main_pin_submit).performClick();
    }

    private static void submitOtp(LoginActivity login, String otp) {
        login.otpInput.setText(otp);
        login.otpDialog.findViewById(R.id.otp_submit).performClick();
    }

    /**
     * With no stored user the splash leads to login. Once signed in, it leads to the dashboard.
     */
    @Test
    public void splashOpensLoginOrMain() throws Exception {
        opens(start(SplashActivity.class), LoginActivity.class);
        signedIn();
        opens(start(SplashActivity.class), MainActivity.class);
    }

    @Test
    public void login() throws Exception {
        // A bad username and an empty password each put an error on their own field.
        LoginActivity bad = login("12345", "");
        assertEquals("Invalid Username", "" + bad.userNameInput.getError());
        assertEquals("Invalid Password", "" + bad.passwordInput.getError());
        assertEquals("Invalid Username or Password", alertAfter(login(USERNAME, "wrong").progressDialog));

        opens(login(USERNAME, PASSWORD), MainActivity.class);
        // A good login stores the user row, read back here through user_table (LocalStore id 6).
        assertEquals("Demo Retailer", new LocalStore(getApplication(), 6).getCredentials().name);
    }

    @Test
    public void otpForASecondDevice() throws Exception {
        signedIn();
        // The device now differs from the signed-in one, so the same credentials lead to the OTP
        // dialog and not straight to the dashboard.
        device("device-2");
        LoginActivity login = login(USERNAME, PASSWORD);
        waitFor(() -> login.otpDialog != null);
        submitOtp(login, "");
        assertEquals("OTP Required", "" + login.otpInput.getError());
        submitOtp(login, "x");
        assertEquals("Invalid OTP", alertAfter(login.progressDialog));
        // A wrong OTP opens no screen.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);

        // The OTP the server issued opens the dashboard and adds device-2 to the retailer's
        // devices.
        submitOtp(login, demo().pendingOtp);
        opens(login, MainActivity.class);
        assertTrue(demo().devices.contains("device-2"));
    }

    private static void ask(ForgotPasswordActivity forgot, String user) {
        type(forgot, R.id.forgot_username_input, user);
        tap(forgot, R.id.forgot_submit_button);
    }

    @Test
    public void forgotPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.login_forgot_password_button);
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, opens(login, ForgotPasswordActivity.class));
        // This input is rejected at the field, before any request is made.
        ask(forgot, "98765");
        assertEquals("Username Required", "" + forgot.usernameInput.getError());
        // An unknown number reaches the server and gets an alert.
        ask(forgot, "9000000000");
        assertEquals("Username is not registered", alertAfter(forgot.progressDialog));
        ask(forgot, USERNAME);
        assertEquals("Password sent to the mobile number of Demo Retailer", alertAfter(forgot.progressDialog));
    }

    @Test
    public void register() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class);
        String answer = "";
        // Registers the same number twice. The first pass succeeds and empties the username field
        // (nothing between the pipes); the second is refused and keeps 9123456780 in the field.
        for (int i = 0; i < 2; i++) {
            type(reg, R.id.register_username_input, "9123456780");
            type(reg, R.id.register_name_input, "New Shop");
            tap(reg, R.id.register_button);
            answer += alertAfter(reg.progressDialog) + "|" + reg.userNameInput.getText() + "|";
        }
        assertEquals("Registered. Password and PIN sent to 9123456780||Username already registered|9123456780|", answer);
        assertEquals("New Shop", server.store.retailers.get("9123456780").name);
    }

    @Test
    public void mainPage() throws Exception {
        signedIn();
        demo().balance = 4321.5;
        MainActivity main = dashboard();
        // The balance is shown with two decimals: 4321.5 becomes "₹ 4321.50".
        assertEquals("\u20b9 4321.50", "" + main.balanceText.getText());
        assertEquals("\u20b9 2000.00", "" + main.dmrBalanceText.getText());
        main.showMenu();
        assertEquals(22, main.menuItems.size());
        assertEquals("Blue", main.readThemeConfig().themeName);
        assertEquals(2, main.galleryLayout.getChildCount());
        ImageView icon = main.findViewById(R.id.menu_icon);
        waitFor(() -> icon.getDrawable() != null);
        assertTrue(icon.getDrawable() != null);
    }

    @Test
    public void menuOpensTheNamedScreen() throws Exception {
        signedIn();
        MainActivity main = dashboard();
        // Position 0 opens the mobile recharge screen with the title extra "Mobile"; 6 opens
        // OtherActivity.
        tapMenu(main, 0);
        assertEquals("Mobile", opens(main, MobileRechargeActivity.class).getStringExtra("title"));
        tapMenu(main, 6);
        opens(main, OtherActivity.class);
        // Position 7 starts the dashboard again and finishes the current one.
        tapMenu(main, 7);
        opens(main, MainActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void pinCheck() throws Exception {
        signedIn();
        demo().balance = 4321.5;
        MainActivity main = start(MainActivity.class);
        // "12" fails at the field. "9999" reaches the server and comes back as a toast.
        submitPin(main, "12");
        assertEquals("Invalid Pin", "" + main.pinInput.getError());
        submitPin(main, "9999");
        assertEquals("Invalid Pin", ShadowToast.getTextOfLatestToast());
        // The correct PIN closes the dialog and loads the balance.
        submitPin(main, PIN);
        waitFor(() -> ("" + main.balanceText.getText()).contains("4321"));
        assertEquals("\u20b9 4321.50", "" + main.balanceText.getText());
        assertFalse(main.pinDialog.isShowing());
    }

    @Test
    public void whatsApp() throws Exception {
        signedIn();
        dashboard();
        ContactActivity contact = start(ContactActivity.class);
        assertEquals("18001234567", "" + contact.customerCareText.getText());
        tap(contact, R.id.contact_whatsapp_button);
        assertEquals("https://api.whatsapp.com/send?phone=919876500000&text=", shadowOf(contact).getNextStartedActivity().getDataString());
        // From here Robolectric resolves each started intent, so the second tap finds no app to
        // open it and shows the toast.
        shadowOf(getApplication()).checkActivities(true);
        tap(contact, R.id.contact_whatsapp_button);
        assertEquals("Whatsapp not installed on your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedTheme() throws Exception {
        signedIn();
        dashboard();
        // The saved theme must give both the dashboard and an unrelated plan screen the same
        // primary and status bar colours.
        for (Activity screen : new Activity[]{dashboard(), start(DTHPlanActivity.class, new Intent().putExtra("response", "{}"))}) {
            TypedValue primary = new TypedValue();
            screen.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            assertEquals(Color.parseColor("#0D47A1"), primary.data);
            assertEquals(Color.parseColor("#002171"), screen.getWindow().getStatusBarColor());
        }
        // Only checks that drawing a border with prefixed and plain colour entries does not throw.
        GradientBorderDrawable border = new GradientBorderDrawable("#000000", new String[]{"B#00FF00", "S#0000FF", "#FF0000", "#0000FF"}, 8);
        border.setBounds(0, 0, 100, 50);
        border.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
    }
}
