/*
 * Robolectric tests for the account, referral and notification screens. Each test signs a fixture
 * user in, shows a screen through TestServer.show, and polls with waitUntil until the screen has
 * handled the stub server's reply. It then checks both the views and the user records the server
 * keeps. Some tests edit those records or the notification list first to pick a branch.
 * Server-side effects such as the refund flag are read straight from server.user afterwards. The
 * dialog assertions reuse DashboardTest.dialogMessage, which also dismisses the dialog it reads.
 */
package com.veldelia.veldelia.activities;

import static com.veldelia.veldelia.TestServer.show;
import static com.veldelia.veldelia.TestServer.signIn;
import static com.veldelia.veldelia.TestServer.waitUntil;
import static com.veldelia.veldelia.activities.DashboardTest.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.TestServer;
import com.veldelia.veldelia.adapters.NotificationAdapter;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.notifications.Notifications;
import com.veldelia.veldelia.storage.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * setUp reassigns this before every test. Tests write to its user records to arrange a case
     * and read them back to check what the app sent.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the id is
     * missing from the root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The screen fills its user field once the profile reply is handled, so views read before that
     * point may still be empty. Waiting on the field is the only signal this helper has that
     * loading finished.
     */
    private static MyAccount myAccount() {
        MyAccount account = show(new MyAccount());
        waitUntil(() -> account.user != null);
        return account;
    }

    @Test
    public void myAccountShowsProfilePlanAndRemainingBalanceAndSendsOneRefundRequest() {
        signIn("u1");
        MyAccount account = myAccount();
        View root = account.requireView();
        assertEquals("Asha Gold", text(root, R.id.name));
        assertEquals("Gold Plan", text(root, R.id.plan_name));
        assertEquals(View.VISIBLE, root.findViewById(R.id.remaining_card).getVisibility());
        assertEquals("Remaining plan balance - Rs. 1000.0 is to be paid.", text(root, R.id.remaining_amount));

        root.findViewById(R.id.refund).performClick();
        // The check is on the AppCompat AlertDialog type because the latest dialog may be some
        // other dialog shown earlier in the flow. Matching only on isShowing could read the wrong
        // message.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog received = ShadowDialog.getLatestDialog();
        assertEquals("We have received your request. We will get back to you soon.", text(received.getWindow().getDecorView(), android.R.id.message));
        // button1 is the dialog's positive button. Pressing it is what finishes the host activity
        // awaited next.
        received.findViewById(android.R.id.button1).performClick();
        waitUntil(() -> account.requireActivity().isFinishing());
        // The refund button is hidden on the same screen once the request has gone through.
        assertEquals(View.GONE, root.findViewById(R.id.refund).getVisibility());
        assertTrue(server.user("u1").get("refundRequestSent").getAsBoolean());

        // A fresh screen reloads the user, who now has refundRequestSent set. Its refund click
        // only shows the "already sent" message, so a second request is never sent.
        MyAccount again = myAccount();
        again.requireView().findViewById(R.id.refund).performClick();
        assertEquals("Refund request already sent.", dialogMessage());
    }

    @Test
    public void refundBelowTheEarningThresholdOnlyExplains() {
        // Sets u1's total earning to 34999 before sign-in, so the refund click takes the
        // below-threshold branch.
        server.user("u1").addProperty("totalEarning", 34999);
        signIn("u1");
        MyAccount account = myAccount();
        account.requireView().findViewById(R.id.refund).performClick();
        assertEquals(account.getString(R.string.refund_alert_message), dialogMessage());
        // The server flag stays false, which proves the click only showed the explanation and sent
        // no request.
        assertTrue(!server.user("u1").get("refundRequestSent").getAsBoolean());
    }

    @Test
    public void myAccountLogsOut() {
        signIn("u2");
        MyAccount account = myAccount();
        // u2 is a user whose account screen hides the refund button entirely.
        assertEquals(View.GONE, account.requireView().findViewById(R.id.refund).getVisibility());
        account.requireView().findViewById(R.id.logout).performClick();

        Intent next = shadowOf(account.requireActivity()).getNextStartedActivity();
        assertEquals(Onboarding.class.getName(), next.getComponent().getClassName());
        // Logout clears the stored user as well as starting Onboarding.
        assertNull(SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getUser());
    }

    @Test
    public void referAndEarnShowsTheCodeEarningsAndReferralsAndShares() throws Exception {
        signIn("u2");
        // u2 redeems u1's referral code through the API directly before u1 signs in. This gives u1
        // exactly one referral for the list to show.
        assertTrue(RetrofitClient.getInstance(RuntimeEnvironment.getApplication()).getApi().handleReferral("asha.gold").execute().body().status);
        signIn("u1");
        ReferAndEarn refer = show(new ReferAndEarn());
        View root = refer.requireView();
        RecyclerView referrals = root.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the test waits for the single referral row before
        // reading any text.
        waitUntil(() -> referrals.getChildCount() == 1);

        assertEquals("Referral Code - asha.gold", text(root, R.id.referCode));
        // 50 is the credit from the one referral made above. The same figure appears in the total
        // line.
        assertEquals("50", text(root, R.id.earning));
        assertEquals("Total Referral Earning - Rs. 50", text(root, R.id.totalEarning));
        assertEquals("Ravi Demo", text(referrals.getChildAt(0), R.id.name));

        root.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(refer.requireActivity()).getNextStartedActivity();
        // The share click starts a chooser. The actual share intent is nested inside it under
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Use my Referral Code - asha.gold"));
    }

    @Test
    public void notificationsAreListedWithTheirDates() {
        // Only the first notification gets an image. The two rows then differ in whether the image
        // view is shown.
        server.data.getAsJsonArray("notifications").get(0).getAsJsonObject().addProperty("image", "http://127.0.0.1:8089/qr/welcome.png");
        signIn("u1");
        Notifications notifications = show(new Notifications());
        RecyclerView list = notifications.requireView().findViewById(R.id.recycler_view);
        // Both conditions are needed: the list turns visible and its two rows are laid out at
        // different moments.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);

        assertEquals("Welcome", text(list.getChildAt(0), R.id.title));
        assertEquals("2026-12-01", text(list.getChildAt(0), R.id.date));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, notifications.requireView().findViewById(R.id.progress_bar).getVisibility());

        // the row with an image, recycled for one without, drops it
        NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();
        // Calls onBindViewHolder directly with position 1 on the first row's holder. This
        // reproduces recycling without scrolling.
        adapter.onBindViewHolder((NotificationAdapter.NotificationViewHolder) list.getChildViewHolder(list.getChildAt(0)), 1);
        assertEquals("Payouts", text(list.getChildAt(0), R.id.title));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.image).getVisibility());
    }

    @Test
    public void notificationsLeftBeforeTheReplyShowNothing() {
        server.data.add("notifications", new JsonArray());
        signIn("u1");
        // Uses a bare AppCompatActivity host so the fragment can be added and removed under the
        // test's control.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Notifications notifications = new Notifications();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notifications).commitNow();
        // The fragment is removed with commitNow before the empty reply arrives. waitForAnswers
        // then delivers that reply to a detached fragment.
        host.getSupportFragmentManager().beginTransaction().remove(notifications).commitNow();
        TestServer.waitForAnswers();
        // No toast means the detached fragment skipped the empty-list message. That message is
        // shown when the fragment stays attached, as the next test checks.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void noNotificationsSaysSo() {
        server.data.add("notifications", new JsonArray());
        signIn("u1");
        show(new Notifications());
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Notifications yet.", ShadowToast.getTextOfLatestToast());
    }
}
