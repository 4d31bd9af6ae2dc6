package com.cloud.raapidrecharge;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import styling.TextStyler;

/**
 * Row holder for the postpaid recharge list. Every colour and font is read from adapter.host,
 * which must be a PostpaidRechargeActivity or each cast throws ClassCastException.
 */
public final class PostpaidRechargeViewHolder extends f0.f0_2 {
   public final MaterialCardView cardView;
   public final ImageView imgMartrixLabel;
   public final ImageView imgLogo;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final TextView header1;
   public final TextView text1;
   public final TextView header2;
   public final TextView text2;
   public final TextView text3;
   public final TextView header3;
   public final TextView text4;
   public final TextView text5;
   public final TextView header4;
   public final TextView header5;

   public PostpaidRechargeViewHolder(ReportAdapter2 adapter, View itemView) {
      super(itemView);
      // findViewById returns null for an id missing from the inflated layout. The first call on
      // that view would then fail during construction, so the layout must contain every id looked
      // up here.
      this.cardView = (MaterialCardView)itemView.findViewById(2131230900);
      // themeColor and accentColor must be strings Color.parseColor accepts, such as "#RRGGBB" or
      // "#AARRGGBB". Any other value makes parseColor throw, and the holder is never created. The
      // card stroke and the first bar share themeColor, while the second bar uses accentColor.
      this.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity)adapter.host).themeColor));
      RelativeLayout linearLayout = (RelativeLayout)itemView.findViewById(2131231478);
      linearLayout.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity)adapter.host).themeColor));
      RelativeLayout linearLayout2 = (RelativeLayout)itemView.findViewById(2131231477);
      linearLayout2.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity)adapter.host).accentColor));
      // The four image views are only looked up here. Nothing is loaded into them in the
      // constructor.
      this.imgMartrixLabel = (ImageView)itemView.findViewById(2131231078);
      this.imgLogo = (ImageView)itemView.findViewById(2131231079);
      this.firstImage = (ImageView)itemView.findViewById(2131231076);
      this.secondImage = (ImageView)itemView.findViewById(2131231077);
      // The seven label views are styled once with the label font, style and colour and are not
      // kept as fields. Their appearance cannot be changed later through the holder.
      TextView txt_name = (TextView)itemView.findViewById(2131232182);
      String font = ((PostpaidRechargeActivity)adapter.host).labelFont;
      int style = ((PostpaidRechargeActivity)adapter.host).labelFontStyle;
      int color = ((PostpaidRechargeActivity)adapter.host).labelFontColor;
      TextStyler.applyFont(txt_name, "", font, style, color);
      TextView txt_time = (TextView)itemView.findViewById(2131232180);
      font = ((PostpaidRechargeActivity)adapter.host).labelFont;
      style = ((PostpaidRechargeActivity)adapter.host).labelFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).labelFontColor;
      TextStyler.applyFont(txt_time, "", font, style, color);
      TextView txt_id = (TextView)itemView.findViewById(2131232185);
      font = ((PostpaidRechargeActivity)adapter.host).labelFont;
      style = ((PostpaidRechargeActivity)adapter.host).labelFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).labelFontColor;
      TextStyler.applyFont(txt_id, "", font, style, color);
      TextView txt_total = (TextView)itemView.findViewById(2131232191);
      font = ((PostpaidRechargeActivity)adapter.host).labelFont;
      style = ((PostpaidRechargeActivity)adapter.host).labelFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).labelFontColor;
      TextStyler.applyFont(txt_total, "", font, style, color);
      TextView txt_fee = (TextView)itemView.findViewById(2131232189);
      font = ((PostpaidRechargeActivity)adapter.host).labelFont;
      style = ((PostpaidRechargeActivity)adapter.host).labelFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).labelFontColor;
      TextStyler.applyFont(txt_fee, "", font, style, color);
      TextView txt_ref = (TextView)itemView.findViewById(2131232178);
      font = ((PostpaidRechargeActivity)adapter.host).labelFont;
      style = ((PostpaidRechargeActivity)adapter.host).labelFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).labelFontColor;
      TextStyler.applyFont(txt_ref, "", font, style, color);
      TextView txt_note = (TextView)itemView.findViewById(2131232193);
      font = ((PostpaidRechargeActivity)adapter.host).labelFont;
      style = ((PostpaidRechargeActivity)adapter.host).labelFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).labelFontColor;
      TextStyler.applyFont(txt_note, "", font, style, color);
      // The ten value views are kept as fields for binding and all share the value font, style and
      // colour. The header and text fields are interleaved and do not follow a numeric order, so
      // check the view id before reusing a field.
      this.header1 = (TextView)itemView.findViewById(2131232183);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.header1, "", font, style, color);
      this.text1 = (TextView)itemView.findViewById(2131232188);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.text1, "", font, style, color);
      this.text2 = (TextView)itemView.findViewById(2131232187);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.text2, "", font, style, color);
      this.header2 = (TextView)itemView.findViewById(2131232181);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.header2, "", font, style, color);
      this.text3 = (TextView)itemView.findViewById(2131232186);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.text3, "", font, style, color);
      this.header3 = (TextView)itemView.findViewById(2131232192);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.header3, "", font, style, color);
      this.text4 = (TextView)itemView.findViewById(2131232190);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.text4, "", font, style, color);
      this.text5 = (TextView)itemView.findViewById(2131232179);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.text5, "", font, style, color);
      this.header4 = (TextView)itemView.findViewById(2131232194);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.header4, "", font, style, color);
      this.header5 = (TextView)itemView.findViewById(2131232184);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.header5, "", font, style, color);
   }
}
