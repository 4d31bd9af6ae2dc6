package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.provider.Settings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

import base.BaseActivity;
import util.BadgeHelper;

/**
 * Registration of a new retailer: username, name, email, address, state and pincode go to
 * registerUrl through ApiRequest's default form (with the app version and the device's android
 * id); the server's answer is shown.
 */
public class RegisterActivity extends BaseActivity {
    public final RegisterActivity context = this;

    public String registerUrl;
    public TextInputEditText userNameInput;
    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    public TextInputEditText addressInput;
    public TextInputEditText stateInput;
    public TextInputEditText pincodeInput;
    public MaterialButton registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        registerUrl = getString(R.string.baseUrl) + "api/Register";

        userNameInput = findViewById(R.id.register_username_input);
        nameInput = findViewById(R.id.register_name_input);
        emailInput = findViewById(R.id.register_email_input);
        addressInput = findViewById(R.id.register_address_input);
        stateInput = findViewById(R.id.register_state_input);
        pincodeInput = findViewById(R.id.register_pincode_input);
        registerButton = findViewById(R.id.register_button);
        registerButton.setOnClickListener(v -> register(BadgeHelper.getText(userNameInput), BadgeHelper.getText(nameInput),
                BadgeHelper.getText(emailInput), BadgeHelper.getText(addressInput), BadgeHelper.getText(stateInput),
                BadgeHelper.getText(pincodeInput)));
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Sends the registration (ApiRequest default form); handleResponse takes the reply. */
    public void register(String userName, String name, String email, String address, String state, String pincode) {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        showProgress(true);
        // The default form reads its fields by position: username, name, email id, address, state,
        // pincode, android id.
        ApiRequest request = new ApiRequest(this, registerUrl, this::handleResponse, error -> {
            showAlert("ERROR", "Error Occurred EX004", true);
            showProgress(false);
        }, userName, name, email, address, state, pincode, androidId != null ? androidId : "", 2);
        addToQueue(request);
    }

    /** Shows the server's StatusDescription, as an error unless Status is SUCCESS; on SUCCESS the form is cleared. */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            boolean success = status.equals("SUCCESS");
            showAlert("REGISTER RESPONSE", description, !success);
            if (success) {
                userNameInput.setText("");
                nameInput.setText("");
                emailInput.setText("");
                addressInput.setText("");
                stateInput.setText("");
                pincodeInput.setText("");
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }
}
