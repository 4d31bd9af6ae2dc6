/*
 * Feeds an AdapterView with rows that show two texts, one from each of two parallel lists, and
 * styles each text with its own font, style and color. The closed view and the drop-down entries
 * are both built by the same method.
 */
package com.cloud.raapidrecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import style.TextStyler;

public final class DualTextListAdapter extends ArrayAdapter {
   public final String firstFont;
   public final int firstFontStyle;
   public final int firstFontColor;
   public final String secondFont;
   public final int secondFontStyle;
   public final int secondFontColor;
   public ArrayList firstColumn = new ArrayList();
   /**
    * This list is read at the same positions as firstColumn, so it must hold at least as many
    * items or get throws IndexOutOfBoundsException.
    */
   public final ArrayList secondColumn;
   public final LayoutInflater inflater;

   public DualTextListAdapter(Context context, ArrayList firstColumn, ArrayList secondColumn, String firstFont, int firstFontStyle, int firstFontColor, String secondFont, int secondFontStyle, int secondFontColor) {
      // The row count comes from firstColumn, which is the list handed to ArrayAdapter.
      super(context, 2131427438, firstColumn);
      new ArrayList();
      this.firstColumn = firstColumn;
      this.secondColumn = secondColumn;
      this.firstFont = firstFont;
      this.firstFontStyle = firstFontStyle;
      this.firstFontColor = firstFontColor;
      this.secondFont = secondFont;
      this.secondFontStyle = secondFontStyle;
      this.secondFontColor = secondFontColor;
      this.inflater = LayoutInflater.from(context);
   }

   /**
    * A fresh row is inflated on every call because convertView is not passed in, so rows are never
    * reused. Items are cast to CharSequence, so both lists must hold text.
    */
   public final View buildItemView(int position, ViewGroup parent) {
      View itemView = this.inflater.inflate(2131427438, parent, false);
      TextView textView = (TextView)itemView.findViewById(2131231827);
      textView.setText((CharSequence)this.firstColumn.get(position));
      String font = this.firstFont;
      int style = this.firstFontStyle;
      int color = this.firstFontColor;
      TextStyler.applyFont(textView, "", font, style, color);
      textView = (TextView)itemView.findViewById(2131231828);
      textView.setText((CharSequence)this.secondColumn.get(position));
      font = this.secondFont;
      style = this.secondFontStyle;
      color = this.secondFontColor;
      TextStyler.applyFont(textView, "", font, style, color);
      return itemView;
   }

   @Override
   public final View getDropDownView(int position, View convertView, ViewGroup parent) {
      return this.buildItemView(position, parent);
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      return this.buildItemView(position, parent);
   }
}
