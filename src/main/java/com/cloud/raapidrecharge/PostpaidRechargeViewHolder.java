/*
 * Holds the views of one list row and styles them once, when the holder is created. Colors and
 * fonts come from the host activity reached through adapter.host. The card stroke and one strip
 * use themeColor, another strip uses accentColor, seven caption texts take the label font, and ten
 * value texts take the value font. Only the card, four images and the ten value texts are kept as
 * fields; the other views are styled and then dropped.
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

/**
 * Styling happens in the constructor, so reusing this holder for other positions does not repeat
 * it.
 */
public final class PostpaidRechargeViewHolder extends RecyclerView.ViewHolder {
   public final MaterialCardView cardView;
   public final ImageView operatorIcon;
   public final ImageView operatorLogo;
   public final ImageView firstImage;
   public final ImageView secondImage;
   /**
    * The ten value TextViews from here on share the host's value font, style and color.
    */
   public final TextView amountLabel;
   public final TextView numberLabel;
   public final TextView dateLabel;
   public final TextView operatorLabel;
   public final TextView balanceLabel;
   public final TextView commissionLabel;
   public final TextView planLabel;
   public final TextView validityLabel;
   public final TextView statusLabel;
   public final TextView descriptionLabel;

   /**
    * adapter.host must be a PostpaidRechargeActivity, or each cast below throws
    * ClassCastException. Its color and font fields are read afresh on every use and are not
    * cached.
    */
   public PostpaidRechargeViewHolder(ListAdapter adapter, View itemView) {
      super(itemView);
      // findViewById returns null if the row layout lacks a view with this id, and the next call
      // would then throw NullPointerException; the same holds for every lookup in this
      // constructor.
      this.cardView = (MaterialCardView)itemView.findViewById(2131230900);
      // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
      // IllegalArgumentException for anything else, so themeColor and accentColor must take one of
      // those forms.
      this.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity)adapter.host).themeColor));
      RelativeLayout linearLayout = (RelativeLayout)itemView.findViewById(2131231478);
      // This strip shares themeColor with the card stroke, so one host setting colors both.
      linearLayout.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity)adapter.host).themeColor));
      RelativeLayout linearLayout2 = (RelativeLayout)itemView.findViewById(2131231477);
      // This second strip takes accentColor instead, the only use of that field in this holder.
      linearLayout2.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity)adapter.host).accentColor));
      // The four image views differ only in id, and nothing here sets their content or style.
      this.operatorIcon = (ImageView)itemView.findViewById(2131231078);
      this.operatorLogo = (ImageView)itemView.findViewById(2131231079);
      this.firstImage = (ImageView)itemView.findViewById(2131231076);
      this.secondImage = (ImageView)itemView.findViewById(2131231077);
      // The seven captions stay in locals, so they cannot be reached once the constructor returns.
      TextView txt_name = (TextView)itemView.findViewById(2131232182);
      String font = ((PostpaidRechargeActivity)adapter.host).labelFont;
      int style = ((PostpaidRechargeActivity)adapter.host).labelFontStyle;
      int color = ((PostpaidRechargeActivity)adapter.host).labelFontColor;
      // Each caption gets labelFont, labelFontStyle and labelFontColor, read again from the host
      // for each view.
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
      // From here on, each view is stored in a field before it is styled, so code holding this
      // holder can reach it later.
      this.amountLabel = (TextView)itemView.findViewById(2131232183);
      // Styles are read from the host at creation time, so a font change on the host between two
      // holders' creation gives them different styles, while holders already created keep theirs.
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.amountLabel, "", font, style, color);
      this.numberLabel = (TextView)itemView.findViewById(2131232188);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.numberLabel, "", font, style, color);
      this.operatorLabel = (TextView)itemView.findViewById(2131232187);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.operatorLabel, "", font, style, color);
      this.dateLabel = (TextView)itemView.findViewById(2131232181);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.dateLabel, "", font, style, color);
      this.balanceLabel = (TextView)itemView.findViewById(2131232186);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.balanceLabel, "", font, style, color);
      this.commissionLabel = (TextView)itemView.findViewById(2131232192);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.commissionLabel, "", font, style, color);
      this.planLabel = (TextView)itemView.findViewById(2131232190);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.planLabel, "", font, style, color);
      this.validityLabel = (TextView)itemView.findViewById(2131232179);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.validityLabel, "", font, style, color);
      this.statusLabel = (TextView)itemView.findViewById(2131232194);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      TextStyler.applyFont(this.statusLabel, "", font, style, color);
      this.descriptionLabel = (TextView)itemView.findViewById(2131232184);
      font = ((PostpaidRechargeActivity)adapter.host).valueFont;
      style = ((PostpaidRechargeActivity)adapter.host).valueFontStyle;
      color = ((PostpaidRechargeActivity)adapter.host).valueFontColor;
      // After this call every value text carries the value style, and nothing here sets any of
      // their text.
      TextStyler.applyFont(this.descriptionLabel, "", font, style, color);
   }
}
