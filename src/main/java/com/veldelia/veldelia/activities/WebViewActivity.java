package com.veldelia.veldelia.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.veldelia.veldelia.databinding.ActivityWebViewBinding;

/**
 * Shows the payment page of a UPI order (the "paymentUrl" extra). Links that are not web pages,
 * such as upi:// links, open in the app that handles them. Leaving the page returns RESULT_OK, so
 * the caller shows its verify-payment notice.
 */
public class WebViewActivity extends AppCompatActivity {

    ActivityWebViewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (url.getScheme() != null && url.getScheme().startsWith("http")) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                return true;
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("paymentUrl"));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
