/*
 * Shows or collects a user's payout account details in a fragment. On creation it parses the
 * stored user JSON. A user whose KYC is done gets saved details fetched from the API and shown,
 * otherwise the entry form is shown, and the edit button switches back to the form. Submitting
 * checks the bank form fields in order and posts them with kycType "bank". On success, the stored
 * user is marked as KYC done and saved before the screen goes back. Each network step shows a
 * progress dialog until its call returns.
 */
package com.veldelia.veldelia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityKycBinding;
import com.veldelia.veldelia.models.KycResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Kyc extends Fragment {

    ActivityKycBinding binding;
    /**
     * Parsed from SharedPrefManager in onCreateView; its id keys both API calls, and it is saved
     * back after a successful submit.
     */
    User user;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityKycBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        String json = SharedPrefManager.getInstance(getContext()).getUser();
        Gson gson = new Gson();
        user = gson.fromJson(json, User.class);
        // The stored KYC flag picks the starting view: fetched details when done, the empty form
        // otherwise.
        if (user.isKycDone()) {
            showKyc();
        } else {
            createKyc();
        }
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createKyc();
            }
        });
        setupSubmitButton();
        // Reapplies the saved language to the resources, which the later getResources().getString
        // calls for dialog texts read from.
        Context context = LocaleHelper.setLocale(getContext(), LocaleHelper.getLanguage(getContext()));
        getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());

        return view;
    }

    /**
     * Shows the entry form and hides the details panel; used for users without KYC and by the edit
     * button.
     */
    private void createKyc() {
        binding.addKyc.setVisibility(View.VISIBLE);
        binding.showKyc.setVisibility(View.GONE);
    }

    /**
     * Fetches saved details for user's id. The details panel replaces the form only when a body
     * comes back. A failure or an empty body just closes the progress dialog and leaves visibility
     * as the layout set it.
     */
    private void showKyc() {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        RetrofitClient.getInstance(getContext()).getApi().getUserKyc(user.get_id()).enqueue(new Callback<KycResponse>() {
            @Override
            public void onResponse(Call<KycResponse> call, Response<KycResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    binding.addKyc.setVisibility(View.GONE);
                    binding.showKyc.setVisibility(View.VISIBLE);
                    KycResponse kycResponse = response.body();
                    // kycType is matched case-insensitively. "bank" hides the mobile row and fills
                    // the four bank fields. Each wallet type shows a fixed label and a number and
                    // hides the bank rows. An unmatched type shows the panel with none of these
                    // fields filled.
                    if(kycResponse.kycType.equalsIgnoreCase("bank")){
                        binding.mobileLayout.setVisibility(View.GONE);
                        binding.mode.setText(kycResponse.bankName);
                        binding.accountNoView.setText(kycResponse.accountNumber);
                        binding.holderNameView.setText(kycResponse.holderName);
                        binding.ifscView.setText(kycResponse.ifsc);
                    }
                    if(kycResponse.kycType.equalsIgnoreCase("paytm")){
                        binding.mode.setText("Paytm");
                        binding.mobileView.setText(kycResponse.paytm);
                        binding.accountNoLayout.setVisibility(View.GONE);
                        binding.accountHolderLayout.setVisibility(View.GONE);
                        binding.ifscLayout.setVisibility(View.GONE);
                    }
                    if(kycResponse.kycType.equalsIgnoreCase("phonepay")){
                        binding.mode.setText("Phone Pay");
                        binding.mobileView.setText(kycResponse.phonePay);
                        binding.accountNoLayout.setVisibility(View.GONE);
                        binding.accountHolderLayout.setVisibility(View.GONE);
                        binding.ifscLayout.setVisibility(View.GONE);
                    }
                    if(kycResponse.kycType.equalsIgnoreCase("googlepay")){
                        binding.mode.setText("Google Pay");
                        binding.mobileView.setText(kycResponse.googlePay);
                        binding.accountNoLayout.setVisibility(View.GONE);
                        binding.accountHolderLayout.setVisibility(View.GONE);
                        binding.ifscLayout.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Call<KycResponse> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    private void setupSubmitButton() {
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitClick();
            }
        });
    }

    private void submitClick() {
            // Only the bank form is submitted; addBank sends the three wallet fields as empty
            // strings.
            addBank();
    }

    private void addBank() {
        // Every input is trimmed, so an entry of only spaces counts as empty.
        String accountNo = binding.accountNo.getText().toString().trim();
        String name = binding.name.getText().toString().trim();
        String bankName = binding.bankName.getText().toString().trim();
        String ifsc = binding.ifsc.getText().toString().trim();
        String aadharCard = binding.aadharCard.getText().toString().trim();
        String email = binding.emailId.getText().toString().trim();
        String mobile = binding.mobileNo.getText().toString().trim();

        // Checks run top to bottom and stop at the first failure, so only one field shows an error
        // and takes focus at a time.
        if (TextUtils.isEmpty(accountNo)) {
            binding.accountNo.setError("Please enter account number.");
            binding.accountNo.requestFocus();
            return;
        } else if (TextUtils.isEmpty(name)) {
            binding.name.setError("Please enter name.");
            binding.name.requestFocus();
            return;
        } else if (name.matches(".*\\d.*")) {
            binding.name.setError("Please enter a valid name.");
            binding.name.requestFocus();
            return;
        } else if (TextUtils.isEmpty(bankName)) {
            binding.bankName.setError("Please enter bank name.");
            binding.bankName.requestFocus();
            return;
        } else if (TextUtils.isEmpty(ifsc)) {
            binding.ifsc.setError("Please enter IFSC.");
            binding.ifsc.requestFocus();
            return;
        } else if (TextUtils.isEmpty(aadharCard)) {
            binding.aadharCard.setError("Please enter Aadhar number.");
            binding.aadharCard.requestFocus();
            return;
        } else if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
            binding.emailId.setError("Please enter valid email id");
            binding.emailId.requestFocus();
            return;
        } else if (TextUtils.isEmpty(mobile)) {
            binding.mobileNo.setError("Please enter Mobile number");
            binding.mobileNo.requestFocus();
            return;
        }
        //Make api call

        sendKycRequest("bank", accountNo, name, bankName, ifsc, aadharCard, email, mobile, "", "", "");
    }

    /**
     * Posts every field to createKyc for user's id. Each response path shows a dialog whose OK
     * returns to the previous screen; only a confirmed success also updates the stored user.
     */
    private void sendKycRequest(String kycType, String accountNumber, String holderName, String bankName, String ifsc, String aadharNumber, String email, String mobileNumber, String paytm, String googlePay, String phonePay) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        // Not cancellable, so the user cannot dismiss it while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.show();
        RetrofitClient.getInstance(getContext()).getApi().createKyc(user.get_id(), kycType, accountNumber, holderName, bankName, ifsc, aadharNumber, email, mobileNumber, paytm, googlePay, phonePay).enqueue(new Callback<KycResponse>() {
            @Override
            public void onResponse(Call<KycResponse> call, Response<KycResponse> response) {
                // A screen left meanwhile has no dialog, context or activity left to use.
                if (!isAdded()) return;
                progressDialog.dismiss();
                // Success needs both a body and isKycDone true; anything else, including an error
                // status with no body, shows the failure dialog.
                if (response.body() != null && response.body().isKycDone()) {
                    new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog).setMessage(getResources().getString(R.string.account_details_added_success)).setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                        dialog.dismiss();
                        // The local copy is marked and saved only when OK is tapped, just before
                        // going back.
                        user.setKycDone(true);
                        Gson gson = new Gson();
                        SharedPrefManager.getInstance(getContext()).saveUser(gson.toJson(user));
                        getActivity().onBackPressed();
                    }).show();
                } else {
                    new AlertDialog.Builder(getContext()).setMessage("Kyc Failed. Please try again.").setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getActivity().onBackPressed();
                        }
                    }).create().show();
                }
            }

            @Override
            public void onFailure(Call<KycResponse> call, Throwable t) {
                if (!isAdded()) return;
                progressDialog.dismiss();
                new AlertDialog.Builder(getContext()).setMessage("Something went wrong. Please try again.").setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getActivity().onBackPressed();
                    }
                }).create().show();
            }
        });
    }
}
