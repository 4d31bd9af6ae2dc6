/*
 * Row holder for the user settings list. The constructor looks up the row's views, styles each
 * text view with the host activity's fonts, colours and sizes, and keeps the two icons and four
 * value views as fields for binding. Four caption views get the label styling and are not kept,
 * while the four value views get the value styling. The adapter's host must be a
 * UserSettingsActivity, or each cast throws ClassCastException.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class UserSettingsViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    /**
     * The host's label and value settings are read here, at construction, each time a holder is
     * created.
     */
    public UserSettingsViewHolder(ListAdapter reportAdapter2, View view) {
        super(view);
        // The icons are only looked up, with no styling.
        this.iconLeft = (ImageView) view.findViewById(R.id.icon_left);
        this.iconRight = (ImageView) view.findViewById(R.id.icon_right);
        // The name, amount, date and status caption views use the label font, colour and size, and
        // are only styled, not stored.
        TextView textView = (TextView) view.findViewById(R.id.text_view_name);
        UserSettingsActivity userSettingsActivity = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity.textStyler.styleTextView(textView, "", userSettingsActivity.labelFont, userSettingsActivity.labelColor, userSettingsActivity.labelSize);
        TextView textView2 = (TextView) view.findViewById(R.id.text_view_amount);
        UserSettingsActivity userSettingsActivity2 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity2.textStyler.styleTextView(textView2, "", userSettingsActivity2.labelFont, userSettingsActivity2.labelColor, userSettingsActivity2.labelSize);
        TextView textView3 = (TextView) view.findViewById(R.id.text_view_date);
        UserSettingsActivity userSettingsActivity3 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity3.textStyler.styleTextView(textView3, "", userSettingsActivity3.labelFont, userSettingsActivity3.labelColor, userSettingsActivity3.labelSize);
        TextView textView4 = (TextView) view.findViewById(R.id.text_view_status);
        UserSettingsActivity userSettingsActivity4 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity4.textStyler.styleTextView(textView4, "", userSettingsActivity4.labelFont, userSettingsActivity4.labelColor, userSettingsActivity4.labelSize);
        // Field names do not follow the view ids: nameText is text_view_title, amountText
        // text_view_subtitle, dateText text_view_more_button and statusText
        // text_view_subtitlemore.
        this.nameText = (TextView) view.findViewById(R.id.text_view_title);
        UserSettingsActivity userSettingsActivity5 = (UserSettingsActivity) reportAdapter2.host;
        // The kept value views use the value font, colour and size instead.
        userSettingsActivity5.textStyler.styleTextView(this.nameText, "", userSettingsActivity5.valueFont, userSettingsActivity5.valueColor, userSettingsActivity5.valueSize);
        this.amountText = (TextView) view.findViewById(R.id.text_view_subtitle);
        UserSettingsActivity userSettingsActivity6 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity6.textStyler.styleTextView(this.amountText, "", userSettingsActivity6.valueFont, userSettingsActivity6.valueColor, userSettingsActivity6.valueSize);
        this.dateText = (TextView) view.findViewById(R.id.text_view_more_button);
        UserSettingsActivity userSettingsActivity7 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity7.textStyler.styleTextView(this.dateText, "", userSettingsActivity7.valueFont, userSettingsActivity7.valueColor, userSettingsActivity7.valueSize);
        this.statusText = (TextView) view.findViewById(R.id.text_view_subtitlemore);
        UserSettingsActivity userSettingsActivity8 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity8.textStyler.styleTextView(this.statusText, "", userSettingsActivity8.valueFont, userSettingsActivity8.valueColor, userSettingsActivity8.valueSize);
        MaterialCardView cardView = (MaterialCardView) view.findViewById(R.id.card_view2);
    }
}
