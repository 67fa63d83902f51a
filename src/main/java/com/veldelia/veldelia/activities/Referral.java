/*
 * Asks the user for a referral code or lets them skip, and both paths lead to AccountActivated.
 * Submitting checks that the field is not empty, sends the code to the server, and moves on only
 * when the reply's status is true, closing this screen. A false status shows the server's message,
 * while a null body or a failure shows a generic toast and keeps the user here to try again.
 */
package com.veldelia.veldelia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityRefferalBinding;
import com.veldelia.veldelia.models.DefaultResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Referral extends AppCompatActivity {

    ActivityRefferalBinding binding;
    String lan;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRefferalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lan = LocaleHelper.getLanguage(this);

        // The stored user is parsed from the Gson JSON that SharedPrefManager holds.
        String userString = SharedPrefManager.getInstance(this).getUser();
        Gson gson = new Gson();
        user = gson.fromJson(userString, User.class);

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleReferral();
            }
        });

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike a successful submit, skipping does not finish this activity, so Back
                // returns here.
                Intent intent = new Intent(Referral.this, AccountActivated.class);
                startActivity(intent);
            }
        });
    }

    private void handleReferral() {
        // The code is read from the field named mobile and trimmed, so input made only of spaces
        // counts as empty.
        String referralCode = binding.mobile.getText().toString().trim();
        if (TextUtils.isEmpty(referralCode)) {
            binding.mobile.setError("Please enter a valid referral code");
            binding.mobile.requestFocus();
            return;
        }

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // The dialog is closed in both callbacks before any navigation or toast.
        RetrofitClient.getInstance(this).getApi().handleReferral(referralCode).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().status) {
                        Intent intent = new Intent(Referral.this, AccountActivated.class);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so the code cannot be
                        // sent again from it with Back.
                        finish();
                    } else {
                        Toast.makeText(Referral.this, response.body().message, Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    Toast.makeText(Referral.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Referral.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
