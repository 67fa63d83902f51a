/*
 * Robolectric tests for the first-run screens. They walk the intro to Onboarding, mobile entry to
 * Referral or to Dashboard when the gateway is disabled, referral entry to AccountActivated, and
 * AccountActivated to Dashboard. Each test checks input validation through EditText errors or
 * toasts, the next activity started, and what the stub server stored. Static settings on Splash
 * are changed in place to choose a branch.
 */
package com.veldelia.veldelia.activities;

import static com.veldelia.veldelia.TestServer.nextStarted;
import static com.veldelia.veldelia.TestServer.signIn;
import static com.veldelia.veldelia.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veldelia.veldelia.R;
import com.veldelia.veldelia.TestServer;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void introPagesToDoneThenOnboardingAndIsNotShownAgain() {
        MyCustomAppIntro intro = Robolectric.buildActivity(MyCustomAppIntro.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The Next button is found by its visible text, and the first match is used.
        intro.getWindow().getDecorView().findViewsWithText(found, "Next", View.FIND_VIEWS_WITH_TEXT);
        TextView nextButton = (TextView) found.get(0);
        // Three Next presses change the label to Done, so the intro has four pages. Idling after
        // each press lets the page change and label update finish.
        for (int i = 0; i < 3; i++) {
            assertEquals("Next", nextButton.getText().toString());
            nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Done", nextButton.getText().toString());
        nextButton.performClick();
        assertEquals(Onboarding.class.getName(), nextStarted(intro).getComponent().getClassName());

        // A second launch goes straight to Onboarding and finishes, because finishing the intro
        // once is remembered.
        MyCustomAppIntro again = Robolectric.buildActivity(MyCustomAppIntro.class).setup().get();
        assertEquals(Onboarding.class.getName(), nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void mobileNumberNeedsTenCharactersThenLeadsToReferral() {
        signIn("u1");
        MobileActivity mobile = Robolectric.buildActivity(MobileActivity.class).setup().get();
        EditText number = mobile.findViewById(R.id.mobile);

        // Five characters fail the ten-character rule. Ten digits pass, and the number is stored
        // on the server.
        number.setText("98765");
        mobile.findViewById(R.id.submit).performClick();
        assertEquals("Please enter a valid mobile number", number.getError().toString());

        number.setText("9123456780");
        mobile.findViewById(R.id.submit).performClick();
        assertEquals(Referral.class.getName(), nextStarted(mobile).getComponent().getClassName());
        assertEquals("9123456780", server.user("u1").get("mobile").getAsString());
    }

    @Test
    public void mobileNumberLeadsToDashboardWhenTheGatewayIsDisabled() {
        signIn("u1");
        // With the gateway disabled, a valid number leads to the Dashboard instead of the Referral
        // screen.
        Splash.gatewaySettings.disableGateway = true;
        MobileActivity mobile = Robolectric.buildActivity(MobileActivity.class).setup().get();
        ((EditText) mobile.findViewById(R.id.mobile)).setText("9123456780");
        mobile.findViewById(R.id.submit).performClick();

        assertEquals(Dashboard.class.getName(), nextStarted(mobile).getComponent().getClassName());
    }

    @Test
    public void referralCodeCreditsItsOwnerAndBadCodesAreRefused() throws Exception {
        signIn("u2");
        Referral referral = Robolectric.buildActivity(Referral.class).setup().get();
        EditText code = referral.findViewById(R.id.mobile);

        // An empty code is rejected locally before any request is made.
        referral.findViewById(R.id.submit).performClick();
        assertEquals("Please enter a valid referral code", code.getError().toString());

        code.setText("nobody.here");
        referral.findViewById(R.id.submit).performClick();
        // An unknown code goes to the server, whose refusal shows up as a toast.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid referral code.", ShadowToast.getTextOfLatestToast());

        referral.findViewById(R.id.skip).performClick();
        assertEquals(AccountActivated.class.getName(), nextStarted(referral).getComponent().getClassName());

        // A valid code credits its owner u1 with 50, taking the balance from 1500 to 1550. It also
        // adds u2 to u1's referrals.
        code.setText("asha.gold");
        referral.findViewById(R.id.submit).performClick();
        assertEquals(AccountActivated.class.getName(), nextStarted(referral).getComponent().getClassName());
        assertEquals(1550, server.user("u1").get("balance").getAsInt());
        assertEquals("Ravi Demo", server.user("u1").getAsJsonArray("referrals").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void accountActivatedShowsPlanAndDismissesTheServerMessage() {
        signIn("u1");
        AccountActivated activated = Robolectric.buildActivity(AccountActivated.class).setup().get();
        assertEquals("Gold Plan", ((TextView) activated.findViewById(R.id.planName)).getText().toString());

        // The server's user message is shown in a dialog as soon as the activity is created.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your plan is active.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK makes the app tell the server to drop the message. Both the English and
        // Hindi messages are removed from the server's user record.
        waitUntil(() -> !server.user("u1").has("userMessageEng"));
        assertNull(server.user("u1").get("userMessageHindi"));

        activated.findViewById(R.id.start).performClick();
        assertEquals(Dashboard.class.getName(), nextStarted(activated).getComponent().getClassName());
        // Start opens the Dashboard without finishing this activity.
        assertFalse(activated.isFinishing());
    }
}
