package com.veldelia.veldelia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldelia.veldelia.databinding.ActivityOnboardingBinding;

/**
 * Sign-in and welcome screen.
 */
public class Onboarding extends AppCompatActivity {

    ActivityOnboardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
