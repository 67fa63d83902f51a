/*
 * Robolectric tests of Onboarding's sign-in against the StubServer that TestServer.start() returns
 * before each test. The first test hands Onboarding a made-up Google sign-in result for the intent
 * its button launched. It then waits for the next activity and checks that the tokens
 * SharedPrefManager kept match the user the server recorded. The second test saves a token and
 * user before the activity is built and expects AccountActivated to open without any click.
 */
package com.veldelia.veldelia.activities;

import static com.veldelia.veldelia.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.TestServer;
import com.veldelia.veldelia.storage.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /** The result that Google's sign-in screen returns for an account. */
    static Intent googleSignInResult(String sub, String email) throws Exception {
        // JWT segments use URL-safe Base64 with the '=' padding dropped, so both parts are encoded
        // that way.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"sub\":\"" + sub + "\",\"email\":\"" + email + "\",\"name\":\"Ravi\"}").getBytes(StandardCharsets.UTF_8)) + ".";
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + sub + "\",\"tokenId\":\"" + idToken + "\",\"email\":\"" + email
                + "\",\"displayName\":\"Ravi\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"" + sub + "\",\"grantedScopes\":[]}");
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    @Test
    public void googleSignInLogsInStoresTokensAndAsksForMobile() throws Exception {
        Onboarding onboarding = Robolectric.buildActivity(Onboarding.class).setup().get();
        onboarding.findViewById(R.id.signInGoogle).performClick();
        // The click starts the sign-in for a result, and the test keeps that intent so
        // receiveResult can answer that same request.
        Intent signIn = shadowOf(onboarding).getNextStartedActivityForResult().intent;
        // Robolectric also queues a for-result launch as a plain start. Taking it here leaves the
        // activity opened after sign-in as the next one in line.
        shadowOf(onboarding).getNextStartedActivity();

        shadowOf(onboarding).receiveResult(signIn, Activity.RESULT_OK, googleSignInResult("google-42", "ravi.k@gmail.com"));
        // Sign-in goes on after receiveResult returns, so the test polls until some activity has
        // been started.
        waitUntil(() -> shadowOf(onboarding).peekNextStartedActivity() != null);

        assertEquals(MobileActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        SharedPrefManager prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull(prefs.getToken());
        // The session token in preferences must be the one the server gave the last user it saw.
        assertEquals(server.lastUser().get("sessionToken").getAsString(), prefs.getSessionToken());
        assertEquals("ravi.k@gmail.com", server.lastUser().get("email").getAsString());
    }

    @Test
    public void storedUserSkipsSignIn() {
        SharedPrefManager prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        // A token the server knows for u1, plus u1's user JSON, saved before the activity is
        // built.
        prefs.saveToken(server.tokenFor("u1"));
        prefs.saveUser(server.user("u1").toString());

        Onboarding onboarding = Robolectric.buildActivity(Onboarding.class).setup().get();

        assertEquals(AccountActivated.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }
}
