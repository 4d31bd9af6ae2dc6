package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import base.BaseActivity;
import store.LocalStore;
import textfield.PasswordFieldHelper;
import util.BadgeHelper;

/**
 * Sign in: a 10-character username and a password (LoginClickListener 0) go to loginUrl with the
 * device's android id. The server answers SUCCESS with the user (stored in user_table, then
 * MainActivity opens), asks for an OTP for a device it does not know (the OTP dialog, whose submit
 * is DialogClickListener and sends verifyOtp), or gives a FAILURE description. Forgot password
 * (LoginClickListener default) and registration open their own screens.
 */
public class LoginActivity extends BaseActivity {
    public final LoginActivity context = this;

    public String loginUrl;
    /** The device's push token, sent with the login; this build has no push service, so it is empty. */
    public String deviceToken = "";

    public TextInputEditText userNameInput;
    public TextInputEditText passwordInput;
    public TextView passwordToggle;
    public MaterialButton loginButton;
    public MaterialButton forgotPasswordButton;
    public MaterialButton registerButton;

    /** The OTP dialog's input, set while the dialog is open. */
    public TextInputEditText otpInput;
    public AlertDialog otpDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginUrl = getString(R.string.baseUrl) + "api/Login";

        userNameInput = findViewById(R.id.login_username_input);
        passwordInput = findViewById(R.id.login_password_input);
        passwordToggle = findViewById(R.id.login_password_toggle);
        loginButton = findViewById(R.id.login_button);
        forgotPasswordButton = findViewById(R.id.login_forgot_password_button);
        registerButton = findViewById(R.id.login_register_button);

        passwordToggle.setOnClickListener(new ButtonClickListener(12, new PasswordFieldHelper(passwordInput, passwordToggle)));
        loginButton.setOnClickListener(new LoginClickListener(this, 0));
        forgotPasswordButton.setOnClickListener(new LoginClickListener(this, 1));
        registerButton.setOnClickListener(v -> startActivity(new Intent(context, RegisterActivity.class)));
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Sends the login (LOGIN) with an empty or typed OTP; handleLoginResponse takes the reply. */
    public void login(String userName, String password, String androidId, String otp, String url) {
        sendLogin(userName, password, androidId, otp, deviceToken, url);
    }

    /** The OTP dialog's submit: the same login, now with the OTP the user typed. */
    public void verifyOtp(String userName, String password, String androidId, String otp, String token) {
        sendLogin(userName, password, androidId, otp, token, loginUrl);
    }

    private void sendLogin(String userName, String password, String androidId, String otp, String token, String url) {
        showProgress(true);
        StringRequest request = new StringRequest(1, url, response -> handleLoginResponse(response, userName, password, androidId), error -> {
            showAlert("ERROR", "Error Occurred EX004", true);
            showProgress(false);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = BadgeHelper.mapOf("username", userName, "password", password);
                params.put("version", getString(R.string.version));
                params.put("androidid", androidId != null ? androidId : "");
                params.put("otp", otp);
                params.put("fcmtoken", token != null ? token : "");
                params.put("requesttype", "LOGIN");
                return params;
            }
        };
        addToQueue(request);
    }

    /**
     * SUCCESS with StatusType LOGIN: the user (UserID, Name, UserType, Pin, Balance, DMRBalance,
     * Notification) replaces the row of user_table and MainActivity opens. SUCCESS with StatusType
     * OTP: the OTP dialog opens. Any other Status shows its description as an error.
     */
    public void handleLoginResponse(String response, String userName, String password, String androidId) {
        showProgress(false);
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else if (statusType.equals("OTP")) {
                showOtpDialog(userName, password, androidId);
            } else {
                PinCredentials user = new PinCredentials(object.getString("UserID"), userName, password,
                        object.getString("Pin"), object.getString("Name"), object.getString("UserType"),
                        object.optString("Balance", "0"), object.optString("DMRBalance", "0"),
                        object.optString("Notification", ""));
                saveUser(user);
                if (otpDialog != null) {
                    otpDialog.dismiss();
                }
                startActivity(new Intent(context, MainActivity.class).putExtra("signedIn", true));
                finish();
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
    }

    /** Replaces the stored user: user_table is cleared, then the new row inserted (in that order). */
    public void saveUser(PinCredentials user) {
        UserDao dao = new LocalStore(getApplication(), 6).dao;
        new DatabaseWriteTask(dao, 0, 0).execute(new Void[0]);
        new DatabaseWriteTask(dao, 1, 0).execute(new PinCredentials[]{user});
    }

    /** The OTP dialog (layout dialog_otp); its submit is DialogClickListener (OTP Required check, verifyOtp). */
    public void showOtpDialog(String userName, String password, String androidId) {
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_otp, null);
        otpDialog = BadgeHelper.createDialog(new AlertDialog.Builder(this), view, false);
        otpInput = view.findViewById(R.id.otp_input);
        MaterialButton submitButton = view.findViewById(R.id.otp_submit);
        MaterialButton cancelButton = view.findViewById(R.id.otp_cancel);
        submitButton.setOnClickListener(new DialogClickListener(this, userName, password, androidId, 1));
        cancelButton.setOnClickListener(new DialogCancelListener(otpDialog, 0));
    }
}
