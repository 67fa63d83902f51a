/*
 * Lists the active plans from the server and turns a tap on one into a purchase step. onCreate
 * applies the saved language, wires the Hindi/English switch and back button, then getData fetches
 * the plans and setupRecyclerView binds them with a click handler. Gold and Platinum taps first
 * ask in a dialog whether to pay the offer or the full amount, kept in isOffer. Other plans go
 * straight to setUpPayment with "0". setUpPayment activates a zero-price plan and opens Dashboard,
 * and sends any other plan to a contact chat or to CheckoutActivity.
 */
package com.veldelia.veldelia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.adapters.PlansAdapter;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivitySelectPlanBinding;
import com.veldelia.veldelia.models.Plan;
import com.veldelia.veldelia.models.PlansResponse;
import com.veldelia.veldelia.models.SetPlansResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPlan extends AppCompatActivity
{
    ActivitySelectPlanBinding binding;
    String email,userId;
    ArrayList<Plan> dataList;
    /**
     * Language code from LocaleHelper; it sets the switch's starting state and is passed on to
     * PlansAdapter.
     */
    String lan;
    /**
     * Offer flag as a string: "1" means offer price, "0" full price. The default "1" matches item
     * 0, which the scheme dialog preselects, so pressing OK without tapping an item pays the offer
     * amount.
     */
    String isOffer = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userId = getIntent().getStringExtra("userId");
        email = getIntent().getStringExtra("email");

        // Applies the saved language to this activity's resources, so strings fetched later
        // through getResources(), such as the dialog texts, use it.
        lan = LocaleHelper.getLanguage(this);
        Context context = LocaleHelper.setLocale(this, lan);
        getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());

        if(lan.equalsIgnoreCase("hi"))
        {
            binding.language.setChecked(true);
            // The first state set that matches wins: a disabled thumb is blue, and checked and all
            // other states use the accent colour, because the empty set matches anything.
            binding.language.setThumbTintList(new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled}, //disabled
                            new int[]{android.R.attr.state_checked}, //checked
                            new int[]{}
                    },
                    new int[]{
                            Color.BLUE //disabled
                            ,getResources().getColor(R.color.colorAccent) //checked
                            ,getResources().getColor(R.color.colorAccent) //default
                    }
            ));
        }

        else
        {
            binding.language.setChecked(false);
        }

        // The listener is attached only after the starting setChecked above, so setting the
        // initial state does not fire it. Each later toggle applies Hindi or English through
        // LocaleHelper and calls recreate(), which rebuilds the screen and runs getData again.
        binding.language.setOnCheckedChangeListener((compoundButton, isChecked) ->
        {
            if(isChecked)
            {
                Context context1 = LocaleHelper.setLocale(this, "hi");
                getResources().updateConfiguration(context1.getResources().getConfiguration(), context1.getResources().getDisplayMetrics());
                binding.language.setThumbTintList(new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled}, //disabled
                                new int[]{android.R.attr.state_checked}, //checked
                                new int[]{}
                        },
                        new int[]{
                                Color.BLUE //disabled
                                ,getResources().getColor(R.color.colorAccent) //checked
                                ,getResources().getColor(R.color.colorAccent) //default
                        }
                ));
                recreate();

            }

            else
            {
                Context context1 = LocaleHelper.setLocale(this, "en");
                getResources().updateConfiguration(context1.getResources().getConfiguration(), context1.getResources().getDisplayMetrics());
                recreate();
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        getData();
    }

    /**
     * Fetches the plans asynchronously. The progress bar stays until a response with a body
     * arrives; then the content is shown and the list is built. A response without a body, such as
     * an HTTP error, leaves the progress bar up, and a network failure only shows a snackbar.
     */
    private void getData()
    {
        Call<PlansResponse> call = RetrofitClient
                .getInstance(this)
                .getApi()
                .getActivePlans();

        call.enqueue(new Callback<PlansResponse>()
        {
            @Override
            public void onResponse(Call<PlansResponse> call, Response<PlansResponse> response)
            {
                if(response.body() != null)
                {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.content.setVisibility(View.VISIBLE);

                    dataList = response.body().getPlans();

                    setupRecyclerView(dataList);
                }
            }

            @Override
            public void onFailure(Call<PlansResponse> call, Throwable t)
            {
                Snackbar.make(binding.mainLayout, "Something went wrong. Please check your internet.", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Binds the plans to a vertical list. The click handler picks the payment route by plan name,
     * compared without regard to case, so "gold" and "GOLD" both open the Gold dialog.
     */
    private void setupRecyclerView(ArrayList<Plan> planArrayList)
    {
        PlansAdapter adapter = new PlansAdapter(this, planArrayList, lan, null, plan ->
        {
            // Tapping an item only updates isOffer. OK closes the dialog and passes the current
            // isOffer to setUpPayment. Closing the dialog any other way starts no payment.
            if(plan.name.equalsIgnoreCase("Gold"))
            {
                String[] singleItems = new String[]{getResources().getString(R.string.offer_amount_gold), getResources().getString(R.string.full_amount_gold)};

                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(
                        this,
                        R.style.ThemeOverlay_App_MaterialAlertDialog
                );

                dialogBuilder
                        .setTitle(getResources().getString(R.string.select_scheme))
                        .setSingleChoiceItems(singleItems, 0, (dialog, i) ->
                        {
                            // Index 0 is the offer item and 1 the full-amount item, in the order
                            // of singleItems.
                            if(i == 0)
                            {
                                isOffer = "1";
                            }

                            else
                            {
                                isOffer = "0";
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.ok), (dialog, i) ->
                        {
                            dialog.dismiss();

                            setUpPayment(plan, isOffer);
                        }).show();
            }

            else if(plan.name.equalsIgnoreCase("Platinum"))
            {
                // Same flow as Gold, using the Platinum amount strings.
                String[] singleItems = new String[]{getResources().getString(R.string.offer_amount_platinum), getResources().getString(R.string.full_amount_platinum)};

                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(
                        this,
                        R.style.ThemeOverlay_App_MaterialAlertDialog
                );

                dialogBuilder
                        .setTitle(getResources().getString(R.string.select_scheme))
                        .setSingleChoiceItems(singleItems, 0, (dialog, i) ->
                        {
                            if(i == 0)
                            {
                                isOffer = "1";
                            }

                            else
                            {
                                isOffer = "0";
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.ok), (dialog, i) ->
                        {
                            dialog.dismiss();

                            setUpPayment(plan, isOffer);
                        }).show();
            }

            else
            {
                // Any other plan passes "0", so it uses its full price and the full-price fields.
                setUpPayment(plan, "0");
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Routes a chosen plan. A plan with price 0 is activated at once through the server, whatever
     * the offer flag. A paid plan goes to a contact dialog or to CheckoutActivity, depending on
     * Splash.gatewaySettings.
     */
    private void setUpPayment(Plan plan, String offer)
    {
        if(plan.price == 0)
        {
            // The dialog cannot be cancelled and blocks the screen until the activation call
            // answers; both callbacks dismiss it.
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            Call<SetPlansResponse> call = RetrofitClient
                    .getInstance(this)
                    .getApi()
                    .setPlanTest();

            call.enqueue(new Callback<SetPlansResponse>()
            {
                @Override
                public void onResponse(Call<SetPlansResponse> call, Response<SetPlansResponse> response)
                {
                    progressDialog.dismiss();

                    // The updated user and plan are stored as JSON strings before Dashboard opens,
                    // and finish() takes this screen off the back stack. With no body, or on
                    // failure, the user stays here and sees no message.
                    if(response.body() != null)
                    {
                        User updatedUser = response.body().getUser();
                        Plan updatedPlan = response.body().getPlan();

                        Gson gson = new Gson();

                        String userString = gson.toJson(updatedUser);
                        String planString = gson.toJson(updatedPlan);

                        SharedPrefManager prefManager = SharedPrefManager.getInstance(SelectPlan.this);
                        prefManager.saveUser(userString);
                        prefManager.savePlan(planString);

                        startActivity(new Intent(SelectPlan.this, Dashboard.class));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<SetPlansResponse> call, Throwable t)
                {
                    progressDialog.dismiss();

                }
            });
        }

        else
        {
            // Full price for "0", otherwise the offer price. For example, price 999, offerPrice
            // 499 and offer "1" give 499.
            int amount = 0;

            if(offer.equals("0"))
            {
                amount = plan.price;
            }

            else
            {
                amount = plan.offerPrice;
            }

            // Splash fills gatewaySettings from a network call, so it may still be null; null
            // counts as gateway enabled and leads to checkout.
            if(Splash.gatewaySettings != null && Splash.gatewaySettings.disableGateway)
            {
                // An effectively final copy is needed because the anonymous listener below cannot
                // read amount, which is reassigned above.
                int finalAmount = amount;
                new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                        .setMessage(getResources().getString(R.string.buy_plan_contact))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();

                                // The phone is "91" followed by Splash.whatsappNumber, and the
                                // text names the amount and the English plan name, for example
                                // "Hello, Interested for 499 Gold plan".
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=91"+ Splash.whatsappNumber +"&text=Hello, Interested for " + finalAmount + " "+ plan.nameEng +" plan"));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }

            else
            {
                // planName and planNameEng both carry the English name.
                Intent intent = new Intent(this, CheckoutActivity.class);
                intent.putExtra("planName", plan.nameEng);
                intent.putExtra("planNameEng", plan.nameEng);
                intent.putExtra("planNameHindi", plan.nameHindi);


                // For the full price the "Full" display strings are used, falling back to the
                // plain ones when null; the offer always uses priceEng and priceHindi. The amount
                // and the QR image below follow the same "0" rule as the local amount.
                if(offer.equals("0"))
                {
                    if(plan.priceEngFull != null)
                    {
                        intent.putExtra("priceEng", plan.priceEngFull);
                    }

                    else
                    {
                        intent.putExtra("priceEng", plan.priceEng);
                    }
                }

                else
                {
                    intent.putExtra("priceEng", plan.priceEng);
                }

                if(offer.equals("0"))
                {
                    if(plan.priceHindiFull != null)
                    {
                        intent.putExtra("priceHindi", plan.priceHindiFull);
                    }

                    else
                    {
                        intent.putExtra("priceHindi", plan.priceHindi);
                    }
                }

                else
                {
                    intent.putExtra("priceHindi", plan.priceHindi);
                }

                if(offer.equals("0"))
                {
                    intent.putExtra("amount", plan.price);
                }

                else
                {
                    intent.putExtra("amount", plan.offerPrice);
                }

                intent.putExtra("planId", plan.id);
                intent.putExtra("isOffer", offer);

                if(offer.equals("0"))
                {
                    intent.putExtra("qrImage", plan.qrImage);
                }

                else
                {
                    intent.putExtra("qrImage", plan.qrImageOffer);
                }



                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the offer default each time the screen returns, for example from checkout, so
        // the next scheme dialog starts with isOffer matching its preselected offer item.
        isOffer = "1";
    }
}
