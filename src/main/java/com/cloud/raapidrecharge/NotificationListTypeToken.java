package com.cloud.raapidrecharge;

import java.util.List;

/**
 * Its field b is passed to Gson as the target type for the notification list.
 */
class NotificationListTypeToken extends J2.a_2<List<NotificationReportItem>> {
    public NotificationListTypeToken() {
    }
}
