/*
 * Runs at launch: it sets up OneSignal and starts three independent network requests.
 * checkForUpdates decides where the app goes next. It opens Maintainance when the server disables
 * the app and UpdateActivity when the installed version is lower; otherwise it calls
 * startNewActivity, as it also does when the check fails or returns no body. getAppContent and
 * getGatewaySettings fill the public static fields appContent, whatsappNumber and gatewaySettings,
 * which later screens such as SelectPlan read; each stays null until its response arrives.
 * startNewActivity goes straight to the intro or first lets the user pick Hindi or English.
 */
package com.veldelia.veldelia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.onesignal.OneSignal;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivitySplashBinding;
import com.veldelia.veldelia.models.AppContent;
import com.veldelia.veldelia.models.AppUpdate;
import com.veldelia.veldelia.models.Contact;
import com.veldelia.veldelia.models.DefaultResponse;
import com.veldelia.veldelia.models.GatewaySettings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity
{
    ActivitySplashBinding binding;
    /**
     * Static, so later activities can read it without a reference to this one. It is null until
     * the content response arrives and keeps its value after this activity ends.
     */
    public static AppContent appContent;
    /**
     * Set only when a contact request returns HTTP 201. Both getAppContent and getGatewaySettings
     * make that request, so the last 201 reply to arrive sets the value.
     */
    public static String whatsappNumber;
    public static GatewaySettings gatewaySettings;

    AppUpdate appUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Push notifications: OneSignal hands each received one to NotificationServiceExtension.
        OneSignal.initWithContext(getApplicationContext());
        OneSignal.setAppId(getString(R.string.onesignal_app_id));

        // The three requests are enqueued and return at once. Only checkForUpdates drives
        // navigation, so the other two can complete after this screen has moved on.
        checkForUpdates();

        getAppContent();

        getGatewaySettings();
    }

    private void checkForUpdates()
    {
        Call<DefaultResponse> call = RetrofitClient
                .getInstance(Splash.this)
                .getApi()
                .getAppConsts();

        call.enqueue(new Callback<DefaultResponse>()
        {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response)
            {
                if(response.body() != null)
                {
                    appUpdate = response.body().getAppConsts();

                    if(appUpdate.isAppDisabled())
                    {
                        startActivity(new Intent(Splash.this, Maintainance.class));
                        finish();
                    }

                    else
                    {
                        // The installed versionName is parsed as a whole number and compared with
                        // the server's versionCode. An installed "7" against 8 opens
                        // UpdateActivity; an installed 8 or higher continues to startNewActivity.
                        int versionCode = appUpdate.getVersionCode();

                        String versionName = "";

                        try
                        {
                            PackageInfo packageInfo = Splash.this.getPackageManager().getPackageInfo(Splash.this.getPackageName(),0);

                            versionName = packageInfo.versionName;

                            int currentAppVersion = Integer.parseInt(versionName);

                            if(currentAppVersion < versionCode)
                            {
                                startActivity(new Intent(Splash.this, UpdateActivity.class));
                                finish();
                            }

                            else
                            {
                                startNewActivity();
                            }
                        }

                        catch (PackageManager.NameNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                else
                {
                    // A response without a body, such as an HTTP error, lets startup continue.
                    startNewActivity();
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t)
            {
                // A failed check, such as one made offline, does not block startup either.
                startNewActivity();
            }
        });
    }

    private void getAppContent()
    {
        // The single-thread executor only enqueues the requests. Retrofit runs them on its own
        // threads and, on Android, delivers the callbacks on the main thread, so the static fields
        // are written there. shutdown() lets the submitted task finish and then ends the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() ->
        {
            Call<AppContent> call = RetrofitClient
                    .getInstance(this)
                    .getApi()
                    .getAppContent();

            call.enqueue(new Callback<AppContent>()
            {
                @Override
                public void onResponse(Call<AppContent> call, Response<AppContent> response)
                {
                    if(response.body() != null)
                    {
                        appContent = response.body();
                    }
                }

                @Override
                public void onFailure(Call<AppContent> call, Throwable t)
                {

                }
            });


            Call<Contact> call1 = RetrofitClient
                    .getInstance(this)
                    .getApi()
                    .getEearneasyWhatsapp();

            call1.enqueue(new Callback<Contact>()
            {
                @Override
                public void onResponse(Call<Contact> call, Response<Contact> response)
                {
                    // Only status 201 counts as success here; any other code leaves whatsappNumber
                    // unchanged.
                    if(response.code() == 201)
                    {
                        whatsappNumber = response.body().number;
                    }
                }

                @Override
                public void onFailure(Call<Contact> call, Throwable t)
                {

                }
            });

            // This is posted as soon as both enqueue calls return, so it applies the server's
            // default language only if appContent already holds a value when it runs.
            handler.post(() ->
            {
                if(appContent != null)
                {
                    Context context = LocaleHelper.setLocale(this, appContent.defaultLanguage);
                    getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
                }
            });
        });
        executorService.shutdown();
    }

    /**
     * Same pattern as getAppContent, for the gateway settings that SelectPlan checks before
     * offering checkout; it repeats the contact request and the posted locale step.
     */
    private void getGatewaySettings()
    {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() ->
        {
            Call<GatewaySettings> call2 = RetrofitClient
                    .getInstance(this)
                    .getApi()
                    .getGatewaySettings();

            call2.enqueue(new Callback<GatewaySettings>()
            {
                @Override
                public void onResponse(Call<GatewaySettings> call, Response<GatewaySettings> response)
                {
                    if (response.body() != null)
                    {
                        gatewaySettings = response.body();
                    }
                }

                @Override
                public void onFailure(Call<GatewaySettings> call, Throwable t)
                {

                }
            });


            Call<Contact> call1 = RetrofitClient
                    .getInstance(this)
                    .getApi()
                    .getEearneasyWhatsapp();

            call1.enqueue(new Callback<Contact>()
            {
                @Override
                public void onResponse(Call<Contact> call, Response<Contact> response)
                {
                    if(response.code() == 201)
                    {
                        whatsappNumber = response.body().number;
                    }
                }

                @Override
                public void onFailure(Call<Contact> call, Throwable t)
                {

                }
            });

            handler.post(() ->
            {
                if(appContent != null)
                {
                    Context context = LocaleHelper.setLocale(this, appContent.defaultLanguage);
                    getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
                }
            });
        });
        executorService.shutdown();
    }

    /**
     * isSplashCompleted is read from the default shared preferences and is false when absent, so a
     * first launch shows the language choice.
     */
    private void startNewActivity()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Splash.this);
        boolean isSplashCompleted = preferences.getBoolean("isSplashCompleted", false);

        if(isSplashCompleted)
        {
            // A returning user skips the choice: the buttons and link are hidden, and the intro
            // opens after 1500 ms. finish() means Back does not return to the splash.
            binding.hindiLanguage.setVisibility(View.GONE);
            binding.englishLanguage.setVisibility(View.GONE);
            binding.earnEasyWebLink.setVisibility(View.GONE);

            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    Intent intent = new Intent(Splash.this, MyCustomAppIntro.class);
                    startActivity(intent);
                    finish();
                }
            },1500);
        }

        else
        {
            // On a first run the language buttons appear after the same 1500 ms delay, but their
            // listeners are set at once.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    binding.englishLanguage.setVisibility(View.VISIBLE);
                    binding.hindiLanguage.setVisibility(View.VISIBLE);
                }
            },1500);

            binding.earnEasyWebLink.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-site.example/"));
                    startActivity(intent);
                }
            });

            binding.hindiLanguage.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The chosen locale is applied before the intro starts, so it is already in
                    // effect there; the English button does the same with "en".
                    Context context = LocaleHelper.setLocale(Splash.this, "hi");
                    getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());

                    Intent intent = new Intent(Splash.this, MyCustomAppIntro.class);
                    startActivity(intent);
                    finish();
                }
            });

            binding.englishLanguage.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Context context = LocaleHelper.setLocale(Splash.this, "en");
                    getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());

                    Intent intent = new Intent(Splash.this, MyCustomAppIntro.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }
}
