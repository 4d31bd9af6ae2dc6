package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One user of the user list (ReportAdapter's default type): textView is the user ID, which a tap
 * on the card returns when the list was opened to pick a user; tvStatus is the ACTIVE/INACTIVE
 * badge (the card's stroke takes its colour).
 * Its views are in R.layout.user_list_card.
 */
public final class UserListViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cv;
    public final TextView textView;
    public final TextView tvUserName;
    public final TextView tvName;
    public final TextView tvParentID;
    public final TextView tvUserType;
    public final TextView tvBalance;
    public final TextView tvDMRBalance;
    public final TextView tvStatus;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public UserListViewHolder(ReportAdapter adapter, View itemView) {
        super(itemView);
        this.cv = itemView.findViewById(R.id.user_card);
        this.textView = itemView.findViewById(R.id.user_id);
        this.tvUserName = itemView.findViewById(R.id.user_username);
        this.tvName = itemView.findViewById(R.id.user_name);
        this.tvParentID = itemView.findViewById(R.id.user_parent_id);
        this.tvUserType = itemView.findViewById(R.id.user_type);
        this.tvBalance = itemView.findViewById(R.id.user_balance);
        this.tvDMRBalance = itemView.findViewById(R.id.user_dmr_balance);
        this.tvStatus = itemView.findViewById(R.id.user_status);
    }
}
