package com.cloud.raapidrecharge;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View holder for one pay list row. Every style value comes from the adapter's host, which must be
 * an EMSPayActivity, or each cast here throws ClassCastException. Styling is applied once, when
 * the holder is created.
 */
public final class PayItemViewHolder extends f0.f0_2 {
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


    public PayItemViewHolder(ListAdapter adapter, View view) {
        super(view);
        cardView = view.findViewById(R.id.card_view);
        // Color.parseColor throws IllegalArgumentException when primaryColor is not a color string
        // such as "#1E88E5", so a bad theme value fails holder creation.
        cardView.setStrokeColor(Color.parseColor(((EMSPayActivity) adapter.host).primaryColor));
        RelativeLayout logoLayout = view.findViewById(R.id.logo_layout);
        // The inner layout returned here is passed into the next call as its parent, so these two
        // lookups must stay in this order.
        RelativeLayout logoInnerLayout = (RelativeLayout) A1.a_2.i(((EMSPayActivity) adapter.host).primaryColor, logoLayout, view, R.id.logo_inner_layout);
        logoImage = (ImageView) A1.a_2.i(((EMSPayActivity) adapter.host).secondaryColor, logoInnerLayout, view, R.id.logo_image);

        // Label views take the label style, value views below take the value style
        C0.g_2.z(view.findViewById(R.id.row_c),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        // Each label view gets an empty string plus the label font, color and size. findViewById
        // returns null when the inflated layout lacks the id.
        C0.g_2.z(view.findViewById(R.id.row_b),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.row_i),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.row_n),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.row_r),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.period),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.received),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.balance),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.operatoroutletid),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.username),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.email),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.address),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);
        C0.g_2.z(view.findViewById(R.id.mpin),"",((EMSPayActivity) adapter.host).labelFont,((EMSPayActivity) adapter.host).labelColor,((EMSPayActivity) adapter.host).labelSize);

        // The value views are kept as final fields so binding can fill them later. Each one takes
        // the value style right after its lookup, and a field stays null if its id is absent from
        // the layout.
        titleText = view.findViewById(R.id.title_text);
        C0.g_2.z(titleText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        subtitleText = view.findViewById(R.id.subtitle_text);
        C0.g_2.z(subtitleText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        amountText = view.findViewById(R.id.amount_label);
        C0.g_2.z(amountText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        dateText = view.findViewById(R.id.date_label);
        C0.g_2.z(dateText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        statusText = view.findViewById(R.id.status_label);
        C0.g_2.z(statusText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        codeText = view.findViewById(R.id.code_text);
        C0.g_2.z(codeText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        nameText = view.findViewById(R.id.name_text);
        C0.g_2.z(nameText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        mobileText = view.findViewById(R.id.mobile_text);
        C0.g_2.z(mobileText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        emailText = view.findViewById(R.id.email_text);
        C0.g_2.z(emailText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        addressText = view.findViewById(R.id.address_text);
        C0.g_2.z(addressText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        typeText = view.findViewById(R.id.type_text);
        C0.g_2.z(typeText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        remarkText = view.findViewById(R.id.remark_txt);
        C0.g_2.z(remarkText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
        balanceText = view.findViewById(R.id.balance_text);
        C0.g_2.z(balanceText,"",((EMSPayActivity) adapter.host).valueFont,((EMSPayActivity) adapter.host).valueColor,((EMSPayActivity) adapter.host).valueSize);
    }
}
