/*
 * A four-slide AppIntro2 flow, shown in the saved language, that records its progress in the
 * default SharedPreferences. Opening it marks the splash as done. Finishing through Done or Skip
 * marks onboarding as done and opens Onboarding. From then on, onStart sends any later visit
 * straight to Onboarding.
 */
package com.veldelia.veldelia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.github.appintro.AppIntro2;
import com.github.appintro.AppIntroCustomLayoutFragment;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;

public class MyCustomAppIntro extends AppIntro2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the saved language so the slide layouts inflate with text in that language.
        Context context = LocaleHelper.setLocale(this, LocaleHelper.getLanguage(getApplicationContext()));
        getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        // Written on every creation, before any slide has been seen.
        editor.putBoolean("isSplashCompleted", true);
        editor.apply();

        showStatusBar(true);

        // Slides show in the order they are added, so splash_slide_4 comes second.
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.splash_slide_1));
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.splash_slide_4));
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.splash_slide_2));
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.splash_slide_3));

        setIndicatorColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));

        // The skip control is hidden, so the flow ends through Done on the last slide.
        setSkipButtonEnabled(false);

    }

    @Override
    protected void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // onStart sees the flag straight away.
        editor.putBoolean("isOnboardingCompleted", true);
        editor.apply();

        startActivity(new Intent(this, Onboarding.class));

    }

    @Override
    protected void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isOnboardingCompleted", true);
        editor.apply();

        // This activity is not finished here; if it is brought back, onStart closes it because the
        // flag is now set.
        startActivity(new Intent(this, Onboarding.class));

    }

    @Override
    protected void onStart() {
        super.onStart();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The false default means a first install shows the slides.
        if (prefs.getBoolean("isOnboardingCompleted", false)){
            startActivity(new Intent(this, Onboarding.class));
            finish();
        }

    }
}
