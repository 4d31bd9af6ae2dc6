/*
 * Dispatches clicks for many screens through one listener: the constructor stores an action code
 * and a target, and onClick casts the target to the type that code expects, so each code must be
 * paired with the right target or the cast throws ClassCastException. Codes 0, 2 and 4 to 8 belong
 * to report screens and open the user picker. Code 1 opens a WhatsApp chat, code 3 sends a
 * forgot-password request, code 10 clears a text field, and code 11 forwards an icon click. Any
 * other code toggles password visibility.
 */
package com.cloud.raapidrecharge;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.datepicker.MaterialDatePicker;

import textfield.ClearableField;
import textfield.PasswordFieldHelper;
import textfield.ViewHelper;
import util.BadgeHelper;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick, and with it the cast applied to target.
     */
    public final int action;
    /**
     * Screen, field or dialog the branch acts on; it is stored untyped and cast only when clicked.
     */
    public final Object target;

    public ButtonClickListener(int type, Object object) {
        this.action = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0: {
                // Codes 0, 2 and 4 to 8 share this pattern: only a user whose userType is not
                // "Retailer" gets the picker, and a Retailer's click does nothing.
                CompliantReportActivity activity = (CompliantReportActivity) target;

                if (!activity.userType.equals("Retailer")) {
                    Intent intent = new Intent(activity.context, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");

                    // The launcher belongs to the activity, so the user chosen in
                    // ToUserListActivity comes back through that activity's own result callback.
                    activity.userListLauncher.launch(intent);
                }
                return;
            }

            case 1: {
                ContactActivity activity = (ContactActivity) target;

                Intent intent = new Intent(Intent.ACTION_VIEW);

                try {
                    // The number goes into the send link unencoded, so the stored whatsappNumber
                    // must already be in the form the link expects.
                    Uri intentusing = Uri.parse("https://api.whatsapp.com/send?phone=" + activity.whatsappNumber + "&text=");
                    intent.setData(intentusing);
                    // startActivity fails when no installed app can handle the link, and the catch
                    // turns that failure into a toast.
                    activity.startActivity(intent);

                } catch (Exception e) {
                    Toast.makeText(activity.context, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 2: {
                DayReportActivity activity = (DayReportActivity) target;

                if (!activity.userType.equals("Retailer")) {
                    Intent intent = new Intent(activity.context, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");

                    activity.userListLauncher.launch(intent);
                }
                return;
            }
            case 3: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) target;

                String username = BadgeHelper.getText(activity.usernameInput);
                // Reads the device's secure Android ID, which is sent with the username.
                String androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
                // The request is sent only when the username is exactly 10 characters; a
                // five-character entry falls through to the field error. The isEmpty check is
                // implied by the length test.
                if (!username.isEmpty() && username.length() == 10) {
                    String apiUrl = activity.apiUrl;
                    // The progress indicator is shown before the request is queued, so
                    // ResponseCallback is left to hide it once a response or error arrives.
                    activity.showProgress(true);
                    StringRequest request = new ForgotPasswordRequest(activity,
                            apiUrl,
                            new ResponseCallback(activity),
                            new ResponseCallback(activity),
                            username, androidId, "FORGOTLOGIN", 4);

                    // Allows 30 seconds per attempt instead of Volley's shorter default, with the
                    // library's default retry count and backoff multiplier.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

                    // Each click adds to the screen's one request queue.
                    RequestQueue requestQueue = activity.requestQueue();
                    request.setRetryPolicy(retryPolicy);
                    requestQueue.add(request);

                } else {
                    activity.usernameInput.setError("Username Required");
                }
                return;
            }

            case 4: {
                PaymentReportActivity activity = (PaymentReportActivity) target;

                if (!activity.userType.equals("Retailer")) {
                    Intent intent = new Intent(activity.context, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");

                    activity.userListLauncher.launch(intent);
                }
                return;
            }

            case 5: {
                PaymentRequestReportActivity activity = (PaymentRequestReportActivity) target;

                if (!activity.userType.equals("Retailer")) {
                    Intent intent = new Intent(activity.context, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");

                    activity.userListLauncher.launch(intent);
                }
                return;
            }

            case 6: {
                RechargeReportActivity activity = (RechargeReportActivity) target;

                if (!activity.userType.equals("Retailer")) {
                    Intent intent = new Intent(activity.context, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");

                    activity.userListLauncher.launch(intent);
                }
                return;
            }

            case 7: {
                SalesOrderReportActivity activity = (SalesOrderReportActivity) target;

                if (!activity.userType.equals("Retailer")) {
                    Intent intent = new Intent(activity.context, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");

                    activity.userListLauncher.launch(intent);
                }
                return;
            }

            case 8: {
                TransactionReportActivity activity = (TransactionReportActivity) target;

                if (!activity.userType.equals("Retailer")) {
                    Intent intent = new Intent(activity.context, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");

                    activity.userListLauncher.launch(intent);
                }
                return;
            }

            case 9: {
                MaterialDatePicker mDialog = (MaterialDatePicker) target;
                mDialog.getSelection();
                throw null;
            }

            case 10: {
                ClearableField v = (ClearableField) target;
                // A field with no EditText attached ignores the click.
                if (v.editText == null)
                    break;

                Editable edittable = v.editText.getText();
                if (edittable != null) {
                    // The Editable is cleared in place, so the text is removed without replacing
                    // the field's buffer.
                    edittable.clear();
                }
                // Runs after clearing, so the clear icon is updated against the now-empty text.
                v.updateClearIcon();
                break;
            }

            case 11: {
                ViewHelper clearableEditableControl = (ViewHelper) target;
                clearableEditableControl.onIconClicked();
                break;
            }

            // Toggles the password field between hidden and visible text, keeping the cursor position.
            default: {
                PasswordFieldHelper v = (PasswordFieldHelper) target;
                if (v.textField == null) {
                    return;
                }

                // The cursor is read before swapping the transformation, because setting a
                // transformation method can move the selection.
                int i = v.textField.getSelectionEnd();

                // A field showing dots becomes plain text, and any other state, including no
                // transformation, switches to dots.
                if (v.textField != null && v.textField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    v.textField.setTransformationMethod(null);
                } else {
                    v.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // getSelectionEnd returns -1 when the field has no selection, and in that case no
                // cursor is restored.
                if (i >= 0) {
                    v.textField.setSelection(i);
                }
                v.updatePasswordToggle();
                break;
            }
        }
    }
}
