package com.veldelia.veldelia.Utils;

import android.content.Context;

import com.google.gson.Gson;
import com.veldelia.veldelia.api.RetrofitClient;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.storage.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Refreshes the stored user from the server.
 */
public class UserHelper {

    private static UserHelper sInstance;

    public static synchronized UserHelper getInstance() {
        if (sInstance == null) {
            sInstance = new UserHelper();
        }
        return sInstance;
    }

    /**
     * Asks me() for the user and stores the answer as the saved user JSON. A failed call keeps the
     * stored user.
     */
    public void syncUser(Context context) {
        Context appContext = context.getApplicationContext();
        RetrofitClient.getInstance(appContext).getApi().me().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.body() != null) {
                    SharedPrefManager.getInstance(appContext).saveUser(new Gson().toJson(response.body()));
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }
}
