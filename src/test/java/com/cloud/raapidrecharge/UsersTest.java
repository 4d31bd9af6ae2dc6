/*
 * Tests the user screens. The user picker returns a chosen user to the screen that opened it, and
 * the add-user form checks each field before sending. The user list reloads on resume, and the
 * settings list shows one row per operator. USER and FIELDS are parallel arrays, value i going
 * into field i, and both fill and rejected build on them; rejected changes one value and checks
 * that no progress dialog appeared. Users come either from the store through addUnder or from the
 * form, and results are read back from the stub store.
 */
package com.cloud.raapidrecharge;

import static com.cloud.raapidrecharge.AppLauncher.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import store.LocalStore;
import stub.Store;

public class UsersTest extends AppTestBase {
    /**
     * USER[i] is typed into FIELDS[i], so both arrays must keep the same length and order.
     */
    private static final String[] USER = {"9123456780", "Asha Traders", "asha@example.com", "password1", "5678", "Retailer"};
    private static final int[] FIELDS = {R.id.add_user_username_input, R.id.add_user_name_input, R.id.add_user_email_input,
            R.id.add_user_password_input, R.id.add_user_pin_input, R.id.add_user_type_input};

    /**
     * Creates a user whose parent is the signed-in retailer's userId, with a fixed password and
     * pin.
     */
    private Store.Retailer addUnder(String username, String name) {
        return server.store.addRetailer(username, "password1", "5678", name, "Retailer", server.store.retailers.get(USERNAME).userId);
    }

    private static AddUserActivity fill(String... values) {
        AddUserActivity add = start(AddUserActivity.class);
        // Extra values are ignored, and fewer than FIELDS.length throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FIELDS.length; i++) {
            type(add, FIELDS[i], values[i]);
        }
        return add;
    }

    /** Submits the form with one value changed; nothing may be sent. Returns that field's error. */
    private static String rejected(int field, String value) {
        // The clone leaves USER unchanged for later calls.
        String[] values = USER.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (FIELDS[i] == field) {
                values[i] = value;
            }
        }
        AddUserActivity add = fill(values);
        tap(add, R.id.add_user_submit_button);
        // A null progressDialog means submit stopped before any request was sent.
        assertNull(add.progressDialog);
        // String.valueOf gives "null" when the field has no error, as with the user type, whose
        // refusal shows as a toast.
        return String.valueOf(((TextView) add.findViewById(field)).getError());
    }

    @Test
    public void pickedUserGoesBackToTheCaller() throws Exception {
        signIn();
        // Two users under the signed-in retailer, and only the first matches the search below.
        Store.Retailer asha = addUnder("9123456780", "Asha Traders");
        addUnder("9123456781", "Ravi Stores");
        PaymentActivity payment = start(PaymentActivity.class);
        tap(payment, R.id.select_user_button);
        // The picker is started for a result, and the same intent starts ToUserListActivity so its
        // result can be fed back.
        ShadowActivity.IntentForResult opened = shadowOf(payment).getNextStartedActivityForResult();
        ToUserListActivity picker = start(ToUserListActivity.class, opened.intent);
        RecyclerView list = picker.findViewById(R.id.to_user_recycler);
        waitFor(() -> list.getChildCount() == 2);
        // Reads the rows the picker saved in the local table directly, and the first row is the
        // first user added.
        LocalStore table = new LocalStore(RuntimeEnvironment.getApplication(), 4);
        List<?> rows = (List<?>) new DatabaseLoadTask(table, (PaymentUserDao) table.dao).execute().get();
        assertEquals(asha.username, ((PaymentUserList) rows.get(0)).userName);

        ((SearchView) picker.findViewById(R.id.to_user_search_view)).setQuery("asha", false);
        // The lowercase query matches the mixed-case name, leaving one row.
        waitFor(() -> list.getChildCount() == 1);
        // The row shows userId, username, name and type in that order.
        assertEquals(List.of(asha.userId, "9123456780", "Asha Traders", "Retailer"), visibleTexts(list.getChildAt(0)));
        list.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the picker's result intent back to the payment screen, which fills the to-user
        // field with the userId.
        shadowOf(payment).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(asha.userId, ((TextView) payment.findViewById(R.id.to_user_input)).getText().toString());

        // Opened with response TOUSERLIST, the user list works as a picker: a row tap finishes
        // with that user's id in the result extra.
        UserListActivity users = start(UserListActivity.class, new Intent().putExtra("response", "TOUSERLIST"));
        waitFor(() -> users.userRecycler.getChildCount() > 0);
        users.userRecycler.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(users).getResultCode());
        assertEquals(asha.userId, shadowOf(users).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void addedUserShowsInTheList() throws Exception {
        signIn();
        // The controller is kept so the screen can be paused and resumed later, and resuming
        // reloads the list.
        ActivityController<UserListActivity> screen = Robolectric.buildActivity(UserListActivity.class).setup();
        UserListActivity users = screen.get();
        waitFor(() -> users.emptyText.getText().length() > 0);
        assertEquals("No records found", users.emptyText.getText().toString());
        tap(users, R.id.user_list_add_button);
        // The intent that the add button started is used here to start AddUserActivity.
        AddUserActivity add = start(AddUserActivity.class, shadowOf(users).getNextStartedActivity());
        for (int i = 0; i < FIELDS.length; i++) {
            type(add, FIELDS[i], USER[i]);
        }
        tap(add, R.id.add_user_submit_button);
        String message = alertAfter(ShadowAlertDialog.getLatestAlertDialog());
        Store.Retailer added = server.store.retailers.get("9123456780");
        // The reply names the userId that the store assigned to the new user.
        assertEquals("User 9123456780 added with UserID " + added.userId, message);
        assertEquals(server.store.retailers.get(USERNAME).userId, added.parent);
        assertEquals("password1 5678 asha@example.com Retailer", added.password + " " + added.pin + " " + added.email + " " + added.userType);

        // After the resume the list holds the added user with status ACTIVE.
        screen.pause().resume();
        waitFor(() -> users.userRecycler.getChildCount() == 1);
        List<String> row = visibleTexts(users.userRecycler.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of(added.userId, "9123456780", "Asha Traders", "Retailer", "ACTIVE")));

        // Submitting the same form again is refused as a duplicate, and the store keeps two
        // retailers: the signed-in one and the new one.
        tap(add, R.id.add_user_submit_button);
        assertEquals("UserName 9123456780 already exists", alertAfter(ShadowAlertDialog.getLatestAlertDialog()));
        assertEquals(2, server.store.retailers.size());
    }

    @Test
    public void settingsListShowsEachOperator() throws Exception {
        signIn();
        UserSettingsActivity settings = start(UserSettingsActivity.class);
        RecyclerView list = settings.settingsRecycler;
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 0 shows the check_green icon and row 3 cancel_red, each beside its own values.
        assertTrue(visibleTexts(row(list, 0)).containsAll(List.of("Skyline Mobile", "10000.0", "PERCENT", "2.5")));
        assertEquals(R.drawable.check_green, tick(row(list, 0)));
        assertTrue(visibleTexts(row(list, 3)).containsAll(List.of("City Power", "20000.0", "FLAT", "5.0")));
        assertEquals(R.drawable.cancel_red, tick(row(list, 3)));
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Row 3 may be off screen, so the list scrolls to it and settles first; the holder is null
        // until laid out.
        list.scrollToPosition(position);
        settle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int tick(View row) {
        // Returns the resource id the right-hand icon's drawable was created from, for comparison
        // with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.icon_right)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addUserChecksEachFieldBeforeSending() {
        // Nine digits fail the username check just as an empty value does.
        assertEquals("UserName Required", rejected(R.id.add_user_username_input, "912345678"));
        assertEquals("UserName Required", rejected(R.id.add_user_username_input, ""));
        assertEquals("Name Required", rejected(R.id.add_user_name_input, ""));
        assertEquals("EMailID Not Valid", rejected(R.id.add_user_email_input, "asha@"));
        assertEquals("EMailID Not Valid", rejected(R.id.add_user_email_input, ""));
        assertEquals("Password Minimum 8 character Required", rejected(R.id.add_user_password_input, "passwor"));
        assertEquals("Pin number not valid", rejected(R.id.add_user_pin_input, "123"));
        // A four-digit pin can still be refused, as "1213" shows, so length is not the only check.
        assertEquals("Pin number not valid", rejected(R.id.add_user_pin_input, "1213"));
        assertEquals("Pin number not valid", rejected(R.id.add_user_pin_input, "12a4"));
        // An empty user type sets no field error, and its refusal shows as a toast.
        rejected(R.id.add_user_type_input, "");
        assertEquals("Invalid UserType", ShadowToast.getTextOfLatestToast());
        // None of the attempts reached the store, which still holds only one retailer.
        assertEquals(1, server.store.retailers.size());

        AddUserActivity add = fill(USER);
        // Reset empties every field of the form.
        tap(add, R.id.add_user_reset_button);
        for (int field : FIELDS) {
            assertEquals("", ((TextView) add.findViewById(field)).getText().toString());
        }
    }
}
