package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;
import util.BadgeHelper;

/**
 * Forgot password: the 10-character username goes to apiUrl as a FORGOTLOGIN request
 * (ButtonClickListener 3, ForgotPasswordRequest); ResponseCallback shows the server's answer.
 */
public class ForgotPasswordActivity extends BaseActivity {
    public final ForgotPasswordActivity context = this;

    public String apiUrl;
    public TextInputEditText usernameInput;
    public MaterialButton submitButton;
    public AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        apiUrl = getString(R.string.baseUrl) + "api/ForgotPassword";

        usernameInput = findViewById(R.id.forgot_username_input);
        submitButton = findViewById(R.id.forgot_submit_button);
        submitButton.setOnClickListener(new ButtonClickListener(3, this));
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    public void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = BadgeHelper.createDialog(new AlertDialog.Builder(this), LayoutInflater.from(this).inflate(R.layout.dialog_progress, null), false);
            } else {
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showAlert(String title, String message, boolean isError) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(isError ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info)
                .setPositiveButton("OK", null)
                .show();
    }
}
