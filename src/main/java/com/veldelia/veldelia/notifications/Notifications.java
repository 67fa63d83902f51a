/*
 * Fragment that fetches notifications each time its view is created and shows them in a
 * RecyclerView. onCreateView inflates the binding, starts an asynchronous Retrofit request and
 * returns the root at once. The callback later hides the progress bar and either fills the list
 * through NotificationAdapter or shows a toast. Both callbacks return early when the fragment has
 * no context, so a late reply does nothing.
 */
package com.veldelia.veldelia.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.veldelia.adapters.NotificationAdapter;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityNotificationsBinding;
import com.veldelia.veldelia.models.DefaultResponse;
import com.veldelia.veldelia.models.Notification;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Notifications extends Fragment {

    /**
     * Assigned in onCreateView before getData runs, so the callbacks always find it set.
     */
    ActivityNotificationsBinding binding;

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflate to view and bind views
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // Started before the view is returned. Each new onCreateView, such as returning from the
        // back stack, issues a fresh request.
        getData();

        return root;
    }

    private void getData() {
        // enqueue is asynchronous, so getData returns immediately and the result arrives through
        // the callback below.
        RetrofitClient.getInstance(getContext()).getApi()
                .getNotifications()
                .enqueue(new Callback<DefaultResponse>() {
                    @Override
                    public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                        // A screen left before the reply came shows nothing.
                        if (getContext() == null) return;

                        // Retrofit's body() is null for non-2xx responses, so HTTP errors land
                        // here too. An empty list is treated the same as a missing one. In this
                        // branch the progress bar is hidden and the list stays hidden.
                        if (response.body() == null || response.body().getNotifications() == null ||
                                response.body().getNotifications().size() <= 0) {
                            binding.progressBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), "No Notifications yet.", Toast.LENGTH_SHORT).show();
                        } else {

                            // Reached only with a non-null, non-empty list, which is handed to the
                            // adapter as is.
                            ArrayList<Notification> notifications = response.body().getNotifications();

                            NotificationAdapter adapter = new NotificationAdapter(notifications, getContext());

                            // A RecyclerView needs a layout manager before it can lay out any
                            // items. It is set here only on success.
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.recyclerView.setAdapter(adapter);

                            binding.progressBar.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void onFailure(Call<DefaultResponse> call, Throwable t) {
                        // Runs on network or conversion failure. The progress bar is hidden.
                        if (getContext() == null) return;
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
