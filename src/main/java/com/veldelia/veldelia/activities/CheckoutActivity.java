/*
 * Runs checkout for one plan purchase. It reads the plan, price and payment extras from the
 * launching Intent and shows a name and price chosen by language. The card path asks the server
 * for a Stripe order, fills PaymentSheet's customer, key and client secret from it, then presents
 * the sheet; onPaymentSheetResult handles the outcome. The UPI path follows the static gateway
 * settings on Splash: it shows a QR image that can be shared or saved, opens a server-issued
 * payment link in WebViewActivity, or offers a WhatsApp contact. A completed card payment, a
 * failed one after its dialog, and a UPI result of RESULT_OK all lead to logout(), which clears
 * the stored session and reopens Onboarding.
 */
package com.veldelia.veldelia.activities;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.Utils.LocaleHelper;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.databinding.ActivityCheckoutBinding;
import com.veldelia.veldelia.models.Order;
import com.veldelia.veldelia.models.OrderStripe;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutActivity extends AppCompatActivity {

    ActivityCheckoutBinding binding;
    /**
     * Display strings taken from the Intent. planName is shown only for a remaining-amount order,
     * and it is always used in the share and WhatsApp texts; otherwise the Hindi or English name
     * and price pair is shown.
     */
    String planName, planNameEng, planNameHindi, priceEng, priceHindi;
    /**
     * Both values default to 0 when the extra is absent. amount is a whole rupee figure placed in
     * display and message texts; planId picks the plan on the non-remaining order endpoints.
     */
    int amount, planId;
    MaterialCardView paymentOptionsView, qrCodeView;
    /**
     * Created in onCreate, because PaymentSheet registers for activity results and must exist
     * before the activity starts. customerConfig and paymentIntentClientSecret stay null until
     * startPaymentStripe fills them from a server order; presentPaymentSheet reads them.
     */
    PaymentSheet paymentSheet;
    PaymentSheet.CustomerConfiguration customerConfig;
    String paymentIntentClientSecret;
    /**
     * Decoded from the JSON string kept by SharedPrefManager; presentPaymentSheet reads its name,
     * email and mobile as billing defaults.
     */
    User user;
    /**
     * Passed unchanged to both createOrderUPI and createOrderStripe; it is never read here.
     */
    String isOffer;
    /**
     * Source Glide loads for the QR view. When it is null, the UPI path creates a server order
     * instead.
     */
    String qrImage;
    /**
     * Caches the MediaStore Uri from the first share, so later shares send the same row and do not
     * insert the image again.
     */
    Uri screenshotUri;
    /**
     * Switches both the displayed name and price and the order endpoints to their remaining-amount
     * variants.
     */
    boolean isRemainingOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied to the resources before inflation, so the layout's strings
        // load in that language. lan is also read later by the click handlers.
        String lan = LocaleHelper.getLanguage(this);
        Context context = LocaleHelper.setLocale(this, lan);
        getResources().updateConfiguration(context.getResources().getConfiguration(),
                context.getResources().getDisplayMetrics());

        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        paymentOptionsView = binding.checkoutLayout.paymentOptionsView;
        qrCodeView = binding.checkoutLayout.qrCodeView;
        User user = new Gson().fromJson(SharedPrefManager.getInstance(getApplicationContext()).getUser(), User.class);
        this.user = user;

        // Results are delivered to onPaymentSheetResult on this activity.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        planName = getIntent().getStringExtra("planName");
        planNameEng = getIntent().getStringExtra("planNameEng");
        planNameHindi = getIntent().getStringExtra("planNameHindi");
        priceEng = getIntent().getStringExtra("priceEng");
        priceHindi = getIntent().getStringExtra("priceHindi");

        amount = getIntent().getIntExtra("amount", 0);
        planId = getIntent().getIntExtra("planId", 0);
        isOffer = getIntent().getStringExtra("isOffer");
        qrImage = getIntent().getStringExtra("qrImage");

        isRemainingOrder = getIntent().getBooleanExtra("isRemainingOrder", false);
        // For a remaining order the price is formatted here, e.g. amount 499 shows "Rs. 499".
        // Otherwise the prepared price string is used: the Hindi one when lan is "hi" (in any
        // case), the English one for any other language.
        if(isRemainingOrder){
            binding.checkoutLayout.planName.setText(planName);
            binding.checkoutLayout.amount.setText("Rs. " + amount);
        }else {
            if (lan.equalsIgnoreCase("hi")) {
                binding.checkoutLayout.planName.setText(planNameHindi);
                binding.checkoutLayout.amount.setText(priceHindi);
            } else {
                binding.checkoutLayout.planName.setText(planNameEng);
                binding.checkoutLayout.amount.setText(priceEng);
            }
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.checkoutLayout.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleCardPayment();
            }
        });

        binding.checkoutLayout.upiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleUPIPayment();
            }
        });

        // The help link stays visible only when no settings are loaded, or when redirect is on and
        // QR mode is off, which is the flow that opens a payment link.
        if(Splash.gatewaySettings != null && (!Splash.gatewaySettings.redirectToGateway || Splash.gatewaySettings.showQRCode)){
            binding.checkoutLayout.howToDoPayment.setVisibility(View.GONE);
        }
        binding.checkoutLayout.howToDoPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when no gateway settings have been loaded.
                if(Splash.gatewaySettings == null) return;
                // Starts with the English help URL and switches to the Hindi one when lan is "hi".
                // ACTION_VIEW hands the URL to whichever app handles it.
                String upiHindi = Splash.gatewaySettings.howToDoPaymentUpiEng;
                if(lan.equalsIgnoreCase("hi")){
                    upiHindi = Splash.gatewaySettings.howToDoPaymentUpiHindi;
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(upiHindi));
                startActivity(i);
            }
        });

        binding.checkoutLayout.howToDoPaymentQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the QR help URL the same way, English by default and Hindi for "hi".
                String qrHindi = Splash.gatewaySettings.howToDoPaymentQREng;
                if(lan.equalsIgnoreCase("hi")){
                    qrHindi = Splash.gatewaySettings.howToDoPaymentQRHindi;
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(qrHindi));
                startActivity(i);
            }
        });

        binding.checkoutLayout.whatsappUsQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping does nothing when no WhatsApp number is set.
                if(Splash.whatsappNumber != null){
                    // Prefixes the number with country code 91. For example, amount 499 and
                    // planName "Gold" give the message text "Hello, Interested for 499 Gold plan".
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send" + "?phone=" + "91" + Splash.whatsappNumber  + "&text=" + "Hello, Interested for " + amount + " " + planName + " plan"));
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Picks one of three UPI outcomes. With redirect on, it shows the QR when QR mode is on and an
     * image is given, and otherwise creates a server order and opens its link. With redirect off
     * or no settings, it offers WhatsApp contact.
     */
    private void handleUPIPayment() {
        if(Splash.gatewaySettings != null && Splash.gatewaySettings.redirectToGateway){

            // Both conditions are needed. If QR mode is on but qrImage is null, this falls through
            // to the server order path.
            if(Splash.gatewaySettings.showQRCode && qrImage != null){
                // The views swap only in onResourceReady, so if the image fails to load the
                // payment options stay on screen and nothing else happens.
                Glide.with(this).load(qrImage).apply(new RequestOptions()
                        .fitCenter()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        paymentOptionsView.setVisibility(View.GONE);
                        qrCodeView.setVisibility(View.VISIBLE);

                        // The share and download handlers are attached only after a successful
                        // load, because both read the loaded drawable. A later successful load
                        // replaces them.
                        binding.checkoutLayout.shareQr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if(screenshotUri != null){
                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Earneasy24" + " " + amount + " " + planName + " plan");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                                    shareIntent.setType("image/*");
                                    startActivity(Intent.createChooser(shareIntent, "Share QR via..."));
                                }else{
                                    // Assumes Glide delivered a BitmapDrawable, because the bitmap
                                    // is taken from it directly.
                                    Bitmap icon = ((BitmapDrawable) resource).getBitmap();

                                    // insertImage returns the new row's Uri as a string, with a
                                    // title such as "499_Gold_plan". It is parsed and cached in
                                    // screenshotUri, so the next tap takes the branch above.
                                    String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), icon, amount + "_" + planName + "_plan", null);
                                    screenshotUri = Uri.parse(pathofBmp);
                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Earneasy24" + " " + amount + " " + planName + " plan");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                                    shareIntent.setType("image/*");
                                    startActivity(Intent.createChooser(shareIntent, "Share QR via..."));
                                }

                            }
                        });

                        binding.checkoutLayout.downloadQr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The confirmation dialog appears before the file is written,
                                // whether or not the save below succeeds.
                                new MaterialAlertDialogBuilder(CheckoutActivity.this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                                        .setMessage(getResources().getString(R.string.qr_downloaded_msg))
                                        .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        })
                                        .create().show();

                                Bitmap icon = ((BitmapDrawable) resource).getBitmap();

                                // The file goes into the public Downloads folder. Its name is the
                                // text prefix, an underscore, a dd-MM-yyyy-hh-mm-ss timestamp, and
                                // ".jpeg".
                                File pictureFile = generateImagePath("Earneasy24" + " " + amount + " " + planName + " plan", "jpeg");

                                // If writing fails, the file is not registered with the gallery.
                                if(!compressAndSaveImage(pictureFile, icon)){
                                    return;
                                }

                                addImageToGallery(getContentResolver(), "jpeg", pictureFile);

                            }
                        });



                        // Returning false lets Glide go on to put the drawable into
                        // qrCodeImageView itself.
                        return false;
                    }
                }).into(binding.checkoutLayout.qrCodeImageView);

            }else {
                // The progress dialog stays up until the call either answers or fails.
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setMessage("Creating your order. Please wait...");
                dialog.show();
                Call<Order> call;
                // The remaining-amount endpoint takes no arguments. The plan endpoint sends planId
                // and isOffer.
                if(isRemainingOrder){
                    call = RetrofitClient.getInstance(this).getApi().createRemainingAmountOrderUPI();
                }else {
                    call = RetrofitClient.getInstance(this).getApi().createOrderUPI(planId, isOffer);
                }
                call.enqueue(new Callback<Order>() {
                    @Override
                    public void onResponse(@NonNull Call<Order> call, @NonNull Response<Order> response) {
                        dialog.dismiss();
                        // Retrofit gives a null body for an error status. In that case the dialog
                        // closes and nothing else happens, with no message.
                        Order order = response.body();

                        if (order != null) {
                            startPaymentUPI(order);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Order> call, @NonNull Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(CheckoutActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }else{
            // Reached when settings are missing or redirect is off. Without a WhatsApp number the
            // tap has no visible effect.
            if(Splash.whatsappNumber != null){
                new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                        .setMessage(getResources().getString(R.string.buy_plan_contact))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send" + "?phone=" + "91" + Splash.whatsappNumber  + "&text=" + "Hello, Interested for " + amount + " " + planName + " plan"));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
            }
        }

    }

    /**
     * Creates a Stripe order on the server, using the remaining-amount or the plan endpoint, and
     * passes a non-null body to startPaymentStripe. A network failure shows a toast, and a null
     * body ends silently.
     */
    private void handleCardPayment() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Creating your order. Please wait...");
        dialog.show();
        Call<OrderStripe> call;
        if(isRemainingOrder){
            call = RetrofitClient.getInstance(this).getApi().createRemainingOrderStripe();
        }else {
            call = RetrofitClient.getInstance(this).getApi().createOrderStripe(planId, isOffer);
        }

        call.enqueue(new Callback<OrderStripe>() {
            @Override
            public void onResponse(@NonNull Call<OrderStripe> call, @NonNull Response<OrderStripe> response) {
                dialog.dismiss();
                OrderStripe order = response.body();

                if (order != null) {
                    startPaymentStripe(order);
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderStripe> call, @NonNull Throwable t) {
                dialog.dismiss();
                Toast.makeText(CheckoutActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * PaymentConfiguration.init sets the publishable key the sheet uses, so it must run before
     * presentPaymentSheet. The customer config and client secret stored here are read there too.
     */
    private void startPaymentStripe(OrderStripe order) {
        customerConfig = new PaymentSheet.CustomerConfiguration(order.customer, order.ephemeralKey);
        paymentIntentClientSecret = order.paymentIntent;
        PaymentConfiguration.init(getApplicationContext(), order.publishableKey);

        presentPaymentSheet();
    }

    /**
     * Launches through upiActivityResultLaunch, so the result code WebViewActivity returns is
     * handled by that callback.
     */
    private void startPaymentUPI(Order order){

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("paymentUrl", order.upiLink);
        upiActivityResultLaunch.launch(intent);

    }

    /**
     * Any null user field becomes an empty string before it goes into the billing details. The
     * country is fixed to "IN", and the other address parts are left null.
     */
    private void presentPaymentSheet() {
        final String name = user.name != null ? user.name : "";
        final String email = user.email != null ? user.email : "";
        final String mobile = user.mobile != null ? user.mobile : "";

        PaymentSheet.Address address = new PaymentSheet.Address(null, "IN", null, null, null, null);
        PaymentSheet.BillingDetails billingDetails = new PaymentSheet.BillingDetails(address, email, name, mobile);

        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Earneasy24")
                .customer(customerConfig)
                .defaultBillingDetails(billingDetails)
                .allowsDelayedPaymentMethods(true)
                .build();

        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration);
    }

    /**
     * A cancel leaves the screen as it is. A failure shows a dialog that logs out when OK is
     * tapped. A completion logs out at once.
     */
    private void onPaymentSheetResult(PaymentSheetResult result) {
        if (result instanceof PaymentSheetResult.Canceled) {
            // cancelled by the user: nothing to do
        }else if (result instanceof PaymentSheetResult.Failed) {
            new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                    .setMessage(getResources().getString(R.string.payment_failed))
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            logout();
                        }
                    }).create().show();
        } else if (result instanceof PaymentSheetResult.Completed) {
            // handle success
            logout();
        }
    }

    /**
     * Clears the stored preferences and signs out of Firebase first, then signs out of Google.
     * Only when that task completes does it close every activity in the task and start Onboarding,
     * with NEW_TASK and CLEAR_TOP set.
     */
    private void logout() {
        SharedPrefManager.getInstance(getApplicationContext()).clear();
        FirebaseAuth.getInstance().signOut();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build();
        // The sign-out options must carry the same web client id and email request so that the
        // client they build matches the one used to sign in.
        GoogleSignIn.getClient(getApplicationContext(), gso).signOut().addOnCompleteListener(CheckoutActivity.this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Toast.makeText(getApplicationContext(), "Logged out successfully", Toast.LENGTH_SHORT).show();
                finishAffinity();
                Intent intent = new Intent(getApplicationContext(), Onboarding.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }


    /**
     * Writes the bitmap as a JPEG into a folder under public Pictures, always with the same file
     * name, so each call overwrites the last file. It returns the path, or null when the folder
     * cannot be made. A write error is only printed, and the path is still returned.
     */
    private String saveImage(final Bitmap bmp) {
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Earneasy24");
        String pathFile = null;
        if (path.exists() || path.mkdirs()) {
            File file = new File(path, "JPEG_FILE_NAME" + ".jpg");

            pathFile = file.getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }

            galleryAddPic(pathFile);

        }

        return pathFile;
    }

    /**
     * Asks the media scanner, through a broadcast, to index the file at the given path.
     */
    private void galleryAddPic(final String filePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Uses the public Downloads folder. mkdirs returns false when the folder already exists, so
     * the isDirectory check keeps an existing folder from being logged as an error. The File is
     * returned in every case.
     */
    private static File getImagesDirectory()
    {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + File.separator);

        if (!file.mkdirs() && !file.isDirectory())
        {
            Log.e("mkdir", "Directory not created");
        }

        return file;
    }

    /**
     * Adds a per-second timestamp to the prefix, so saves made in different seconds get different
     * names. hh is the 12-hour field, and the pattern has no AM/PM marker.
     */
    public static File generateImagePath(String prefix_, String ext)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "dd-MM-yyyy-hh-mm-ss");

        return new File(getImagesDirectory(), prefix_ + "_" + formatter.format(new Date()) + "." + ext);
    }

    /**
     * Writes the bitmap as JPEG at quality 100. Returns true once written; an IOException is only
     * printed and returns false.
     */
    public boolean compressAndSaveImage(File savedFile, Bitmap originalBitmap) {
        try {
            FileOutputStream fos = new FileOutputStream(savedFile);

            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Inserts a MediaStore row that points at the file through the DATA column (before Android 10),
     * then broadcasts a scan. Returns the new row's Uri, or null if the insert fails.
     */
    public Uri addImageToGallery(ContentResolver cr , String fileType, File file)
    {

        // The fixed title "player" is used for both TITLE and DISPLAY_NAME of every row this
        // inserts.
        String title   = "player";
        String comment = "";



        // CREATING CONTENT VALUES

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, comment);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/"+fileType);
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN,System.currentTimeMillis());
        // Android 10 and later refuse a file path in the DATA column; the scan below indexes the file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATA, file.toString());
        }



        Uri url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);


        return url;
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. Only RESULT_OK shows the verify dialog, whose OK button logs out; any other
     * result code is ignored.
     */
    ActivityResultLauncher<Intent> upiActivityResultLaunch = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == RESULT_OK){
                        new MaterialAlertDialogBuilder(CheckoutActivity.this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                                .setMessage(getResources().getString(R.string.verify_payment))
                                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        logout();
                                    }
                                })
                                .create().show();
                    }
                }
            }
    );

}
