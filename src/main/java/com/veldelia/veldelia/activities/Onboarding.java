/*
 * Decides at start whether to skip sign-in, then wires the welcome screen's language switch and
 * links. The stored language is applied before the layout is inflated, so the screen's strings
 * come out in it. Sign-in is a chain of asynchronous steps: the account picker's result feeds
 * firebaseSignIn, its fresh Firebase ID token goes to login, and login's answer is stored through
 * SharedPrefManager before openNext picks the next screen. Link buttons read the launch data that
 * Splash leaves in static fields; without it only the fixed links, the whatsapp buttons and the
 * language switch get listeners.
 */
package com.veldelia.veldelia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityOnboardingBinding;
import com.veldelia.veldelia.models.AppContent;
import com.veldelia.veldelia.models.LoginRegisterResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in and welcome screen. Google sign-in, then Firebase sign-in with that credential, then the
 * app's login with the Firebase ID token; the user, token and session token are stored. A start
 * with a stored user and token skips sign-in.
 */
public class Onboarding extends AppCompatActivity {

    ActivityOnboardingBinding binding;
    /**
     * The language read at creation; the thumb tint and the know-more link use this value, which
     * changes only through the switch followed by a recreate.
     */
    String lan;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; the callback receives the picker's result intent.
     */
    ActivityResultLauncher<Intent> googleSignInLaunch = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                try {
                    // getResult(ApiException.class) rethrows a failed or cancelled sign-in as
                    // ApiException, which the toast below reports.
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
                    firebaseSignIn(account.getIdToken());
                } catch (ApiException e) {
                    Toast.makeText(Onboarding.this, "Google sign-in failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLocale saves the language again and returns a context configured for it; copying that
        // configuration into this activity's resources makes getString and the inflated layout use
        // the chosen language, so this must run before inflate.
        lan = LocaleHelper.getLanguage(this);
        Context context = LocaleHelper.setLocale(this, lan);
        getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());

        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPrefManager prefManager = SharedPrefManager.getInstance(this);
        // A stored user and token mean an earlier login. The screen hands over at once, and since
        // openNext finishes the activity, none of the listeners below are set.
        if (prefManager.getUser() != null && prefManager.getToken() != null) {
            openNext(new Gson().fromJson(prefManager.getUser(), User.class));
            return;
        }

        binding.signInGoogle.setOnClickListener(view -> {
            // requestIdToken with the web client id makes the chosen account carry an ID token
            // that Firebase can turn into a credential.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.web_client_id))
                    .requestEmail()
                    .build();
            googleSignInLaunch.launch(GoogleSignIn.getClient(this, gso).getSignInIntent());
        });

        // The saved state is restored before the listener is attached; otherwise setChecked(true)
        // would fire it and recreate the activity on every start in Hindi.
        binding.language.setChecked(lan.equalsIgnoreCase("hi"));
        if (lan.equalsIgnoreCase("hi")) {
            // A state list uses the first entry that matches: disabled gets blue, checked gets the
            // accent color, and the empty set matches everything else, also accent.
            binding.language.setThumbTintList(new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_checked}, new int[]{}},
                    new int[]{Color.BLUE, getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent)}));
        }
        binding.language.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The choice is saved before recreate, so the new onCreate reads it back through
            // getLanguage and applies it.
            LocaleHelper.setLocale(Onboarding.this, isChecked ? "hi" : "en");
            recreate();
        });

        binding.privacy.setOnClickListener(view -> openLink("https://www.app-vendor.example/privacy-policy/"));
        binding.refund.setOnClickListener(view -> openLink("https://www.app-vendor.example/refund-policy/"));
        binding.termsAndConditions.setOnClickListener(view -> openLink("https://www.app-vendor.example/terms-and-conditions/"));
        binding.visitWebsite.setOnClickListener(view -> openLink("https://www.app-site.example/"));
        // One listener serves both whatsapp buttons; while Splash has no number, a tap does
        // nothing.
        View.OnClickListener whatsapp = view -> {
            if (Splash.whatsappNumber != null) {
                openLink("https://api.whatsapp.com/send?phone=91" + Splash.whatsappNumber + "&text=Hello, I want to know more about the app");
            }
        };
        binding.whatsapp.setOnClickListener(whatsapp);
        binding.whatsappOpen.setOnClickListener(whatsapp);

        AppContent appContent = Splash.appContent;
        // Without launch data the remaining buttons get no listener and keep the visibility the
        // layout gives them.
        if (appContent == null) {
            return;
        }
        // The Hindi link is chosen by lan as read at creation, matching the language the screen
        // was built in.
        binding.knowMore.setOnClickListener(view -> openLink(lan.equalsIgnoreCase("hi") ? appContent.knowMoreLinkHindi : appContent.knowMoreLinkEng));
        binding.facebook.setOnClickListener(view -> openLink(appContent.facebook));
        binding.twitter.setOnClickListener(view -> openLink(appContent.twitter));
        binding.instagram.setOnClickListener(view -> openLink(appContent.instagram));
        binding.telegram.setOnClickListener(view -> openLink(appContent.telegram));
        binding.whatsappChannel.setOnClickListener(view -> openLink(appContent.whatsappChannel));

        // singleLanguage hides the whole language switch; showWhatsapp controls all three whatsapp
        // views together.
        show(binding.languageLayout, !appContent.singleLanguage);
        show(binding.knowMore, appContent.showKnowMore);
        show(binding.visitWebsite, appContent.showVisitWebsite);
        show(binding.paymentProofs, appContent.showSocials);
        show(binding.whatsapp, appContent.showWhatsapp);
        show(binding.whatsappText, appContent.showWhatsapp);
        show(binding.whatsappOpen, appContent.showWhatsapp);
    }

    private void show(View view, boolean visible) {
        // GONE rather than INVISIBLE, so hidden items take no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void firebaseSignIn(String googleIdToken) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The second argument is an access token, which this credential does not use. Passing the
        // activity ties the listener to it, so the listener is dropped when the activity stops.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(googleIdToken, null)).addOnCompleteListener(this, task -> {
            if (!task.isSuccessful() || auth.getCurrentUser() == null) {
                Toast.makeText(Onboarding.this, "Sign-in failed. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            // getIdToken(true) forces Firebase to issue a fresh token instead of returning a
            // cached one; this token is what the app's server receives in login.
            auth.getCurrentUser().getIdToken(true).addOnCompleteListener(this, tokenTask -> {
                if (tokenTask.isSuccessful()) {
                    login(tokenTask.getResult().getToken());
                }
            });
        });
    }

    private void login(String idToken) {
        // The dialog covers the screen while the server answers; both callbacks dismiss it before
        // anything else.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        RetrofitClient.getInstance(this).getApi().login(idToken).enqueue(new Callback<LoginRegisterResponse>() {
            @Override
            public void onResponse(Call<LoginRegisterResponse> call, Response<LoginRegisterResponse> response) {
                progressDialog.dismiss();
                LoginRegisterResponse body = response.body();
                // Retrofit leaves the body null for non-2xx answers too, so a refusal from the
                // server ends here with the generic message.
                if (body == null) {
                    Toast.makeText(Onboarding.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                SharedPrefManager prefManager = SharedPrefManager.getInstance(Onboarding.this);
                // The user is stored as JSON, the form the start-up check reads back with Gson;
                // the token is the one RetrofitClient adds as the bearer header on every later
                // call.
                prefManager.saveUser(new Gson().toJson(body.user));
                prefManager.saveToken(body.token);
                prefManager.saveSessionToken(body.sessionToken);
                openNext(body.user);
            }

            @Override
            public void onFailure(Call<LoginRegisterResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Onboarding.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A user without a mobile number gives it first; any other goes to AccountActivated.
     */
    private void openNext(User user) {
        // TextUtils.isEmpty treats null and an empty string alike, so both send the user to
        // MobileActivity. finish removes this screen, so going back from the next one does not
        // return to sign-in.
        startActivity(new Intent(this, TextUtils.isEmpty(user.mobile) ? MobileActivity.class : AccountActivated.class));
        finish();
    }
}
