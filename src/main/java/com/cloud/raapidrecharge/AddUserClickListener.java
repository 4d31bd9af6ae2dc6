/*
 * Handles the two buttons of the add-user form, chosen by switching_field. With 0 it validates the
 * six inputs and, only if all pass, shows progress and queues an AddUserRequest carrying the
 * session credentials and the form values. With any other value it clears the form and the error
 * marks. Validation marks each failing field with setError instead of stopping at the first
 * failure, so all problems show at once. AddUserCallback receives the reply, updates the status
 * and hides the progress again.
 */
package com.cloud.raapidrecharge;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import java.util.regex.Pattern;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import util.BadgeHelper;

public final class AddUserClickListener implements View.OnClickListener {
    public final AddUserActivity activity;
    /**
     * Selects the action in onClick: 0 submits and any other value resets.
     */
    public final int switching_field;

    public AddUserClickListener(AddUserActivity addUserActivity, int i) {
        this.switching_field = i;
        this.activity = addUserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        AddUserActivity addUserActivity = this.activity;
        switch (i) {
            case 0:
                String userName = BadgeHelper.getText(addUserActivity.userNameInput);
                String name = BadgeHelper.getText(addUserActivity.nameInput);
                String email = BadgeHelper.getText(addUserActivity.emailInput);
                String password = BadgeHelper.getText(addUserActivity.passwordInput);
                String pin = BadgeHelper.getText(addUserActivity.pinInput);
                String userType = addUserActivity.userTypeInput.getText().toString();
                // Starts true and becomes false only in the pin pattern branch below, when no
                // earlier check failed; this flag alone decides whether the request is sent.
                boolean invalid = true;
                // A user name passes only at exactly 10 characters, so an empty one fails here
                // too.
                boolean hasError = userName.length() != 10;
                if (hasError) {
                    addUserActivity.userNameInput.setError("UserName Required");
                    hasError = true;
                }
                if (name.isEmpty()) {
                    addUserActivity.nameInput.setError("Name Required");
                    hasError = true;
                }
                if (email.isEmpty()) {
                    addUserActivity.emailInput.setError("EMailID Required");
                    hasError = true;
                }
                // Runs even for an empty email, so an empty email ends with "EMailID Not Valid"
                // replacing "EMailID Required", because setError keeps only the latest message.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    addUserActivity.emailInput.setError("EMailID Not Valid");
                    hasError = true;
                }
                if (password.length() < 8) {
                    addUserActivity.passwordInput.setError("Password Minimum 8 character Required");
                    hasError = true;
                }
                if (pin.length() != 4) {
                    addUserActivity.pinInput.setError("Pin number 4 Digit Required");
                    hasError = true;
                }
                // Four digits, none of them repeated
                if (Pattern.compile("^(?!.*(.).*\\1)\\d{4}$").matcher(pin).matches()) {
                    // The only place invalid can turn false: "1234" with no other error is sent,
                    // while "1123" fails the pattern and keeps invalid true.
                    invalid = hasError;
                } else {
                    // For a pin of the wrong length this replaces the 4-digit message set above,
                    // because the pattern fails too.
                    addUserActivity.pinInput.setError("Pin number not valid");
                }
                // An empty user type only shows a toast and blocks sending, without marking a
                // field. A non-empty type still needs invalid to be false.
                if (userType.isEmpty()) {
                    Toast.makeText(addUserActivity.context, "Invalid UserType", 1).show();
                } else if (!invalid) {
                    String sessionUserId = addUserActivity.sessionUserId;
                    String sessionUserName = addUserActivity.sessionUserName;
                    String sessionPassword = addUserActivity.sessionPassword;
                    String url = AddUserActivity.addUserUrl;
                    addUserActivity.showProgress(true);
                    // Two separate AddUserCallback instances go into the request, and both refer
                    // to the same activity, so success and error both end by hiding progress.
                    AddUserCallback addUserCallback = new AddUserCallback(addUserActivity);
                    AddUserRequest request = new AddUserRequest(addUserActivity, url, addUserCallback, new AddUserCallback(addUserActivity), sessionUserId, sessionUserName, sessionPassword, userName, name, email, password, pin, userType, 0);
                    // 30-second timeout, with Volley's default retry count and backoff multiplier.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    RequestQueue queue = addUserActivity.requestQueue();
                    request.setRetryPolicy(retryPolicy);
                    queue.add(request);
                }
                return;
            default:
                addUserActivity.userNameInput.setText("");
                addUserActivity.nameInput.setText("");
                addUserActivity.emailInput.setText("");
                addUserActivity.passwordInput.setText("");
                addUserActivity.pinInput.setText("");
                addUserActivity.userTypeInput.setText("");
                addUserActivity.userNameInput.setError(null);
                addUserActivity.nameInput.setError(null);
                addUserActivity.emailInput.setError(null);
                addUserActivity.passwordInput.setError(null);
                addUserActivity.pinInput.setError(null);
                return;
        }
    }
}
