package textfield;

import android.view.View;
import android.widget.EditText;

/**
 * A text field with a clear icon: the icon shows only while the field holds text. A tap on the
 * icon (ButtonClickListener 10) empties the field and then updates the icon.
 */
public final class ClearableField {
    public final EditText editText;
    public final View clearIcon;

    public ClearableField(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
        updateClearIcon();
    }

    /** Shows the clear icon while the field has text, hides it while the field is empty. */
    public void updateClearIcon() {
        boolean hasText = editText.getText() != null && editText.getText().length() > 0;
        clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
