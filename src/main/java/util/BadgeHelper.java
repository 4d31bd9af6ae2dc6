package util;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Small helpers that the screens share: the trimmed text of a field, a coloured badge, a shown
 * dialog, a two-entry request map and a coloured frame around a child view.
 */
public final class BadgeHelper {
    private BadgeHelper() {
    }

    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }

    public static void applyBadge(String color, TextView view, String text) {
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
    }

    public static AlertDialog createDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static HashMap<String, String> mapOf(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** Colours parent's background and returns root's view with the given id. */
    public static View frame(String color, View parent, View root, int id) {
        parent.setBackgroundColor(Color.parseColor(color));
        return root.findViewById(id);
    }
}
