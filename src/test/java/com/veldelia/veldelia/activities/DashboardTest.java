/*
 * Robolectric tests for the Dashboard activity and the fragments its navigation host shows. They
 * cover the drawer header, the wallet's balance, redeeming and history, settling the remaining
 * plan balance, the bank-details form in add and view mode, the u2 drawer menu, and switching the
 * language to Hindi. The static helpers current, waitFor, dialogMessage and select locate the
 * shown fragment, wait for async screens, read and dismiss dialogs, and drive drawer items without
 * touching the drawer. CaptchaCardTest and AccountScreensTest import these helpers.
 */
package com.veldelia.veldelia.activities;

import static com.veldelia.veldelia.TestServer.nextStarted;
import static com.veldelia.veldelia.TestServer.signIn;
import static com.veldelia.veldelia.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.TestServer;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.adapters.PaymentRequestAdapter;
import com.veldelia.veldelia.models.PaymentRequest;
import com.veldelia.veldelia.notifications.Notifications;
import com.veldelia.veldelia.storage.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the destination on
     * screen. This throws NullPointerException if nav_host_fragment is absent.
     */
    static Fragment current(Dashboard dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Waits for both the right type and a created view, so requireView on the returned fragment
     * cannot fail. A fragment that is added but not yet created would pass a type check alone.
     */
    static <F extends Fragment> F waitFor(Dashboard dashboard, Class<F> type) {
        waitUntil(() -> type.isInstance(current(dashboard)) && current(dashboard).getView() != null);
        return type.cast(current(dashboard));
    }

    /**
     * ProgressDialogs and dialogs without a message view are skipped so that loading spinners are
     * never read. Dismissing the dialog afterwards means the next call waits for a new dialog
     * instead of rereading this one.
     */
    static String dialogMessage() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    /**
     * Calls onNavigationItemSelected directly with the menu item, without opening the drawer.
     * findItem returns null for an item missing from the user's menu.
     */
    static void select(Dashboard dashboard, int itemId) {
        NavigationView drawer = dashboard.findViewById(R.id.navigation_menu);
        dashboard.onNavigationItemSelected(drawer.getMenu().findItem(itemId));
    }

    @Test
    public void dashboardShowsTheUserAndItsToolbarOpensWalletAndNotifications() {
        signIn("u1");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        assertEquals("Asha Gold", ((TextView) dashboard.findViewById(R.id.nameHeader)).getText().toString());
        assertEquals("asha.gold@gmail.com", ((TextView) dashboard.findViewById(R.id.emailHeader)).getText().toString());
        waitFor(dashboard, CaptchaCard.class);

        dashboard.findViewById(R.id.wallet).performClick();
        Wallet wallet = waitFor(dashboard, Wallet.class);
        TextView earning = wallet.requireView().findViewById(R.id.earning);
        waitUntil(() -> earning.getText().length() > 0);
        // u1's balance is 1500. The remaining plan amount is shown with a decimal, as 1000.0.
        assertEquals("Rs. 1500", earning.getText().toString());
        assertEquals("Rs. 1000.0", ((TextView) wallet.requireView().findViewById(R.id.remaining_amount)).getText().toString());

        dashboard.findViewById(R.id.notifications).performClick();
        waitFor(dashboard, Notifications.class);
    }

    @Test
    public void walletRedeemsWithinTheBalanceAndListsTheRequest() {
        signIn("u1");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        select(dashboard, R.id.wallet);
        View wallet = waitFor(dashboard, Wallet.class).requireView();
        waitUntil(() -> ((TextView) wallet.findViewById(R.id.earning)).getText().length() > 0);
        EditText amount = wallet.findViewById(R.id.etCoins);

        wallet.findViewById(R.id.redeemNow).performClick();
        assertEquals("Please enter an amount", amount.getError().toString());

        // 5000 exceeds the 1500 balance. The request is refused with a dialog and the server
        // balance is left unchanged.
        amount.setText("5000");
        wallet.findViewById(R.id.redeemNow).performClick();
        assertEquals("Your balance is too low.", dialogMessage());
        assertEquals(1500, server.user("u1").get("balance").getAsInt());

        amount.setText("200");
        wallet.findViewById(R.id.redeemNow).performClick();
        assertEquals("Withdrawal request sent.", dialogMessage());
        // The balance drops from 1500 to 1300 after the 200 withdrawal.
        assertEquals(1300, server.user("u1").get("balance").getAsInt());

        wallet.findViewById(R.id.history).performClick();
        RecyclerView history = waitFor(dashboard, WithdrawHistory.class).requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> history.getChildCount() == 1);
        assertEquals("200", ((TextView) history.getChildAt(0).findViewById(R.id.amount)).getText().toString());
        assertEquals("Pending", ((TextView) history.getChildAt(0).findViewById(R.id.status)).getText().toString());
        // A pending request hides its payment mode row.
        assertEquals(View.GONE, history.getChildAt(0).findViewById(R.id.modeLayout).getVisibility());

        // the pending row, recycled for a paid request, shows its details
        PaymentRequestAdapter requests = (PaymentRequestAdapter) history.getAdapter();
        // Gson reads this lenient JSON with unquoted keys and single quotes. The assertions after
        // binding position 0 expect the paid item there.
        requests.addItem(new Gson().fromJson("{amount:300,status:'Paid',mode:'Bank',transactionId:'T-1',formatedDate:'01-12-2026'}", PaymentRequest.class));
        requests.onBindViewHolder((PaymentRequestAdapter.PaymentRequestViewHolder) history.getChildViewHolder(history.getChildAt(0)), 0);
        assertEquals(View.VISIBLE, history.getChildAt(0).findViewById(R.id.modeLayout).getVisibility());
        assertEquals(View.VISIBLE, history.getChildAt(0).findViewById(R.id.transactionLayout).getVisibility());
        assertEquals("T-1", ((TextView) history.getChildAt(0).findViewById(R.id.transactionId)).getText().toString());
    }

    @Test
    public void walletSettlesTheRemainingPlanBalanceFromTheBalanceOrInFull() {
        signIn("u1");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.findViewById(R.id.wallet).performClick();
        View wallet = waitFor(dashboard, Wallet.class).requireView();
        // The settle options are only usable once the remaining-balance layout turns visible after
        // loading.
        waitUntil(() -> wallet.findViewById(R.id.remaining_amount_layout).getVisibility() == View.VISIBLE);

        wallet.findViewById(R.id.settle_remain_bal_full).performClick();
        Intent checkout = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertTrue(checkout.getBooleanExtra("isRemainingOrder", false));
        // The full settlement opens checkout with the whole remaining 1000 as an int extra and the
        // remaining-order flag set.
        assertEquals(1000, checkout.getIntExtra("amount", 0));

        wallet.findViewById(R.id.settle_remain_bal).performClick();
        assertEquals("Remaining balance settled.", dialogMessage());
        // Settling from the balance takes the 1000 remaining out of 1500, leaving 500. The layout
        // then hides.
        assertEquals(500, server.user("u1").get("balance").getAsInt());
        waitUntil(() -> wallet.findViewById(R.id.remaining_amount_layout).getVisibility() == View.GONE);
    }

    @Test
    public void redeemWithoutBankDetailsOpensTheKycFormWhichChecksEachField() {
        signIn("u2");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.findViewById(R.id.wallet).performClick();
        View wallet = waitFor(dashboard, Wallet.class).requireView();
        waitUntil(() -> ((TextView) wallet.findViewById(R.id.earning)).getText().length() > 0);
        ((EditText) wallet.findViewById(R.id.etCoins)).setText("100");
        wallet.findViewById(R.id.redeemNow).performClick();

        // u2 has no bank details, so the redeem click opens the form in add mode instead of
        // sending a request.
        View kyc = waitFor(dashboard, Kyc.class).requireView();
        assertEquals(View.VISIBLE, kyc.findViewById(R.id.addKyc).getVisibility());
        ((EditText) kyc.findViewById(R.id.account_no)).setText("5566778899");
        EditText name = kyc.findViewById(R.id.name);
        // A name containing a digit is rejected before the other fields are checked.
        name.setText("Ravi 2");
        kyc.findViewById(R.id.submit).performClick();
        assertEquals("Please enter a valid name.", name.getError().toString());

        name.setText("Ravi Demo");
        ((EditText) kyc.findViewById(R.id.bank_name)).setText("Union Bank");
        ((EditText) kyc.findViewById(R.id.ifsc)).setText("UBIN0000002");
        ((EditText) kyc.findViewById(R.id.aadhar_card)).setText("123412341234");
        EditText email = kyc.findViewById(R.id.email_id);
        email.setText("not-an-email");
        kyc.findViewById(R.id.submit).performClick();
        assertEquals("Please enter valid email id", email.getError().toString());

        email.setText("ravi.demo@gmail.com");
        ((EditText) kyc.findViewById(R.id.mobile_no)).setText("9123456780");
        kyc.findViewById(R.id.submit).performClick();
        assertEquals(kyc.getContext().getString(R.string.account_details_added_success), dialogMessage());
        // The account number typed above is stored under the user's kyc object on the server.
        assertEquals("5566778899", server.user("u2").getAsJsonObject("kyc").get("accountNumber").getAsString());
    }

    @Test
    public void savedBankDetailsAreShown() {
        signIn("u1");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.findViewById(R.id.wallet).performClick();
        // u1 already has bank details, so this opens the same screen in view mode.
        waitFor(dashboard, Wallet.class).requireView().findViewById(R.id.add_bank_account).performClick();

        View kyc = waitFor(dashboard, Kyc.class).requireView();
        waitUntil(() -> kyc.findViewById(R.id.showKyc).getVisibility() == View.VISIBLE);
        assertEquals("001122334455", ((TextView) kyc.findViewById(R.id.accountNoView)).getText().toString());
        assertEquals("State Bank", ((TextView) kyc.findViewById(R.id.mode)).getText().toString());
        // The mobile row is hidden in view mode for this user's saved details.
        assertEquals(View.GONE, kyc.findViewById(R.id.mobileLayout).getVisibility());
    }

    @Test
    public void testPlanUsersGetTheirOwnMenuAndTheDrawerItemsWork() {
        signIn("u2");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        NavigationView drawer = dashboard.findViewById(R.id.navigation_menu);
        // u2's menu has no wallet item. findItem returns null.
        assertNull(drawer.getMenu().findItem(R.id.wallet));

        select(dashboard, R.id.support);
        assertEquals(dashboard.getString(R.string.support_message), dialogMessage());

        select(dashboard, R.id.howItWorks);
        // The help page intent carries the current language as a query parameter, which is en
        // here.
        assertEquals("https://www.rewards-portal.example/how-it-works?locale=en", shadowOf(dashboard).getNextStartedActivity().getDataString());

        select(dashboard, R.id.paymentProof);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.facebook).performClick();
        assertEquals("http://127.0.0.1:8089/pages/facebook", shadowOf(dashboard).getNextStartedActivity().getDataString());
        // Clearing Splash.appContent leaves the twitter button with nothing to open, so no
        // activity is started.
        Splash.appContent = null;
        ShadowDialog.getLatestDialog().findViewById(R.id.twitter).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        select(dashboard, R.id.plans);
        waitFor(dashboard, Packages.class);

        select(dashboard, R.id.logout);
        assertEquals(Onboarding.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        assertNull(SharedPrefManager.getInstance(dashboard).getToken());
    }

    @Test
    public void languageSwitchRecreatesTheDashboardInHindi() {
        signIn("u1");
        // The controller is kept because the language switch recreates the dashboard. Later reads
        // go through controller.get(), not the first instance.
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        Dashboard dashboard = controller.get();
        waitFor(dashboard, CaptchaCard.class);
        ((android.widget.CompoundButton) dashboard.findViewById(R.id.language)).setChecked(true);
        // Idling the main looper runs the posted recreation so the new locale takes effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("hi", LocaleHelper.getLanguage(dashboard));
        assertEquals("हाँ", controller.get().getString(R.string.yes));
        NavigationView drawer = controller.get().findViewById(R.id.navigation_menu);
        assertEquals("वॉलेट", drawer.getMenu().findItem(R.id.wallet).getTitle().toString());
        View home = waitFor(controller.get(), CaptchaCard.class).requireView();
        assertEquals("छोड़ें", ((TextView) home.findViewById(R.id.skip)).getText().toString());
    }
}
