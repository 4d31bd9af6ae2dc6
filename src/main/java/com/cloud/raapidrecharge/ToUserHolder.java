package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One user of the user picker (ReportAdapter type 8). textView is the user ID, which a tap on
 * container returns to the screen that opened the picker.
 * Its views are in R.layout.to_user_list_card.
 */
public final class ToUserHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView container;
    public final TextView textView;
    public final TextView tvUserName;
    public final TextView tvName;
    public final TextView tvUserType;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public ToUserHolder(ReportAdapter adapter, View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.to_user_card);
        this.textView = itemView.findViewById(R.id.to_user_id);
        this.tvUserName = itemView.findViewById(R.id.to_user_username);
        this.tvName = itemView.findViewById(R.id.to_user_name);
        this.tvUserType = itemView.findViewById(R.id.to_user_type);
    }
}
