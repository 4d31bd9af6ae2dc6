/*
 * Captures the generic type List<NotificationReportItem> so Gson can turn a JSON array into that
 * list.
 */
package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class NotificationListTypeToken extends TypeToken<List<NotificationReportItem>> {
    public NotificationListTypeToken() {
    }
}
