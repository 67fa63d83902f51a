/*
 * A fragment that shows the logged-in user's profile, plan and outstanding balance, with logout
 * and refund actions. setData fetches the profile from the server into the user field, which
 * refund then reads; until that reply arrives, the refund button does nothing. Logout wipes the
 * local session and restarts at Onboarding. A successful refund request is copied into the locally
 * saved user JSON, so the refund-sent flag persists on the device.
 */
package com.veldelia.veldelia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityMyAccountBinding;
import com.veldelia.veldelia.models.DefaultResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAccount extends Fragment {

    /**
     * Created in onCreateView and used later from network callbacks to fill the views.
     */
    ActivityMyAccountBinding binding;

    /**
     * Null until the me() call returns, and replaced each time the view is created.
     */
    User user;
    /**
     * Serializer used to write the updated user back to SharedPrefManager.
     */
    Gson gson = new Gson();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ActivityMyAccountBinding.inflate(getLayoutInflater());

        View v = binding.getRoot();

        // Starts the asynchronous profile load; the views are filled later in the callback, not
        // before this method returns.
        setData();

        binding.refundPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/refund-policy/"));
            startActivity(intent);
        });

        binding.logout.setOnClickListener(view -> {
            // Clearing stored preferences ends the session before leaving, so later screens find
            // no saved user.
            SharedPrefManager.getInstance(getContext()).clear();
            // finishAffinity closes the host activity and the activities below it in the task that
            // share its affinity; NEW_TASK and CLEAR_TOP then open Onboarding as a fresh entry
            // point.
            getActivity().finishAffinity();
            Intent i = new Intent(getContext(), Onboarding.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        });

        binding.refund.setOnClickListener(view -> refund());

        // Applies the saved language to this fragment's resources, so the string lookups made
        // later in the profile callback and the refund dialogs return text in that language.
        Context context = LocaleHelper.setLocale(getContext(), LocaleHelper.getLanguage(getContext()));
        getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());

        return v;
    }

    private void refund() {
        // Nothing happens before the profile has loaded.
        if (user == null) return;
        // Below a total earning of 35000, only an informational dialog appears; at 35000 or more,
        // the request path is taken.
        if (user.totalEarning < 35000) {
            new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                    .setMessage(getResources().getString(R.string.refund_alert_message))
                    .setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    })
                    .show();
        } else {

            // Uses the flag from the fetched or locally updated profile, so a second request is
            // not sent.
            if (user.refundRequestSent) {
                new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                        .setMessage("Refund request already sent.")
                        .setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        })
                        .show();
            } else {
                ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage("Please wait...");
                progressDialog.show();

                // The request is keyed by the user's id from the fetched profile.
                RetrofitClient.getInstance(getContext()).getApi().refundRequest(user.get_id()).enqueue(new Callback<DefaultResponse>() {
                    @Override
                    public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                        progressDialog.dismiss();
                        if (response.body() != null) {
                            DefaultResponse resp = response.body();

                            // Only a body with refundRequestSent true produces feedback; the
                            // dialog's OK button does the local bookkeeping.
                            if (resp.refundRequestSent) {
                                new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                                        .setMessage("We have received your request. We will get back to you soon.")
                                        .setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
                                            dialogInterface.dismiss();
                                            // Hides the button, sets the flag on the in-memory
                                            // user and saves that user as JSON, so a later attempt
                                            // hits the already-sent branch; then the host activity
                                            // is closed.
                                            binding.refund.setVisibility(View.GONE);
                                            user.setRefundRequestSent(true);
                                            SharedPrefManager.getInstance(getContext()).saveUser(gson.toJson(user));
                                            getActivity().finish();
                                        })
                                        .show();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<DefaultResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    }
                });
            }

        }
    }

    private void setData() {
        RetrofitClient.getInstance(getContext()).getApi().me().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A screen left before the reply came shows nothing.
                if (response.body() != null && getContext() != null) {
                    user = response.body();
                    binding.name.setText(user.name);
                    binding.email.setText(user.email);
                    binding.share.setOnClickListener(view -> {
                    });
                    // Glide is skipped for a null or empty picture, which leaves the avatar view
                    // as laid out.
                    if (user.picture != null && !user.picture.equals("")) {
                        Glide.with(getContext())
                                .load(user.picture)
                                .apply(new RequestOptions().fitCenter())
                                .into(binding.avatar);
                    }

                    // Plan names are compared without regard to case; a "test" plan hides both
                    // refund entries and gets the demo label.
                    if (user.planName != null) {
                        if (user.planName.equalsIgnoreCase("test")) {
                            binding.refund.setVisibility(View.GONE);
                            binding.refundPolicyLayout.setVisibility(View.GONE);
                        }
                    }

                    if (user.planName != null) {
                        if (user.planName.equalsIgnoreCase("test")) {
                            binding.planName.setText(getResources().getString(R.string.demo) + " " + getResources().getString(R.string.plan));
                            binding.planDesc.setText(getResources().getString(R.string.validity));
                        }
                    }

                    // At most one of the name blocks matches a given plan; an unknown or null name
                    // leaves the plan texts unchanged.
                    if (user.planName != null) {
                        if (user.planName.equalsIgnoreCase("silver")) {
                            binding.planName.setText(getResources().getString(R.string.silver) + " " + getResources().getString(R.string.plan));
                            binding.planDesc.setText(getResources().getString(R.string.validity));
                        }
                    }
                    if (user.planName != null) {
                        if (user.planName.equalsIgnoreCase("gold")) {
                            binding.planName.setText(getResources().getString(R.string.gold) + " " + getResources().getString(R.string.plan));
                            binding.planDesc.setText(getResources().getString(R.string.validity));
                        }
                    }
                    if (user.planName != null) {
                        if (user.planName.equalsIgnoreCase("platinum")) {
                            binding.planName.setText(getResources().getString(R.string.platinum) + " " + getResources().getString(R.string.plan));
                            binding.planDesc.setText(getResources().getString(R.string.validity));
                        }
                    }

                    if (user.planName != null) {
                        if (!user.planName.equalsIgnoreCase("Test")) {
                            // The balance card appears only for non-test plans with a remaining
                            // amount above zero.
                            if (user.remaining > 0) {
                                binding.remainingCard.setVisibility(View.VISIBLE);
                                // The amount is rounded to two decimals by scaling: 12.3456 × 100
                                // = 1234.56, Math.round gives 1235, and dividing by 100.00 gives
                                // 12.35; as a double, 12.5 prints as 12.5, not 12.50.
                                binding.remainingAmount.setText(getResources().getString(R.string.remaining_bal_paid_1) + " - Rs. " + (double) Math.round(user.remaining * 100.00) / 100.00 + " " + getResources().getString(R.string.remaining_bal_paid_2));

                            }

                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // The guard keeps a toast from being built once the fragment has no context.
                if (getContext() != null) Toast.makeText(getContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
            }
        });
    }
}
