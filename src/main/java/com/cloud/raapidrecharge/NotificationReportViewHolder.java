package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One notification row (ReportAdapter type 3): date and time, message type and message.
 * Its views are in R.layout.report_notification.
 */
public final class NotificationReportViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvRequestDate;
    public final TextView tvMessageType;
    public final TextView tvMessage;

    /** adapter is the ReportAdapter that makes the row; the holder keeps only the views. */
    public NotificationReportViewHolder(ReportAdapter adapter, View itemView) {
        super(itemView);
        this.tvRequestDate = itemView.findViewById(R.id.notification_date);
        this.tvMessageType = itemView.findViewById(R.id.notification_type);
        this.tvMessage = itemView.findViewById(R.id.notification_message);
    }
}
