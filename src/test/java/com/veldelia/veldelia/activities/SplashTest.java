/*
 * Robolectric tests of Splash's start-up, run against the StubServer. On a first run Splash loads
 * the WhatsApp number, app content and gateway settings into its static fields and shows language
 * buttons, and the chosen language is the one the intro activity then resolves strings in. Once
 * isSplashCompleted is true in the default preferences, Splash goes straight to MyCustomAppIntro,
 * even with the server offline. Flags in the server's appConsts, set before Splash is built, send
 * it to Maintainance or to UpdateActivity instead.
 */
package com.veldelia.veldelia.activities;

import static com.veldelia.veldelia.TestServer.nextStarted;
import static com.veldelia.veldelia.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.veldelia.veldelia.R;
import com.veldelia.veldelia.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void firstRunChoosesLanguageThenShowsIntroInIt() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View hindi = splash.findViewById(R.id.hindi_language);
        assertNotNull(splash.findViewById(R.id.image));

        // The language choice and the three statics appear only after the server answers, so the
        // test polls for all of them before asserting.
        waitUntil(() -> hindi.getVisibility() == View.VISIBLE && Splash.appContent != null
                && Splash.gatewaySettings != null && Splash.whatsappNumber != null);
        assertEquals("9000000001", Splash.whatsappNumber);
        assertTrue(Splash.appContent.showReferral);
        assertTrue(Splash.gatewaySettings.redirectToGateway);

        hindi.performClick();
        Intent intro = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyCustomAppIntro.class.getName(), intro.getComponent().getClassName());
        // The intro is built from the very intent Splash started. After the Hindi choice,
        // R.string.yes resolves to Hindi there.
        MyCustomAppIntro introActivity = Robolectric.buildActivity(MyCustomAppIntro.class, intro).setup().get();
        assertEquals("हाँ", introActivity.getString(R.string.yes));
    }

    @Test
    public void returningRunGoesStraightToIntro() {
        // commit() writes synchronously, so the flag is in place before Splash reads it during
        // setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isSplashCompleted", true).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertEquals(MyCustomAppIntro.class.getName(), nextStarted(splash).getComponent().getClassName());
        // A returning run skips the language choice, so its buttons stay hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.english_language).getVisibility());
    }

    @Test
    public void offlineRunGoesOnToIntro() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isSplashCompleted", true).commit();
        // Called after the flag is set and before the build, so Splash starts with no server to
        // reach and must still open the intro.
        TestServer.offline();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertEquals(MyCustomAppIntro.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void disabledAppOpensMaintenance() {
        // The change is made in the server's data before Splash is built, so the first appConsts
        // Splash fetches already carries the flag.
        server.data.getAsJsonObject("appConsts").addProperty("appDisabled", true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertEquals(Maintainance.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void newerVersionOpensUpdateWhoseButtonOpensTheStorePage() {
        // Per the test name, 69 counts as newer than the app's own version. The update button then
        // opens the app's Play Store page with ACTION_VIEW.
        server.data.getAsJsonObject("appConsts").addProperty("versionCode", 69);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent update = nextStarted(splash);
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());

        UpdateActivity updateActivity = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        updateActivity.findViewById(R.id.update).performClick();
        Intent store = shadowOf(updateActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.veldelia.veldelia", store.getDataString());
    }
}
