/*
 * Caches the eight text cells of one report row, looked up once when the holder is created so that
 * binding a row does no view searches. The fields map to the layout's columns one through eight in
 * declaration order, from titleText to remarksText. Any id missing from the inflated row layout
 * leaves its field null.
 */
package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView statusText;

    public final TextView dateText;
    public final TextView timeText;

    public final TextView referenceText;
    public final TextView remarksText;

    public ReportViewHolder(View itemView) {
        super(itemView);

        this.titleText = (TextView) itemView.findViewById(R.id.txt_column_one);
        this.subtitleText = (TextView) itemView.findViewById(R.id.txt_column_two);

        this.amountText = (TextView) itemView.findViewById(R.id.txt_column_three);
        this.statusText = (TextView) itemView.findViewById(R.id.txt_column_four);

        this.dateText = (TextView) itemView.findViewById(R.id.txt_column_five);
        this.timeText = (TextView) itemView.findViewById(R.id.txt_column_six);

        // These two lookups need no cast, because the generic findViewById infers TextView from
        // the field type.
        this.referenceText = itemView.findViewById(R.id.txt_column_seven);
        this.remarksText = itemView.findViewById(R.id.txt_column_eight);
    }

}
