/*
 * Hosts the signed-in main screen: a drawer menu and toolbar driven by a NavController, a drawer
 * header filled from the user JSON in SharedPrefManager, and a switch that sets the app language
 * to "hi" or "en". onCreate applies the saved locale before inflating the layout. It then fills
 * the header, which sets user, and builds navigation, which reads user's plan name, so that order
 * must hold. Drawer taps all go through onNavigationItemSelected, which navigates, opens dialogs
 * or external links, or signs out. Splash's static appContent and gatewaySettings decide whether
 * the language switch shows, which social links open and whether plans open directly.
 */
package com.veldelia.veldelia.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.databinding.ActivityDashboardBinding;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

public class Dashboard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ActivityDashboardBinding binding;
    NavController navController;
    View headerView;
    /**
     * Parsed from stored JSON in setHeaderContent and read again in setupNavigation for the plan
     * name.
     */
    User user;
    Gson gson;
    DrawerLayout drawerLayout;
    /**
     * Reused by every link handler here; each tap overwrites it with a new ACTION_VIEW intent.
     */
    Intent browser;
    String lan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied to this activity's resources before the layout is
        // inflated, so the layout's strings come out in that language.
        lan = LocaleHelper.getLanguage(this);
        Context context = LocaleHelper.setLocale(this, lan);
        getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Header view 0 is the drawer header that holds the name, email and profile image views.
        headerView = binding.navigationMenu.getHeaderView(0);
        setHeaderContent();
        drawerLayout = binding.dashboard;
        // navController is only assigned in setupNavigation at the end of onCreate, but clicks can
        // only arrive after onCreate returns, so it is set by then.
        binding.wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.moveToWalletFragment);
            }
        });
        binding.notifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.moveToNotificationsFragment);
            }
        });

        // The switch is checked here before its change listener is attached below, so this initial
        // state does not trigger a locale change, a navigation or a recreate.
        if (lan.equalsIgnoreCase("hi")) {
            binding.language.setChecked(true);
            // ColorStateList uses the first state set that matches: a disabled switch gets blue,
            // and otherwise the thumb is colorAccent whether checked or not, because the empty set
            // matches every state.
            binding.language.setThumbTintList(new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, // disabled
                            new int[]{android.R.attr.state_checked}, // checked
                            new int[]{}  // any other state
                    },
                    new int[]{
                            Color.BLUE, //disabled
                            getResources().getColor(R.color.colorAccent), //checked
                            getResources().getColor(R.color.colorAccent)   //any other state
                    }));
        } else {
            binding.language.setChecked(false);
        }

        binding.language.setOnCheckedChangeListener((buttonView, isChecked) -> {
            lan = isChecked ? "hi" : "en";
            if (isChecked) {
                Context context1 = LocaleHelper.setLocale(Dashboard.this, "hi");
                getResources().updateConfiguration(context1.getResources().getConfiguration(), context1.getResources().getDisplayMetrics());
                binding.language.setThumbTintList(new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, // disabled
                                new int[]{android.R.attr.state_checked}, // checked
                                new int[]{}  // any other state
                        },
                        new int[]{
                                Color.BLUE, //disabled
                                getResources().getColor(R.color.colorAccent), //checked
                                getResources().getColor(R.color.colorAccent)   //any other state
                        }));
            } else {
                Context context1 = LocaleHelper.setLocale(Dashboard.this, "en");
                getResources().updateConfiguration(context1.getResources().getConfiguration(), context1.getResources().getDisplayMetrics());
            }
            // Refreshes the visible screen in the new language. On the plans screen, going to home
            // and back builds a new plans fragment; on any other screen the whole activity is
            // recreated. With no current destination, nothing is refreshed.
            if (navController.getCurrentDestination() != null) {
                if (navController.getCurrentDestination().getId() == R.id.plansFragment) {
                    navController.navigate(R.id.homeFragment);
                    navController.navigate(R.id.plansFragment);
                } else {
                    recreate();
                }
            }
        });

        setupNavigation();
    }

    /**
     * Hides the language switch and its label when app content marks the app as single-language,
     * then parses the stored user JSON into user and fills the header name and email.
     */
    private void setHeaderContent() {
        if (Splash.appContent != null && Splash.appContent.singleLanguage) {
            binding.language.setVisibility(View.GONE);
            binding.languageText.setVisibility(View.GONE);
        }
        gson = new Gson();
        String json = SharedPrefManager.getInstance(getApplicationContext()).getUser();
        user = gson.fromJson(json, User.class);
        ((MaterialTextView) headerView.findViewById(R.id.nameHeader)).setText(user.name);
        ((MaterialTextView) headerView.findViewById(R.id.emailHeader)).setText(user.email);
        // The picture is loaded only when it is neither null nor empty; otherwise the image view
        // is left as it is.
        if (user.picture != null) {
            if (!user.picture.equals("")) {
                ImageView imageView = headerView.findViewById(R.id.profileImageView);
                Glide.with(this).load(user.picture).apply(new RequestOptions().fitCenter()).into(imageView);
            }
        }

    }

    /**
     * Sets the toolbar as the action bar with an up button, binds it and the drawer to the nav
     * host's controller, and then takes over drawer item handling.
     */
    private void setupNavigation() {
        setSupportActionBar(binding.topAppBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, binding.dashboard);
        // Test-plan users (matched in any case, e.g. "TEST") get a different drawer menu. It is
        // swapped in before setupWithNavController so that the controller is bound to the
        // replacement menu.
        if (user.getPlanName().equalsIgnoreCase("test")) {
            binding.navigationMenu.getMenu().clear();
            binding.navigationMenu.inflateMenu(R.menu.navbar_menu_test_user);
        }
        NavigationUI.setupWithNavController(binding.navigationMenu, navController);
        // Set after setupWithNavController, this replaces the listener that call installed, so
        // every drawer tap goes to onNavigationItemSelected instead of automatic destination
        // matching.
        binding.navigationMenu.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Looks the controller up again instead of using the field. Because the drawer is passed,
        // navigateUp opens the drawer on the start destination and pops the back stack elsewhere.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, binding.dashboard);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does it pop or
        // leave the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each social button opens its link from Splash.appContent in a browser; with no app content
     * loaded it does nothing. The dialog stays open behind the opened app.
     */
    public void openPaymentProofDialog() {
        // Inflated with no parent because the dialog supplies the container once setView is
        // called.
        View view = LayoutInflater.from(this).inflate(R.layout.payment_proof_dialog, null);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
        dialog.setView(view);
        view.findViewById(R.id.cancel). setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.facebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Splash.appContent == null) return;
                browser = new Intent(Intent.ACTION_VIEW, Uri.parse(Splash.appContent.facebook));
                startActivity(browser);
            }
        });
        view.findViewById(R.id.twitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Splash.appContent == null) return;
                browser = new Intent(Intent.ACTION_VIEW, Uri.parse(Splash.appContent.twitter));
                startActivity(browser);
            }
        });
        view.findViewById(R.id.instagram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Splash.appContent == null) return;
                browser = new Intent(Intent.ACTION_VIEW, Uri.parse(Splash.appContent.instagram));
                startActivity(browser);
            }
        });

        view.findViewById(R.id.telegram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Splash.appContent == null) return;
                browser = new Intent(Intent.ACTION_VIEW, Uri.parse(Splash.appContent.telegram));
                startActivity(browser);
            }
        });
        view.findViewById(R.id.whatsappChannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Splash.appContent == null) return;
                browser = new Intent(Intent.ACTION_VIEW, Uri.parse(Splash.appContent.whatsappChannel));
                startActivity(browser);
            }
        });
        dialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every item is marked checked and the drawer is closed before acting, including items
        // that only open a dialog or another app.
        item.setChecked(true);
        drawerLayout.closeDrawers();
        switch (item.getItemId()) {
            case R.id.wallet:
                navController.navigate(R.id.walletFragment);
                break;
            case R.id.home:
                navController.navigate(R.id.homeFragment);
                break;
            case R.id.plans:
                // Plans open directly when gateway settings are missing or the gateway is enabled;
                // only a disabled gateway shows the contact dialog instead.
                if (Splash.gatewaySettings != null) {
                    if (Splash.gatewaySettings.disableGateway) {
                        new MaterialAlertDialogBuilder(Dashboard.this, R.style.ThemeOverlay_App_MaterialAlertDialog).setMessage(getResources().getString(R.string.buy_plan_contact)).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The chat link joins a fixed prefix with Splash.whatsappNumber
                                // and a preset enquiry text, and opens it as a view intent.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=91" + Splash.whatsappNumber + "&text=Hello, I want to enquire about your plans"));
                                startActivity(intent);
                            }
                        }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    } else {
                        navController.navigate(R.id.plansFragment);
                    }
                } else {
                    navController.navigate(R.id.plansFragment);
                }
                break;
            case R.id.myAccount:
                navController.navigate(R.id.myAccountFragment);
                break;
            case R.id.share:
                navController.navigate(R.id.referralHistoryFragment);
                break;
            case R.id.viewMessages:
                navController.navigate(R.id.notificationsFragment);
                break;
            case R.id.paymentProof:
                openPaymentProofDialog();
                break;
            case R.id.support:
                new MaterialAlertDialogBuilder(Dashboard.this, R.style.ThemeOverlay_App_MaterialAlertDialog).setMessage(getResources().getString(R.string.support_message)).setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss()).show();
                break;
            case R.id.logout:
                // Clears the locally stored user first, then signs out of Firebase and of the
                // Google client, which is built here with ID-token and email options.
                SharedPrefManager.getInstance(getApplicationContext()).clear();
                FirebaseAuth.getInstance().signOut();
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.web_client_id)).requestEmail().build();
                // addOnCompleteListener fires on success and on failure alike, so once Google
                // sign-out finishes the app always moves on to onboarding. The listener is tied to
                // this activity's lifecycle.
                GoogleSignIn.getClient(getApplicationContext(), gso).signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(getApplicationContext(), "Logged out successfully", Toast.LENGTH_SHORT).show();
                        // finishAffinity closes this activity and the ones below it in the task;
                        // the new-task and clear-top flags then start Onboarding on its own.
                        finishAffinity();
                        Intent intent = new Intent(getApplicationContext(), Onboarding.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.withdrawHistroy:
                navController.navigate(R.id.withdrawHistoryFragment);
                break;
            case R.id.howItWorks:
                // lan is the language read in onCreate, or the one last switched to.
                browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rewards-portal.example/how-it-works?locale=" + lan));
                startActivity(browser);
                break;
        }
        // Every tap reports the selection as handled, including an item ID that matches no case.
        return true;
    }
}
