/*
 * Collects a mobile number, checks it locally and sends it, with the saved language code, to the
 * server through the shared Retrofit client. When the reply confirms the update, the screen picks
 * the next activity from settings held in static fields of Splash and then closes. Any other
 * outcome leaves the user on this form with a toast.
 */
package com.veldelia.veldelia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityMobileBinding;
import com.veldelia.veldelia.models.DefaultResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileActivity extends AppCompatActivity {

    ActivityMobileBinding binding;
    User user;
    String lan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read once at creation and sent with the update request, so a language change made while
        // this screen is open is not picked up.
        lan = LocaleHelper.getLanguage(MobileActivity.this);

        // The profile is stored as JSON by SharedPrefManager and turned back into a User here.
        user = new Gson().fromJson(SharedPrefManager.getInstance(MobileActivity.this).getUser(), User.class);

        binding.submit.setOnClickListener(view -> updateMobile());
    }

    private void updateMobile() {

        String mobile = binding.mobile.getText().toString().trim();

        // Only the length of the trimmed text is checked, so any ten characters pass and nine or
        // eleven are rejected with an inline error.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 10) {
            binding.mobile.setError("Please enter a valid mobile number");
            binding.mobile.requestFocus();
            return;
        }

        // This modal spinner stays up until onResponse or onFailure dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(MobileActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        RetrofitClient.getInstance(MobileActivity.this).getApi().updateMobile(mobile, lan).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    DefaultResponse resp = response.body();

                    // A body with mobileUpdated false is handled the same way as a missing body.
                    if (resp.mobileUpdated) {
                        // The destination checks run in order and each later match overrides: with
                        // showReferral true and disableGateway true, the user lands on Dashboard,
                        // not Referral.
                        Intent intent = new Intent(MobileActivity.this, AccountActivated.class);

                        if (Splash.appContent.showReferral) {
                            intent = new Intent(MobileActivity.this, Referral.class);
                        }

                        if (Splash.gatewaySettings != null) {
                            if (Splash.gatewaySettings.disableGateway) {
                                intent = new Intent(MobileActivity.this, Dashboard.class);
                            }

                        }

                        startActivity(intent);
                        // Finishing removes this form from the back stack, so Back from the next
                        // screen does not return here.
                        finish();
                    } else {
                        Toast.makeText(MobileActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MobileActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MobileActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
            }
        });

    }
}
