/*
 * Shows the update screen. Its single button opens the store listing built from getPackageName.
 */
package com.veldelia.veldelia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldelia.veldelia.databinding.ActivityUpdateBinding;

/**
 * Shown when the server's versionCode is above this build's; its button opens the app's store page.
 */
public class UpdateActivity extends AppCompatActivity {

    ActivityUpdateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.update.setOnClickListener(view -> {
            // getPackageName gives the installed application id, so the link always points at the
            // build that is running.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        });
    }
}
