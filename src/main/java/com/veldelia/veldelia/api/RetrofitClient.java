/*
 * Builds the HTTP client and the Api once, on the application context, and getInstance hands the
 * same Api to every caller. The interceptor reads the token on each request rather than once at
 * build time, so a token saved after login applies to the next call without rebuilding the client.
 */
package com.veldelia.veldelia.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.veldelia.veldelia.R;
import com.veldelia.veldelia.storage.SharedPrefManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for the app. The base URL is the base_url setting; every request carries
 * the stored token as a bearer token, and callbacks run on the main thread.
 */
public class RetrofitClient {

    private static RetrofitClient sInstance;
    private final Api api;

    private RetrofitClient(Context context) {
        SharedPrefManager prefManager = SharedPrefManager.getInstance(context);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Before login there is no stored token, and the request goes out without an
                    // Authorization header.
                    String token = prefManager.getToken();
                    if (token != null) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        Handler mainThread = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized RetrofitClient getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept rather than the caller's, so the singleton holds no
            // activity; synchronized so two threads cannot build two clients.
            sInstance = new RetrofitClient(context.getApplicationContext());
        }
        return sInstance;
    }

    public Api getApi() {
        return api;
    }
}
