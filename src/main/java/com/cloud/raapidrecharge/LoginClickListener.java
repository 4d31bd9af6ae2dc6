/*
 * Handles the login screen's two buttons, chosen by switching_field. With 0 it validates the user
 * name and password and, only if both pass, calls the activity's login with the device's Android
 * ID. Any other value opens ForgotPasswordActivity.
 */
package com.cloud.raapidrecharge;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import util.BadgeHelper;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int switching_field;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.switching_field = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                String userName = BadgeHelper.getText(loginActivity.userNameInput);
                String password = BadgeHelper.getText(loginActivity.passwordInput);
                // The device's Settings.Secure Android ID, sent along with the credentials.
                String androidId = Settings.Secure.getString(loginActivity.getContentResolver(), "android_id");
                // Valid only at exactly 10 characters; the isEmpty test adds nothing beyond the
                // length test.
                boolean invalid = userName.isEmpty() || userName.length() != 10;
                if (invalid) {
                    loginActivity.userNameInput.setError("Invalid Username");
                }
                // An empty password blocks login even when the user name is valid, and a bad user
                // name blocks it with only its field error.
                if (password.isEmpty()) {
                    loginActivity.passwordInput.setError("Invalid Password");
                } else if (!invalid) {
                    loginActivity.login(userName, password, androidId, "", loginActivity.loginUrl);
                }
                return;
            default:
                loginActivity.startActivity(new Intent(loginActivity.context, ForgotPasswordActivity.class));
                return;
        }
    }
}
