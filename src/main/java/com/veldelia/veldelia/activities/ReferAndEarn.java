/*
 * Shows the user's referral code, their referral earnings and the list of people they referred,
 * and lets them share the app. onStart calls setData each time the fragment starts: it reads the
 * stored user JSON, shows a code made from the user's email, attaches an empty list, and then
 * fills it from the server. The share button reads the same user field that setData sets, and it
 * includes the code only when Splash.appContent.showReferral is true.
 */
package com.veldelia.veldelia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.adapters.ReferralsAdapter;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityReferAndEarnBinding;
import com.veldelia.veldelia.models.ReferItem;
import com.veldelia.veldelia.models.ReferralsResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferAndEarn extends Fragment {

    ActivityReferAndEarnBinding binding;
    ReferralsAdapter referralsAdapter;
    User user;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityReferAndEarnBinding.inflate(getLayoutInflater());

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String link = Splash.appContent.showReferral ? "Hey check out this amazing app at: https://play.google.com/store/apps/details?id=com.veldelia.veldelia Use " +
                        "my Referral Code - " + user.email.replace("@gmail.com", "") : "Hey check out this amazing app at: https://play.google.com/store/apps/details?id=com.veldelia.veldelia";
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, link);
                i.setType("text/plain");
                // The chooser lets the user pick the app that receives the plain-text message.
                startActivity(Intent.createChooser(i, "Share Link"));
            }
        });

        return binding.getRoot();
    }

    /**
     * Relies on a user saved earlier in SharedPrefManager, for example by Packages.setUpPayment
     * after a plan is set.
     */
    private void setData() {
        String userString = SharedPrefManager.getInstance(getContext()).getUser();
        Gson gson = new Gson();
        user = gson.fromJson(userString, User.class);

        binding.referCode.setText("Referral Code - " + user.email.replace("@gmail.com", ""));

        ArrayList<ReferItem> dataList = new ArrayList<>();
        // An empty adapter is attached first so the list exists before the reply; the callback
        // then swaps in the server's referrals through setData.
        referralsAdapter = new ReferralsAdapter(getContext(), dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list scrolls along with the enclosing layout instead of
        // on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(referralsAdapter);

        RetrofitClient.getInstance(getContext()).getApi().getUserReferrals().enqueue(new Callback<ReferralsResponse>() {
            @Override
            public void onResponse(Call<ReferralsResponse> call, Response<ReferralsResponse> response) {
                if (response.body() != null) {
                    // Concatenating with "" turns the number into text; passing an int to setText
                    // would be read as a resource id.
                    binding.earning.setText("" + response.body().refferalAmount);
                    binding.totalEarning.setText("Total Referral Earning - Rs. " + response.body().totalAmountEarned);
                    ArrayList<ReferItem> dataList = response.body().referrals;
                    referralsAdapter.setData(dataList);
                }
            }

            @Override
            public void onFailure(Call<ReferralsResponse> call, Throwable t) {
                // Checked because showSnackBar looks up the activity's content view and needs a
                // non-null activity.
                if (getActivity() != null) showSnackBar("Something went wrong. Please try again.", false, false);
            }
        });
    }

    /**
     * Places the snackbar at the top by changing its gravity, which requires its layout params to
     * be FrameLayout params. isWarning takes priority over success when choosing the background
     * colour.
     */
    public void showSnackBar(String message, boolean success, boolean isWarning) {
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);

        if (isWarning) {
            snackbarView.setBackgroundColor(Color.parseColor("#ebe819"));
        }
        else {
            if (success) {
                snackbarView.setBackgroundColor(Color.parseColor("#4BB543"));
            } else {
                snackbarView.setBackgroundColor(Color.parseColor("#ff0000"));
            }
        }

        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the earnings and referrals are fetched again each time the user
        // comes back to this screen.
        setData();
    }
}
