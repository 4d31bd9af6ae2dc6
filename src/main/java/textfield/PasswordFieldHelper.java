package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The show/hide toggle of a password field. A tap on the toggle (ButtonClickListener with any
 * action above 11) switches textField between hidden and plain text; the toggle then reads "SHOW"
 * while the password is hidden and "HIDE" while it is visible.
 */
public final class PasswordFieldHelper {
    public final EditText textField;
    public final TextView toggle;

    public PasswordFieldHelper(EditText textField, TextView toggle) {
        this.textField = textField;
        this.toggle = toggle;
        updatePasswordToggle();
    }

    public void updatePasswordToggle() {
        boolean hidden = textField.getTransformationMethod() instanceof PasswordTransformationMethod;
        toggle.setText(hidden ? "SHOW" : "HIDE");
        toggle.setContentDescription(hidden ? "Show password" : "Hide password");
    }
}
