/*
 * Robolectric tests of the plan lists (SelectPlan, the Packages fragment) and of CheckoutActivity,
 * each run against a fresh StubServer with a user signed in through TestServer.signIn. plansOf
 * lays out the whole plan list so that cards can be reached by position. latestDialog waits for
 * the dialog that needs an answer. checkout builds the checkout screen for Gold at 2999. Some
 * tests change Splash.gatewaySettings or queue a PaymentSheet result before building the activity
 * or clicking, and then check the intent started next or what the server recorded.
 */
package com.veldelia.veldelia.activities;

import static com.veldelia.veldelia.TestServer.nextStarted;
import static com.veldelia.veldelia.TestServer.signIn;
import static com.veldelia.veldelia.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.TestServer;
import com.veldelia.veldelia.storage.SharedPrefManager;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlansAndCheckoutTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    private static RecyclerView plansOf(View root) {
        RecyclerView plans = root.findViewById(R.id.recycler_view);
        // Plans arrive from the server after setup, so the adapter is set later, and the test
        // waits for it.
        waitUntil(() -> plans.getAdapter() != null);
        // tall enough for every card, so that each is laid out
        plans.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 480, 20000);
        return plans;
    }

    private static Button selectPlanButton(RecyclerView plans, int position) {
        // The child index equals the adapter position only because every card is laid out from the
        // top with no scrolling.
        return plans.getChildAt(position).findViewById(R.id.selectPlan);
    }

    private static Dialog latestDialog() {
        // A ProgressDialog shown along the way is skipped, so the caller gets the dialog with the
        // message or buttons it then clicks.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The extras describe Gold at 2999 with isOffer "1". remainingOrder is passed as
     * isRemainingOrder, which the remaining-balance test expects to turn the order amount into the
     * user's remaining balance.
     */
    private static CheckoutActivity checkout(boolean remainingOrder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class)
                .putExtra("planName", "Gold").putExtra("planNameEng", "Gold").putExtra("priceEng", "Rs. 2999")
                .putExtra("amount", 2999).putExtra("planId", 2).putExtra("isOffer", "1")
                .putExtra("isRemainingOrder", remainingOrder);
        return Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
    }

    @Test
    public void selectPlanListsActivePlansAndGoldAsksOfferOrFullAmount() {
        signIn("u2");
        SelectPlan selectPlan = Robolectric.buildActivity(SelectPlan.class).setup().get();
        RecyclerView plans = plansOf(selectPlan.findViewById(android.R.id.content));
        // u2 sees four plans, in the order Test, Silver, Gold and one more, with Gold at index 2.
        assertEquals(4, plans.getAdapter().getItemCount());
        assertEquals("Gold", ((TextView) plans.getChildAt(2).findViewById(R.id.name)).getText().toString());

        selectPlanButton(plans, 2).performClick();
        AlertDialog scheme = (AlertDialog) latestDialog();
        // Gold asks which scheme to use. Picking item 1 and pressing OK gives the full price: 3999
        // with isOffer "0" and the p2-full QR image, where the checkout helper's offer price is
        // 2999.
        scheme.getListView().performItemClick(scheme.getListView().getChildAt(1), 1, 1);
        scheme.findViewById(android.R.id.button1).performClick();

        Intent checkout = nextStarted(selectPlan);
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(3999, checkout.getIntExtra("amount", 0));
        assertEquals("0", checkout.getStringExtra("isOffer"));
        assertEquals("Rs. 3999", checkout.getStringExtra("priceEng"));
        assertEquals("http://127.0.0.1:8089/qr/p2-full.png", checkout.getStringExtra("qrImage"));

        // Silver opens checkout directly with no scheme dialog, at 1999 and not as an offer.
        selectPlanButton(plans, 1).performClick();
        Intent silver = nextStarted(selectPlan);
        assertEquals(1999, silver.getIntExtra("amount", 0));
        assertEquals("0", silver.getStringExtra("isOffer"));
    }

    @Test
    public void freePlanActivatesOnTheServerAndOpensTheDashboard() {
        signIn("u1");
        SelectPlan selectPlan = Robolectric.buildActivity(SelectPlan.class).setup().get();
        // Position 0 is the free "Test" plan. Choosing it activates the plan with no checkout: the
        // stored user and plan and the server's copy of u1 all name Test.
        selectPlanButton(plansOf(selectPlan.findViewById(android.R.id.content)), 0).performClick();

        assertEquals(Dashboard.class.getName(), nextStarted(selectPlan).getComponent().getClassName());
        assertTrue(SharedPrefManager.getInstance(selectPlan).getUser().contains("\"planName\":\"Test\""));
        assertTrue(SharedPrefManager.getInstance(selectPlan).getPlan().contains("\"name\":\"Test\""));
        assertEquals("Test", server.user("u1").get("planName").getAsString());
    }

    @Test
    public void disabledGatewayTurnsAPlanChoiceIntoAWhatsAppEnquiry() {
        signIn("u2");
        // Set after signIn and before the activity is built. Confirming the dialog then opens
        // WhatsApp with the amount and plan name in the text, for example "1999 Silver plan".
        Splash.gatewaySettings.disableGateway = true;
        SelectPlan selectPlan = Robolectric.buildActivity(SelectPlan.class).setup().get();
        selectPlanButton(plansOf(selectPlan.findViewById(android.R.id.content)), 1).performClick();

        latestDialog().findViewById(android.R.id.button1).performClick();
        Intent whatsapp = nextStarted(selectPlan);
        assertEquals("https://api.whatsapp.com/send?phone=919000000001&text=Hello, Interested for 1999 Silver plan", whatsapp.getDataString());
    }

    @Test
    public void packagesMarksTheActivePlanAndBlocksLowerOnes() {
        signIn("u1");
        // u1's active plan is Gold. Its button reads your_active_plan and is disabled, Silver
        // below it answers with the higher_plan message, and the plan at index 3 goes, after
        // confirming, to checkout at 4999 as an offer.
        Packages packages = TestServer.show(new Packages());
        RecyclerView plans = plansOf(packages.requireView());
        Button gold = selectPlanButton(plans, 2);
        assertEquals(packages.getString(R.string.your_active_plan), gold.getText().toString());
        assertFalse(gold.isEnabled());

        selectPlanButton(plans, 1).performClick();
        assertEquals(packages.getString(R.string.higher_plan),
                ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());

        selectPlanButton(plans, 3).performClick();
        latestDialog().findViewById(android.R.id.button1).performClick();
        Intent checkout = nextStarted(packages.requireActivity());
        assertEquals(4999, checkout.getIntExtra("amount", 0));
        assertEquals("1", checkout.getStringExtra("isOffer"));
    }

    @Test
    public void cardPaymentOrdersOnTheServerAndAnUnpaidSheetKeepsTheUserSignedIn() {
        signIn("u2");
        CheckoutActivity checkout = checkout(false);
        checkout.findViewById(R.id.cardLayout).performClick();
        // Nothing is queued on PaymentSheet before this click. The test waits for pending server
        // answers, then expects a 2999 order, the activity still open and the token kept.
        TestServer.waitForAnswers();

        assertEquals(2999, server.lastOrder().get("amount").getAsInt());
        assertFalse(checkout.isFinishing());
        assertNotNull(SharedPrefManager.getInstance(checkout).getToken());
    }

    @Test
    public void failedCardPaymentShowsTheMessageAndLogsOut() {
        signIn("u2");
        // Queued before the click, so the sheet reports a failure. Confirming the payment_failed
        // message leads to Onboarding with the token cleared, which is a logout.
        PaymentSheet.setNextResult(new PaymentSheetResult.Failed(new IllegalStateException("declined")));
        CheckoutActivity checkout = checkout(false);
        checkout.findViewById(R.id.cardLayout).performClick();

        Dialog failed = latestDialog();
        assertEquals(checkout.getString(R.string.payment_failed), ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
        failed.findViewById(android.R.id.button1).performClick();
        assertEquals(Onboarding.class.getName(), nextStarted(checkout).getComponent().getClassName());
        assertNull(SharedPrefManager.getInstance(checkout).getToken());
    }

    @Test
    public void remainingBalanceOrdersAreForTheUsersRemainingBalance() {
        signIn("u1");
        PaymentSheet.setNextResult(new PaymentSheetResult.Completed());
        CheckoutActivity card = checkout(true);
        card.findViewById(R.id.cardLayout).performClick();
        assertEquals(Onboarding.class.getName(), nextStarted(card).getComponent().getClassName());
        // The order is for 1000, u1's remaining balance, not the 2999 in the intent, because
        // isRemainingOrder is true.
        assertEquals(1000, server.lastOrder().get("amount").getAsInt());

        // Signed in again, since the completed card payment ended on Onboarding.
        signIn("u1");
        CheckoutActivity upi = checkout(true);
        upi.findViewById(R.id.upiLayout).performClick();
        Intent web = nextStarted(upi);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        JsonObject order = server.lastOrder();
        assertEquals(1000, order.get("amount").getAsInt());
        // The payment URL is the server's /pay/ path followed by the id of the order just created.
        assertEquals("http://127.0.0.1:8089/pay/" + order.get("id").getAsString(), web.getStringExtra("paymentUrl"));
    }

    @Test
    public void upiWebOrderReturnsToAVerifyNoticeThenLogsOut() {
        signIn("u2");
        CheckoutActivity checkout = checkout(false);
        checkout.findViewById(R.id.upiLayout).performClick();
        // UPI creates the order first and opens the web page for a result, so the test waits for
        // that launch. It takes both queue entries, as in the sign-in test.
        waitUntil(() -> shadowOf(checkout).peekNextStartedActivityForResult() != null);
        Intent web = shadowOf(checkout).getNextStartedActivityForResult().intent;
        shadowOf(checkout).getNextStartedActivity();
        assertEquals(2999, server.lastOrder().get("amount").getAsInt());

        // RESULT_OK with no data brings up the verify_payment notice, and its OK button leads to
        // Onboarding.
        shadowOf(checkout).receiveResult(web, Activity.RESULT_OK, null);
        Dialog verify = latestDialog();
        assertEquals(checkout.getString(R.string.verify_payment), ((TextView) verify.findViewById(android.R.id.message)).getText().toString());
        verify.findViewById(android.R.id.button1).performClick();
        assertEquals(Onboarding.class.getName(), nextStarted(checkout).getComponent().getClassName());
    }

    @Test
    public void upiQrShowsInPlaceAndDownloadsToTheGallery() {
        signIn("u2");
        // With showQRCode on, UPI replaces the payment options with the QR view in place. The
        // intent here carries only planName, amount and qrImage.
        Splash.gatewaySettings.showQRCode = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class)
                .putExtra("planName", "Gold").putExtra("amount", 2999).putExtra("qrImage", "http://127.0.0.1:8089/qr/p2-offer.png");
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        checkout.findViewById(R.id.upiLayout).performClick();
        waitUntil(() -> checkout.findViewById(R.id.qrCodeView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, checkout.findViewById(R.id.paymentOptionsView).getVisibility());

        checkout.findViewById(R.id.downloadQr).performClick();
        assertEquals(checkout.getString(R.string.qr_downloaded_msg), ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        // The saved file's name starts with the amount and plan name, "2999 Gold plan_". Exactly
        // one such non-empty file must be in Downloads.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles((dir, name) -> name.startsWith("Earneasy24 2999 Gold plan_"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The first broadcast sent is a media scan of the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void upiHelpLinkWithoutGatewaySettingsOpensNothing() {
        signIn("u2");
        // Clearing gatewaySettings checks that the help link starts no activity when there are no
        // settings.
        Splash.gatewaySettings = null;
        CheckoutActivity checkout = checkout(false);
        checkout.findViewById(R.id.howToDoPayment).performClick();
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }

    @Test
    public void upiWithoutRedirectOffersWhatsApp() {
        signIn("u2");
        // With redirect off, UPI offers WhatsApp instead of a payment. No order reaches the
        // server, so lastOrder stays null.
        Splash.gatewaySettings.redirectToGateway = false;
        CheckoutActivity checkout = checkout(false);
        checkout.findViewById(R.id.upiLayout).performClick();

        latestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=919000000001&text=Hello, Interested for 2999 Gold plan",
                nextStarted(checkout).getDataString());
        assertNull(server.lastOrder());
    }
}
