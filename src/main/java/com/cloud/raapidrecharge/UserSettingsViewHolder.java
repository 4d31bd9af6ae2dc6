package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The row styling comes from the adapter's host, which must be a UserSettingsActivity. Any other
 * host makes this constructor throw ClassCastException.
 */
public final class UserSettingsViewHolder extends f0.f0_2 {
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    public UserSettingsViewHolder(ReportAdapter2 reportAdapter2, View view) {
        super(view);
        this.iconLeft = (ImageView) view.findViewById(R.id.icon_left);
        this.iconRight = (ImageView) view.findViewById(R.id.icon_right);
        // The name, amount, date and status views get the label font, size and colour. They are
        // styled once here and not kept as fields.
        TextView textView = (TextView) view.findViewById(R.id.text_view_name);
        UserSettingsActivity userSettingsActivity = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity.textStyler.applyStyle(textView, "", userSettingsActivity.labelFont, userSettingsActivity.labelSize, userSettingsActivity.labelColor);
        TextView textView2 = (TextView) view.findViewById(R.id.text_view_amount);
        UserSettingsActivity userSettingsActivity2 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity2.textStyler.applyStyle(textView2, "", userSettingsActivity2.labelFont, userSettingsActivity2.labelSize, userSettingsActivity2.labelColor);
        TextView textView3 = (TextView) view.findViewById(R.id.text_view_date);
        UserSettingsActivity userSettingsActivity3 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity3.textStyler.applyStyle(textView3, "", userSettingsActivity3.labelFont, userSettingsActivity3.labelSize, userSettingsActivity3.labelColor);
        TextView textView4 = (TextView) view.findViewById(R.id.text_view_status);
        UserSettingsActivity userSettingsActivity4 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity4.textStyler.applyStyle(textView4, "", userSettingsActivity4.labelFont, userSettingsActivity4.labelSize, userSettingsActivity4.labelColor);
        // The kept fields get the value style. Their names do not match their ids: nameText is
        // text_view_title, amountText is text_view_subtitle, dateText is text_view_more_button and
        // statusText is text_view_subtitlemore.
        this.nameText = (TextView) view.findViewById(R.id.text_view_title);
        UserSettingsActivity userSettingsActivity5 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity5.textStyler.applyStyle(this.nameText, "", userSettingsActivity5.valueFont, userSettingsActivity5.valueSize, userSettingsActivity5.valueColor);
        this.amountText = (TextView) view.findViewById(R.id.text_view_subtitle);
        UserSettingsActivity userSettingsActivity6 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity6.textStyler.applyStyle(this.amountText, "", userSettingsActivity6.valueFont, userSettingsActivity6.valueSize, userSettingsActivity6.valueColor);
        // Each of these ids must exist in the row layout. Otherwise findViewById returns null and
        // the field stays null.
        this.dateText = (TextView) view.findViewById(R.id.text_view_more_button);
        UserSettingsActivity userSettingsActivity7 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity7.textStyler.applyStyle(this.dateText, "", userSettingsActivity7.valueFont, userSettingsActivity7.valueSize, userSettingsActivity7.valueColor);
        this.statusText = (TextView) view.findViewById(R.id.text_view_subtitlemore);
        UserSettingsActivity userSettingsActivity8 = (UserSettingsActivity) reportAdapter2.host;
        userSettingsActivity8.textStyler.applyStyle(this.statusText, "", userSettingsActivity8.valueFont, userSettingsActivity8.valueSize, userSettingsActivity8.valueColor);
        MaterialCardView cardView = (MaterialCardView) view.findViewById(R.id.card_view2);
    }
}
