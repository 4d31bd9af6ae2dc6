package textfield;

import android.widget.AutoCompleteTextView;

/**
 * A dropdown field's end icon: a tap on the icon (ButtonClickListener 11) opens the field's list
 * of choices, or closes it when it is open.
 */
public final class ViewHelper {
    public final AutoCompleteTextView dropdown;

    public ViewHelper(AutoCompleteTextView dropdown) {
        this.dropdown = dropdown;
    }

    public void onIconClicked() {
        if (dropdown.isPopupShowing()) {
            dropdown.dismissDropDown();
        } else {
            dropdown.showDropDown();
        }
    }
}
