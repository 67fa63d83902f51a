package com.veldelia.veldelia.notifications;

import android.content.Context;
import android.util.Log;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

/**
 * OneSignal calls this on each remote notification; it only logs the custom data.
 */
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        // String concatenation logs null additional data as "null".
        Log.i("OneSignalExample", "Received Notification Data: " + notificationReceivedEvent.getNotification().getAdditionalData());
    }
}
