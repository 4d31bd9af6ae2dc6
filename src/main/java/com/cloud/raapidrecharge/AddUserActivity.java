package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;
import store.LocalStore;

/**
 * Adds a user under the signed-in one: username (10 characters), name, email, password (8 or
 * more), 4-digit PIN and user type, checked and sent by AddUserClickListener 0 (AddUserRequest to
 * addUserUrl, answer through AddUserCallback); AddUserClickListener 1 clears the form.
 */
public class AddUserActivity extends BaseActivity {
    public static String addUserUrl;

    public final AddUserActivity context = this;

    /**
     * The signed-in user's credentials in the order AddUserRequest sends them: username,
     * password and the device's android id.
     */
    public String sessionUserId = "";
    public String sessionUserName = "";
    public String sessionPassword = "";

    /** The user types that can be picked. */
    public final String[] userTypes = {"Distributor", "Retailer"};

    public TextInputEditText userNameInput;
    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    public TextInputEditText passwordInput;
    public TextInputEditText pinInput;
    public AutoCompleteTextView userTypeInput;
    public MaterialButton submitButton;
    public MaterialButton resetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        addUserUrl = getString(R.string.baseUrl) + "api/AddUser";

        PinCredentials user = readUser();
        if (user != null) {
            sessionUserId = user.userName;
            sessionUserName = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        sessionPassword = deviceId != null ? deviceId : "";

        userNameInput = findViewById(R.id.add_user_username_input);
        nameInput = findViewById(R.id.add_user_name_input);
        emailInput = findViewById(R.id.add_user_email_input);
        passwordInput = findViewById(R.id.add_user_password_input);
        pinInput = findViewById(R.id.add_user_pin_input);
        userTypeInput = findViewById(R.id.add_user_type_input);
        submitButton = findViewById(R.id.add_user_submit_button);
        resetButton = findViewById(R.id.add_user_reset_button);

        userTypeInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, userTypes));
        submitButton.setOnClickListener(new AddUserClickListener(this, 0));
        resetButton.setOnClickListener(new AddUserClickListener(this, 1));
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** The server's answer (AddUserCallback): its description under its status, as an error or not. */
    public void showStatus(String title, String message, boolean isError) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(isError ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info)
                .setPositiveButton("OK", null)
                .show();
    }

    /** The signed-in user's row of user_table, or null. */
    private PinCredentials readUser() {
        try {
            return new LocalStore(getApplication(), 6).getCredentials();
        } catch (Exception e) {
            return null;
        }
    }
}
