/*
 * Builds the list with an empty adapter at once and fills it when the server answers, so an empty
 * list shows while the request runs. The user comes from the JSON stored at login, not from the
 * server: its name goes to the adapter and its id selects whose requests are fetched.
 */
package com.veldelia.veldelia.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.veldelia.veldelia.adapters.PaymentRequestAdapter;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityWithdrawHistoryBinding;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.models.WithdrawRequestsResponse;
import com.veldelia.veldelia.storage.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's withdrawal requests, newest first, as the server lists them.
 */
public class WithdrawHistory extends Fragment {

    ActivityWithdrawHistoryBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityWithdrawHistoryBinding.inflate(getLayoutInflater());
        // Reads the user that the login flow stored as JSON, so the name and id are known without
        // a network call.
        User user = new Gson().fromJson(SharedPrefManager.getInstance(getContext()).getUser(), User.class);

        PaymentRequestAdapter adapter = new PaymentRequestAdapter(user.name, getContext(), new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // The id is passed together with the fixed arguments 1 and 50.
        RetrofitClient.getInstance(requireContext()).getApi().getWithdrawRequests(user.get_id(), 1, 50).enqueue(new Callback<WithdrawRequestsResponse>() {
            @Override
            public void onResponse(Call<WithdrawRequestsResponse> call, Response<WithdrawRequestsResponse> response) {
                // A missing body or list leaves the empty list in place.
                if (response.body() != null && response.body().getPaymentRequests() != null) {
                    adapter.setData(response.body().getPaymentRequests());
                }
            }

            @Override
            public void onFailure(Call<WithdrawRequestsResponse> call, Throwable t) {
                // The toast needs a context; once the fragment is detached the failure is dropped
                // silently.
                if (getContext() != null) Toast.makeText(getContext(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
        return binding.getRoot();
    }
}
