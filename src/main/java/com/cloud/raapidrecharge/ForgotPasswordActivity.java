/*
 * Sets up the forgot-password screen. onCreate builds apiUrl from the base URL, finds the username
 * field and submit button, and hands this activity to ButtonClickListener 3. apiUrl and the views
 * are public fields filled here before the button can be tapped.
 */
package com.cloud.raapidrecharge;

import android.os.Bundle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

/**
 * Forgot password: the 10-character username goes to apiUrl as a FORGOTLOGIN request
 * (ButtonClickListener 3, ForgotPasswordRequest); ResponseCallback shows the server's answer.
 */
public class ForgotPasswordActivity extends BaseActivity {
    public final ForgotPasswordActivity context = this;

    public String apiUrl;
    public TextInputEditText usernameInput;
    public MaterialButton submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Set before the listener is attached, as the request is posted to this address.
        apiUrl = getString(R.string.baseUrl) + "api/ForgotPassword";

        usernameInput = findViewById(R.id.forgot_username_input);
        submitButton = findViewById(R.id.forgot_submit_button);
        submitButton.setOnClickListener(new ButtonClickListener(3, this));
    }

    @Override
    protected void onDestroy() {
        // A request may still be out when the screen closes, so the progress indicator is turned
        // off first.
        showProgress(false);
        super.onDestroy();
    }
}
