package style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's one styling helper: applies the fonts, colours and sizes that the saved app settings
 * give to labels, values, inputs and buttons. A font is a family name ("sans-serif", "serif",
 * "monospace", ...); an empty text, font or a zero size leaves that part as the layout has it.
 */
public class TextStyler {
    public final int textSize;

    public TextStyler(int textSize) {
        this.textSize = textSize;
    }

    public static void styleTextView(TextView view, String text, String font, int color, int size) {
        applyFont(view, text, font, Typeface.NORMAL, color);
        if (size > 0) {
            view.setTextSize(size);
        }
    }

    public static void applyFont(TextView view, String text, String font, int style, int color) {
        if (!text.isEmpty()) {
            view.setText(text);
        }
        if (font != null && !font.isEmpty()) {
            view.setTypeface(Typeface.create(font, style));
        } else if (style != Typeface.NORMAL) {
            view.setTypeface(view.getTypeface(), style);
        }
        if (color != 0) {
            view.setTextColor(color);
        }
    }

    /** A message in the given colour, size and style (Typeface.BOLD, ...). */
    public void styleTextView(TextView view, String text, int color, int size, int style) {
        applyFont(view, text, "", style, color);
        view.setTextSize(size > 0 ? size : textSize);
    }

    public static void styleEditText(EditText input, String font, int color, int size) {
        styleTextView(input, "", font, color, size);
    }

    public static void styleInputLayout(TextInputLayout layout, String font, String hintFont, int color) {
        if (hintFont != null && !hintFont.isEmpty()) {
            layout.setTypeface(Typeface.create(hintFont, Typeface.NORMAL));
        } else if (font != null && !font.isEmpty()) {
            layout.setTypeface(Typeface.create(font, Typeface.NORMAL));
        }
        if (color != 0) {
            layout.setBoxStrokeColor(color);
            layout.setHintTextColor(ColorStateList.valueOf(color));
        }
    }

    /** A dialog button: its label and font, text and fill colours and its outline. */
    public static void styleButton(MaterialButton button, String font, String label, int textColor, int backgroundColor, int strokeColor) {
        applyFont(button, label, font, Typeface.NORMAL, textColor);
        if (backgroundColor != 0) {
            button.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
        if (strokeColor != 0) {
            button.setStrokeColor(ColorStateList.valueOf(strokeColor));
            button.setStrokeWidth(2);
        }
    }

    /** A button in the given fill and text colour, text size and style, and corner radius. */
    public void styleButton(MaterialButton button, int backgroundColor, int textColor, int size, int style, int cornerRadius) {
        styleButton(button, "", "", textColor, backgroundColor, 0);
        button.setTypeface(button.getTypeface(), style);
        button.setTextSize(size > 0 ? size : textSize);
        button.setCornerRadius(cornerRadius);
    }

    /** A header or banner: a "#RRGGBB" value colours its background; a text goes into its first TextView. */
    public void styleLayout(RelativeLayout layout, String value, String text, Context context) {
        if (value != null && value.startsWith("#")) {
            layout.setBackgroundColor(Color.parseColor(value));
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof TextView && text != null && !text.isEmpty()) {
                ((TextView) layout.getChildAt(i)).setText(text);
                break;
            }
        }
    }
}
