/*
 * Loads the user from me() each time the view is created and again after each money action,
 * keeping the answer in user for the button handlers. Redeeming and settling each send one request
 * and show the server's message in a dialog, taken from the body or, for a refusal, from the error
 * body through errorOf. History and bank details open through the activity's nav host, and full
 * settlement starts CheckoutActivity with the plan name and the rounded remaining amount.
 */
package com.veldelia.veldelia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityWalletBinding;
import com.veldelia.veldelia.models.DefaultResponse;
import com.veldelia.veldelia.models.PaymentRequest;
import com.veldelia.veldelia.models.User;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wallet: the balance from me(), redeeming it to the bank account, the withdraw history, adding a
 * bank account, and paying a remaining plan balance from the wallet or in full through checkout.
 */
public class Wallet extends Fragment {

    ActivityWalletBinding binding;
    /**
     * Set only by a successful me() answer, so it stays null until the first answer arrives; the
     * handlers read it.
     */
    User user;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the saved language to the fragment's resources before inflating, so the layout's
        // strings use it.
        Context context = LocaleHelper.setLocale(requireContext(), LocaleHelper.getLanguage(requireContext()));
        getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
        binding = ActivityWalletBinding.inflate(getLayoutInflater());

        binding.history.setOnClickListener(view -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.withdrawHistoryFragment));
        binding.addBankAccount.setOnClickListener(view -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.kycFragment));
        binding.redeemNow.setOnClickListener(view -> redeem());
        binding.settleRemainBal.setOnClickListener(view -> settleFromBalance());
        binding.settleRemainBalFull.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CheckoutActivity.class);
            intent.putExtra("isRemainingOrder", true);
            intent.putExtra("planName", user.planName);
            // Math.round gives whole units for checkout: 149.6 becomes 150 and 149.4 becomes 149.
            intent.putExtra("amount", (int) Math.round(user.remaining));
            startActivity(intent);
        });

        // setData is asynchronous, so the view is returned with the layout's default texts and
        // filled in when me() answers.
        setData();
        return binding.getRoot();
    }

    private void setData() {
        // A screen left before an answer came asks for nothing more.
        if (getContext() == null) return;
        RetrofitClient.getInstance(requireContext()).getApi().me().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // getContext() is null once the fragment is detached; the check keeps getString
                // and the binding from being used on a fragment that is gone.
                if (response.body() != null && getContext() != null) {
                    user = response.body();
                    binding.earning.setText(getString(R.string.rupee) + " " + user.balance);
                    // A positive remaining balance shows the settle layout; zero or less hides it
                    // again, which matters when setData reruns after a settlement.
                    if (user.remaining > 0) {
                        binding.remainingAmountLayout.setVisibility(View.VISIBLE);
                        // Rounds to two decimals: 12.3456 times 100 is about 1234.56, Math.round
                        // gives 1235, and dividing by 100.00 shows 12.35.
                        binding.remainingAmount.setText(getString(R.string.rupee) + " " + (double) Math.round(user.remaining * 100.00) / 100.00);
                    } else {
                        binding.remainingAmountLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
    }

    private void redeem() {
        String amount = binding.etCoins.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            binding.etCoins.setError("Please enter an amount");
            binding.etCoins.requestFocus();
            return;
        }
        // Payouts go to the saved bank account, so a user without one adds it first.
        if (user != null && !user.isKycDone()) {
            // Before me() has answered, user is null, this check is skipped and the request goes
            // to the server as typed.
            Toast.makeText(getContext(), "Please add your bank account first.", Toast.LENGTH_LONG).show();
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.kycFragment);
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        RetrofitClient.getInstance(requireContext()).getApi().withdrawAmount(Integer.parseInt(amount)).enqueue(new Callback<PaymentRequest>() {
            @Override
            public void onResponse(Call<PaymentRequest> call, Response<PaymentRequest> response) {
                progressDialog.dismiss();
                // A refused request carries its message in the error body; errorOf reads it in the
                // same shape, so the dialog shows the server's reason either way.
                PaymentRequest request = response.body() != null ? response.body() : errorOf(response, PaymentRequest.class);
                showMessage(request != null && request.message != null ? request.message : "Something went wrong. Please try again.");
                // Only a 2xx answer clears the field and reloads the balance; after a refusal the
                // typed amount stays for another try.
                if (response.isSuccessful()) {
                    binding.etCoins.setText("");
                    setData();
                }
            }

            @Override
            public void onFailure(Call<PaymentRequest> call, Throwable t) {
                progressDialog.dismiss();
                showMessage("Something went wrong. Please try again.");
            }
        });
    }

    private void settleFromBalance() {
        // The cast drops the fraction of the remaining amount: 149.6 is sent as 149.
        RetrofitClient.getInstance(requireContext()).getApi().settleRemainingBalance((int) user.remaining).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                DefaultResponse body = response.body() != null ? response.body() : errorOf(response, DefaultResponse.class);
                showMessage(body != null && body.message != null ? body.message : "Something went wrong. Please try again.");
                // Reloads after any answer, success or refusal, so the shown balance and remaining
                // amount follow the server.
                setData();
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                showMessage("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * The server's refusal, read from the error body in the shape of a normal answer.
     */
    private static <T> T errorOf(Response<?> response, Class<T> type) {
        try {
            // string() reads the error body in full; a body that cannot be read yields null, and
            // the callers then show the generic message.
            return response.errorBody() == null ? null : new Gson().fromJson(response.errorBody().string(), type);
        } catch (IOException e) {
            return null;
        }
    }

    private void showMessage(String message) {
        // Dialogs need a live context; an answer arriving after the fragment is detached shows
        // nothing.
        if (getContext() != null) {
            new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                    .setMessage(message)
                    .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }
}
