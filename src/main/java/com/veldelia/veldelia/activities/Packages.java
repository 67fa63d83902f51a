/*
 * Lists the active subscription plans and sends the chosen plan to the matching payment path.
 * onCreateView applies the stored language, then loads the current user, and only when that
 * succeeds loads the plans, because the adapter and the click handler read the user's plan name
 * and amount. A click first checks whether the user's amount rules the plan out, then may ask for
 * offer or full pricing, and then calls setUpPayment. A zero price activates the plan on the
 * server, stores the result and opens Dashboard; a disabled gateway opens a chat link; otherwise
 * CheckoutActivity gets the plan and price extras.
 */
package com.veldelia.veldelia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.adapters.PlansAdapter;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityPackagesBinding;
import com.veldelia.veldelia.models.Plan;
import com.veldelia.veldelia.models.PlansResponse;
import com.veldelia.veldelia.models.SetPlansResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Packages extends Fragment {
    ActivityPackagesBinding binding;
    String lan;
    /**
     * Set only by getUser's success callback before getData runs, so it is non-null by the time
     * the plan list and its click handler exist.
     */
    User user;
    ArrayList<Plan> dataList;
    /**
     * "1" selects the offer price and "0" the full price; it starts as "1" to match the first
     * item, which is pre-checked in the scheme dialogs.
     */
    String isOffer = "1";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater; the container is not used, and the root is
        // returned for the fragment framework to attach.
        binding = ActivityPackagesBinding.inflate(getLayoutInflater());

        // With no context, nothing is loaded and the progress state stays on screen.
        if (getContext() != null) {
            lan = LocaleHelper.getLanguage(getContext());
            // The updated configuration is pushed into this fragment's resources so that later
            // getString calls return text in the stored language.
            Context context = LocaleHelper.setLocale(getContext(), LocaleHelper.getLanguage(getContext()));
            getResources()
                    .updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
            getUser();
        }

        return binding.getRoot();
    }

    /**
     * A null body or a failure is ignored, which leaves the screen in its loading state with no
     * message.
     */
    private void getUser() {
        RetrofitClient.getInstance(getContext()).getApi().me().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.body() != null) {
                    user = response.body();
                    getData();
                }
            }
            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    /**
     * Only a non-null body swaps the progress bar for the content; a failure shows a snackbar,
     * while a null body changes nothing.
     */
    private void getData() {
        RetrofitClient.getInstance(getContext()).getApi().getActivePlans().enqueue(new Callback<PlansResponse>() {
            @Override
            public void onResponse(Call<PlansResponse> call, Response<PlansResponse> response) {
                if (response.body() != null) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.content.setVisibility(View.VISIBLE);
                    dataList = response.body().getPlans();
                    setupRecyclerView(dataList);
                }
            }
            @Override
            public void onFailure(Call<PlansResponse> call, Throwable t) {
                Snackbar.make(binding.mainLayout, "Something went wrong. Please check your internet.", Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private void setupRecyclerView(ArrayList<Plan> dataList) {
        if (getContext() != null) {
            // The adapter gets the language and the user's current plan name along with the plans;
            // the listener below decides what a tapped plan leads to.
            PlansAdapter plansAdapter = new PlansAdapter(getContext(), dataList, lan, user.planName, new PlansAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Plan plan) {
                    for (Plan value : dataList) {
                        if (value.name.equalsIgnoreCase(user.planName)) {
                            break;
                        }
                    }
                    // Blocks a plan when the user's amount is non-zero and above the plan price,
                    // or is exactly 999 and the plan is Gold. For example, amount 2999 against
                    // price 1999 shows the message and returns, while amount 0 never blocks.
                    if (user.amount != 0 && (user.amount > plan.price || (user.amount == 999 && plan.name.equalsIgnoreCase("Gold")))) {
                        new AlertDialog.Builder(getContext()).setMessage(getResources().getString(R.string.higher_plan)).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                        return;
                    }
                    // Only Gold and Platinum, matched case-insensitively, ask for a pricing
                    // scheme; any other plan goes straight to the full price with "0".
                    if (plan.name.equalsIgnoreCase("Gold")) {
                        String[] singleItems = {getResources().getString(R.string.offer_amount_gold), getResources().getString(R.string.full_amount_gold)};
                        new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                                .setTitle(getResources().getString(R.string.select_scheme))
                                .setSingleChoiceItems(singleItems, 0, (dialog, which) -> {
                                    if (which == 0) {
                                        isOffer = "1";
                                    } else {
                                        isOffer = "0";
                                    }
                                })
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    setUpPayment(plan, isOffer);
                                }).show();
                    } else if (plan.name.equalsIgnoreCase("Platinum")) {
                        String[] singleItems = {getResources().getString(R.string.offer_amount_platinum), getResources().getString(R.string.full_amount_platinum)};
                        new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                                .setTitle(getResources().getString(R.string.select_scheme))
                                .setSingleChoiceItems(singleItems, 0, (dialog, which) -> {
                                    if (which == 0) {
                                        isOffer = "1";
                                    } else {
                                        isOffer = "0";
                                    }
                                })
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    setUpPayment(plan, isOffer);
                                }).show();
                    }
                    else {
                        setUpPayment(plan, "0");
                    }
                }
            });
            // Runs after the adapter is built, so the list appears only once both the user and the
            // plans have loaded.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(plansAdapter);
        }
    }

    /**
     * Handles three cases in order: a zero price, a disabled payment gateway, and the normal
     * checkout. The isOffer flag decides which price fields the last two use.
     */
    private void setUpPayment(Plan plan, String isOffer) {
        if (getContext() != null) {
            // A zero price skips both the scheme and payment and asks the server to set the plan;
            // the progress dialog cannot be cancelled, so the screen waits for the reply.
            if (plan.price == 0) {
                final ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                RetrofitClient.getInstance(getContext()).getApi().setPlanTest().enqueue(new Callback<SetPlansResponse>() {
                    @Override
                    public void onResponse(Call<SetPlansResponse> call, Response<SetPlansResponse> response) {
                        progressDialog.dismiss();
                        if (response.body() != null) {
                            User mUser = response.body().getUser();
                            Plan mPlan = response.body().getPlan();
                            Gson gson = new Gson();
                            String mUserString = gson.toJson(mUser);
                            String mPlanString = gson.toJson(mPlan);
                            SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(getContext());
                            // The user and plan are saved as Gson JSON; ReferAndEarn and Referral
                            // later read the user back from this store with Gson.
                            sharedPrefManager.saveUser(mUserString);
                            sharedPrefManager.savePlan(mPlanString);
                            startActivity(new Intent(getContext(), Dashboard.class));
                            // Finishing the host activity removes this screen, so Back from
                            // Dashboard does not return here.
                            getActivity().finish();
                        }
                    }
                    @Override
                    public void onFailure(Call<SetPlansResponse> call, Throwable t) {
                        progressDialog.dismiss();
                    }
                });
            } else {
                // For example, with isOffer "1" and offerPrice 1499, the chat text says 1499; with
                // "0" it uses plan.price.
                int price = isOffer.equals("0") ? plan.price : plan.offerPrice;
                // The gateway counts as enabled when Splash has not loaded any settings (null), so
                // only an explicit disable flag takes this branch.
                if (Splash.gatewaySettings != null && Splash.gatewaySettings.disableGateway) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getContext(),
                            R.style.ThemeOverlay_App_MaterialAlertDialog)
                            .setMessage(getResources().getString(R.string.buy_plan_contact))
                            .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // The prefilled text names the chosen price and the English
                                    // plan name, and the number comes from Splash.whatsappNumber
                                    // after fixed leading digits.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=91" + Splash.whatsappNumber + "&text=Hello, Interested for " + price + " " + plan.nameEng + " plan"));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            ;
                    materialAlertDialogBuilder.create().show();
                }
                else {
                    // Each price extra uses the same isOffer test as above, so the shown text, the
                    // amount and the QR image always match one scheme; both planName and
                    // planNameEng carry nameEng.
                    Intent intent = new Intent(getContext(), CheckoutActivity.class);
                    intent.putExtra("planName", plan.nameEng);
                    intent.putExtra("planNameEng", plan.nameEng);
                    intent.putExtra("planNameHindi", plan.nameHindi);
                    intent.putExtra("priceEng", isOffer.equals("0") ? plan.priceEngFull : plan.priceEng);
                    intent.putExtra("priceHindi", isOffer.equals("0") ? plan.priceHindiFull : plan.priceHindi);
                    intent.putExtra("amount", isOffer.equals("0") ? plan.price : plan.offerPrice);
                    intent.putExtra("planId", plan.id);
                    intent.putExtra("isOffer", isOffer);
                    intent.putExtra("qrImage", isOffer.equals("0") ? plan.qrImage : plan.qrImageOffer);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment restores the offer default, so a "0" chosen earlier does not
        // carry over to the next dialog.
        isOffer = "1";
    }
}
