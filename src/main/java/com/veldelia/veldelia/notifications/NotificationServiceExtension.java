package com.veldelia.veldelia.notifications;

import android.content.Context;
import android.util.Log;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

/**
 * OneSignal calls this on each remote notification; it logs the custom data and lets the
 * notification be shown.
 */
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        // String concatenation logs null additional data as "null".
        Log.i("OneSignalExample", "Received Notification Data: " + notificationReceivedEvent.getNotification().getAdditionalData());
        // Completing the event hands the notification back to OneSignal, which shows it at once.
        notificationReceivedEvent.complete(notificationReceivedEvent.getNotification());
    }
}
