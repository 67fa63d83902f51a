package com.veldelia.veldelia.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide singleton over one private preferences file.
 */
public class SharedPrefManager {

    private static final String PREF_NAME = "com.veldelia.veldelia";

    private static SharedPrefManager sInstance;
    private final SharedPreferences mPref;

    private SharedPrefManager(Context context) {
        // Only the SharedPreferences object is kept; the Context itself is not stored.
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. Once it exists, later
     * calls ignore their context.
     */
    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPrefManager(context);
        }
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        if (sInstance == null) {
            // Calling the other synchronized method here is allowed, because Java monitors are
            // reentrant.
            initializeInstance(context);
        }
        return sInstance;
    }

    public void setAccountActivated() {
        mPref.edit().putBoolean("accountActivated", true).apply();
    }

    public boolean isAccountActivated() {
        return mPref.getBoolean("accountActivated", false);
    }

    /**
     * The argument is stored under "isStarted" as given. getStart() reads false until something is
     * saved.
     */
    public void saveStart(boolean isFirstTime) {
        mPref.edit().putBoolean("isStarted", isFirstTime).apply();
    }

    public boolean getStart() {
        return mPref.getBoolean("isStarted", false);
    }

    public void saveUser(String string) {
        mPref.edit().putString("user", string).apply();
    }

    /**
     * Returns null when no user has been saved.
     */
    public String getUser() {
        return mPref.getString("user", null);
    }

    public void saveToken(String token) {
        mPref.edit().putString("token", token).apply();
    }

    public String getToken() {
        return mPref.getString("token", null);
    }


    /**
     * Although the parameter is named token, the value is stored under the "plan" key.
     */
    public void savePlan(String token) {
        mPref.edit().putString("plan", token).apply();
    }

    public String getPlan() {
        return mPref.getString("plan", null);
    }

    public void setRememberMe(boolean remember_me) {
        mPref.edit().putBoolean("remember_me", remember_me).apply();
    }

    public boolean getRememberMe() {
        return mPref.getBoolean("remember_me", false);
    }

    public void saveSessionToken(String token) {
        mPref.edit().putString("sessionToken", token).apply();
    }

    public String getSessionToken() {
        return mPref.getString("sessionToken", null);
    }


    /**
     * apply() writes asynchronously, but reads that follow already see the removal.
     */
    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }

    /**
     * commit() writes synchronously and returns whether it succeeded. It removes every key,
     * including token and sessionToken.
     */
    public boolean clear() {
        return mPref.edit().clear().commit();
    }

}
