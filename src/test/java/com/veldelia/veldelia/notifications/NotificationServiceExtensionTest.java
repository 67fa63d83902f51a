/*
 * An end-to-end test of push handling. After Splash has been set up, the test sends a broadcast
 * shaped like an incoming FCM message. It then waits for the "OneSignalExample" info log that
 * holds the message's additional data, and for a notification to be posted. The timing check
 * requires the notification to be posted less than 25 seconds after sending.
 */
package com.veldelia.veldelia.notifications;

import static com.veldelia.veldelia.TestServer.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.veldelia.veldelia.TestServer;
import com.veldelia.veldelia.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceExtensionTest {

    @Test
    public void aReceivedPushReachesTheExtensionWhichLogsItsData() throws Exception {
        TestServer.start();
        // the app's own process, where WorkManager runs OneSignal's processing (Robolectric names none)
        ShadowApplication.setProcessName("com.veldelia.veldelia");
        // The application info's processName is set as well, so both places a process name can be
        // read from give the app's package.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = "com.veldelia.veldelia";
        Robolectric.buildActivity(Splash.class).setup();

        // In the custom extra, "i" carries the notification id and "a" the additional data, and
        // the wait below expects the log to show "a", {"withdrawal":"w-42"}, unchanged.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory("com.veldelia.veldelia")
                .setPackage("com.veldelia.veldelia")
                .putExtra("alert", "Your payout was sent")
                .putExtra("title", "Payouts")
                .putExtra("custom", "{\"i\":\"1b2c3d4e-0000-4000-8000-000000000042\",\"a\":{\"withdrawal\":\"w-42\"}}");
        // Uptime before sending is the start of the 25-second limit checked at the end.
        long sent = SystemClock.uptimeMillis();
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(push, null);

        waitUntil(() -> ShadowLog.getLogsForTag("OneSignalExample").stream().anyMatch(
                log -> log.type == Log.INFO && log.msg.equals("Received Notification Data: {\"withdrawal\":\"w-42\"}")));
        // shown once the extension is done with it, not when OneSignal gives up waiting (25 s)
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        waitUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(SystemClock.uptimeMillis() - sent < 25000);
    }
}
