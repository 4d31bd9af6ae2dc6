/*
 * Holds the views of one list row and styles them once, when the holder is created. Colors, fonts
 * and sizes come from the EMSPayActivity that the adapter's host refers to. The card stroke and
 * the outer logo frame use the primary color and the inner frame uses the secondary color. Static
 * label views get the label style and are not kept; value views get the value style and are stored
 * in fields for the adapter to fill. Because styling happens in the constructor, a holder that
 * RecyclerView recycles keeps these styles without running them again.
 */
package com.cloud.raapidrecharge;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import style.TextStyler;
import util.BadgeHelper;

/**
 * Every public field is final and set in the constructor, so a holder keeps pointing at the same
 * child views of its row.
 */
public final class PayItemViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView codeText;
    public final TextView nameText;
    public final TextView mobileText;
    public final TextView emailText;
    public final TextView addressText;
    public final TextView typeText;
    public final TextView remarkText;
    public final TextView balanceText;


    /**
     * adapter.host must be an EMSPayActivity, because every style value is read through a cast and
     * any other host throws ClassCastException at the first one. The row layout must contain each
     * id looked up here, since findViewById returns null for a missing id.
     */
    public PayItemViewHolder(ListAdapter adapter, View view) {
        super(view);
        // Looked up first because the next line sets its stroke color.
        cardView = view.findViewById(R.id.card_view);
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and some color names; any
        // other primaryColor string throws IllegalArgumentException.
        cardView.setStrokeColor(Color.parseColor(((EMSPayActivity) adapter.host).primaryColor));
        RelativeLayout logoLayout = view.findViewById(R.id.logo_layout);
        // BadgeHelper.frame is given the primary color, the outer logo layout, the row view and
        // the inner layout id, and its result is cast to RelativeLayout and used as the parent in
        // the next call, so the two calls must stay in this order.
        RelativeLayout logoInnerLayout = (RelativeLayout) BadgeHelper.frame(((EMSPayActivity) adapter.host).primaryColor, logoLayout, view, R.id.logo_inner_layout);
        // The same helper, given the secondary color and the image id, yields the logo ImageView,
        // which is kept in a field.
        logoImage = (ImageView) BadgeHelper.frame(((EMSPayActivity) adapter.host).secondaryColor, logoInnerLayout, view, R.id.logo_image);

        // Label views take the label style, value views below take the value style
        TextStyler.styleTextView(view.findViewById(R.id.row_c),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        // Like row_c above, each label view is looked up and styled with the host's label font,
        // color and size, but not stored in a field.
        TextStyler.styleTextView(view.findViewById(R.id.row_b),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.row_i),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.row_n),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.row_r),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.period),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.received),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.balance),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.operatoroutletid),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.username),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.email),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.address),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        TextStyler.styleTextView(view.findViewById(R.id.mpin),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);

        // From here on, each view is stored in a field before it is styled, so the adapter reaches
        // it through the holder rather than with another lookup.
        titleText = view.findViewById(R.id.title_text);
        TextStyler.styleTextView(titleText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        subtitleText = view.findViewById(R.id.subtitle_text);
        TextStyler.styleTextView(subtitleText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        // Despite the _label ids, the amount, date and status views take the value style like the
        // other stored fields.
        amountText = view.findViewById(R.id.amount_label);
        TextStyler.styleTextView(amountText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        dateText = view.findViewById(R.id.date_label);
        TextStyler.styleTextView(dateText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        statusText = view.findViewById(R.id.status_label);
        TextStyler.styleTextView(statusText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        codeText = view.findViewById(R.id.code_text);
        TextStyler.styleTextView(codeText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        nameText = view.findViewById(R.id.name_text);
        TextStyler.styleTextView(nameText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        mobileText = view.findViewById(R.id.mobile_text);
        TextStyler.styleTextView(mobileText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        emailText = view.findViewById(R.id.email_text);
        TextStyler.styleTextView(emailText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        addressText = view.findViewById(R.id.address_text);
        TextStyler.styleTextView(addressText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        typeText = view.findViewById(R.id.type_text);
        TextStyler.styleTextView(typeText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        remarkText = view.findViewById(R.id.remark_txt);
        TextStyler.styleTextView(remarkText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        // The balance value view is the last one styled; its label counterpart is the R.id.balance
        // view styled in the label group above.
        balanceText = view.findViewById(R.id.balance_text);
        TextStyler.styleTextView(balanceText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
    }
}
