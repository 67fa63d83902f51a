package com.veldelia.veldelia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.veldelia.veldelia.activities.Splash;
import com.veldelia.veldelia.models.AppContent;
import com.veldelia.veldelia.models.GatewaySettings;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.storage.SharedPrefManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * Test helpers: the server replacement on the port of the base_url setting, fresh app singletons
 * for each test, and waiting for answers that arrive on the main looper.
 */
public final class TestServer {

    private static StubServer stub;

    public static StubServer start() throws Exception {
        // answers to the previous test's calls still in flight reach its own screens, not this test's
        waitForAnswers();
        if (stub == null) {
            String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            stub = new StubServer(Uri.parse(baseUrl).getPort());
            stub.start();
        } else {
            stub.reset();
        }
        for (Class<?> c : new Class<?>[]{SharedPrefManager.class, RetrofitClient.class}) {
            Field instance = c.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Splash.appContent = null;
        Splash.gatewaySettings = null;
        Splash.whatsappNumber = null;
        return stub;
    }

    /** Stops the server, as if the device were offline; the next start() starts it again. */
    public static void offline() {
        stub.stop();
        stub = null;
    }

    /** Stores a login of the server's user as Onboarding does, and the launch data as Splash does. */
    public static void signIn(String userId) {
        SharedPrefManager prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveToken(stub.tokenFor(userId));
        prefs.saveUser(stub.user(userId).toString());
        prefs.saveSessionToken(stub.user(userId).get("sessionToken").getAsString());
        Gson gson = new Gson();
        Splash.appContent = gson.fromJson(stub.data.get("appContent"), AppContent.class);
        Splash.gatewaySettings = gson.fromJson(stub.data.get("gatewaySettings"), GatewaySettings.class);
        Splash.whatsappNumber = stub.data.get("whatsapp").getAsString();
    }

    /** Shows a fragment screen in an activity of its own, as the dashboard's navigation host does. */
    public static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The next activity that the given one starts, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until every call that the app has sent to the server is answered and its answer has run. */
    public static void waitForAnswers() {
        Dispatcher calls = calls();
        BooleanSupplier answered = () -> calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        do {
            // an answer may send the next call
            waitUntil(answered);
        } while (!answered.getAsBoolean());
    }

    /** The dispatcher of the app's HTTP client, or null while the app has none. */
    private static Dispatcher calls() {
        try {
            Field instance = RetrofitClient.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            RetrofitClient client = (RetrofitClient) instance.get(null);
            if (client == null) {
                return null;
            }
            InvocationHandler api = Proxy.getInvocationHandler(client.getApi());
            Field retrofit = api.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            return ((OkHttpClient) ((Retrofit) retrofit.get(api)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
