/*
 * Shows the signed-in user's plan after activation, reading the user from SharedPrefManager's
 * stored JSON. A "Test" plan gets demo labels and a redeem message, and the plan button stays
 * visible. Any other plan hides that button and gets a localized plan label. A pending server
 * message may pop up in English or Hindi and is dismissed on the server once acknowledged. The
 * plan button opens either a WhatsApp enquiry or SelectPlan, depending on Splash.gatewaySettings,
 * and the start button opens Dashboard.
 */
package com.veldelia.veldelia.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityAccountActivatedBinding;
import com.veldelia.veldelia.models.DefaultResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountActivated extends AppCompatActivity {
    ActivityAccountActivatedBinding binding;
    /**
     * Language code from LocaleHelper, used only to choose between the English and Hindi user
     * message.
     */
    String lan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountActivatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        lan = LocaleHelper.getLanguage(this);
        // The same User instance is captured by the plans click listener below, which reads its
        // _id and email.
        User user = new Gson().fromJson(SharedPrefManager.getInstance(this).getUser(), User.class);

        // Case-sensitive match, unlike the plan checks below, so "test" in another case falls into
        // the paid-plan branch.
        if (user.planName.equals("Test")) {
            binding.start.setText(getResources().getString(R.string.start_demo_work));
            binding.planName.setText(getResources().getString(R.string.demo) + " " + getResources().getString(R.string.plan));
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(getResources().getString(R.string.redeem_money));
        } else {
            // Every non-Test plan hides the plan-purchase button, so its listener can only be
            // clicked by Test users.
            binding.plansOpen.setVisibility(View.GONE);

            // The checks are independent ifs compared case-insensitively; a name matching none of
            // them leaves planName with its layout text.
            if (user.planName.equalsIgnoreCase("silver")) {
                binding.planName.setText(getResources().getString(R.string.silver) + " " + getResources().getString(R.string.plan));
            }
            if (user.planName.equalsIgnoreCase("gold")) {
                binding.planName.setText(getResources().getString(R.string.gold) + " " + getResources().getString(R.string.plan));
            }
            if (user.planName.equalsIgnoreCase("platinum")) {
                binding.planName.setText(getResources().getString(R.string.platinum) + " " + getResources().getString(R.string.plan));
            }

            // "Silver Plus" does not equal "silver" under equalsIgnoreCase, so the base and Plus
            // checks never both match.
            if (user.planName.equalsIgnoreCase("Silver Plus")) {
                binding.planName.setText(getResources().getString(R.string.silver_plus) + " " + getResources().getString(R.string.plan));
            }
            if (user.planName.equalsIgnoreCase("Gold Plus")) {
                binding.planName.setText(getResources().getString(R.string.gold_plus) + " " + getResources().getString(R.string.plan));
            }
            if (user.planName.equalsIgnoreCase("Platinum Plus")) {
                binding.planName.setText(getResources().getString(R.string.platinum_plus) + " " + getResources().getString(R.string.plan));
            }

        }


        // Only the English text decides whether the dialog appears; for any language other than
        // "en" the Hindi text is shown.
        if (user.userMessageEng != null && !TextUtils.isEmpty(user.userMessageEng)) {
            new AlertDialog.Builder(this).setMessage(
                    (lan.equalsIgnoreCase("en") ? user.userMessageEng : user.userMessageHindi)).
                    setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Tells the server the message was seen so it is not shown again; both
                            // the response and any failure are ignored, so nothing changes locally
                            // either way.
                            RetrofitClient.getInstance(AccountActivated.this).getApi().dismissUserMessage().enqueue(new Callback<DefaultResponse>() {
                                @Override
                                public void onResponse(@NonNull Call<DefaultResponse> call, @NonNull Response<DefaultResponse> response) {

                                }

                                @Override
                                public void onFailure(@NonNull Call<DefaultResponse> call, @NonNull Throwable t) {

                                }
                            });
                        }
                    }).create().show();
        }


        binding.plansOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null gatewaySettings counts as gateway enabled and goes straight to
                // SelectPlan.
                if (Splash.gatewaySettings != null && Splash.gatewaySettings.disableGateway) {
                    new MaterialAlertDialogBuilder(AccountActivated.this, R.style.ThemeOverlay_App_MaterialAlertDialog)

                            .setMessage(getResources().getString(R.string.buy_plan_contact)).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(@NonNull DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // The enquiry opens through ACTION_VIEW with
                                    // Splash.whatsappNumber appended after the fixed digits and a
                                    // prefilled greeting.
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=91" + Splash.whatsappNumber + "&text=Hello, I want to enquire about your plans"));
                                    startActivity(i);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(@NonNull DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                    // Returning here keeps SelectPlan from opening while the gateway is disabled.
                    return;
                }

                // SelectPlan receives the user's id and email as "userId" and "email" extras.
                Intent i = new Intent(AccountActivated.this, SelectPlan.class);
                i.putExtra("userId", user._id);
                i.putExtra("email", user.email);
                startActivity(i);
            }
        });
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so pressing back from Dashboard returns here.
                startActivity(new Intent(AccountActivated.this, Dashboard.class));
            }
        });


    }
}
