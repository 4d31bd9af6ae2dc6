package watcher;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cloud.raapidrecharge.DTHRechargeActivity;
import com.cloud.raapidrecharge.MobileRechargeActivity;

/**
 * Watches the PIN input of a recharge confirm dialog. Once four digits are in, the soft keyboard
 * is hidden so that the dialog's confirm button is in view. Mode 2 is the DTH screen; any other
 * mode is the mobile screen.
 */
public final class DthPinWatcher implements TextWatcher {
    public final Activity activity;
    public final int mode;

    public DthPinWatcher(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() != 4) {
            return;
        }
        EditText pinInput;
        switch (this.mode) {
            case 2:
                pinInput = ((DTHRechargeActivity) this.activity).pinInput;
                break;
            default:
                pinInput = ((MobileRechargeActivity) this.activity).pinInput;
                break;
        }
        InputMethodManager manager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(pinInput.getWindowToken(), 0);
    }
}
