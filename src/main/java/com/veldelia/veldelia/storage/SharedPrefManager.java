/*
 * Process-wide singleton over one private SharedPreferences file, with typed accessors for
 * activation and start flags, user and plan strings, tokens and a remember-me flag. getInstance
 * creates the instance lazily from the first context it receives; later contexts are ignored.
 * Writes use apply, which is asynchronous to disk, except clear, which commits synchronously and
 * reports success. Getters return false or null for keys never written.
 */
package com.veldelia.veldelia.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    private static final String PREF_NAME = "com.veldelia.veldelia";

    /**
     * Once set, it is never replaced for the life of the process.
     */
    private static SharedPrefManager sInstance;
    private final SharedPreferences mPref;

    private SharedPrefManager(Context context) {
        // Only the SharedPreferences object is kept; the context itself is not stored.
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized on the class, so two threads cannot each create an instance. Calls after the
     * first change nothing.
     */
    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPrefManager(context);
        }
    }

    /**
     * Calls initializeInstance while already holding the same class lock. Java monitors are
     * reentrant, so this does not block.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (sInstance == null) {
            initializeInstance(context);
        }
        return sInstance;
    }

    /**
     * There is no setter for false. The flag returns to false only through
     * remove("accountActivated") or clear.
     */
    public void setAccountActivated() {
        mPref.edit().putBoolean("accountActivated", true).apply();
    }

    public boolean isAccountActivated() {
        return mPref.getBoolean("accountActivated", false);
    }

    public void saveStart(boolean isStarted) {
        mPref.edit().putBoolean("isStarted", isStarted).apply();
    }

    public boolean getStart() {
        return mPref.getBoolean("isStarted", false);
    }

    public void saveUser(String user) {
        mPref.edit().putString("user", user).apply();
    }

    public String getUser() {
        return mPref.getString("user", null);
    }

    public void saveToken(String token) {
        mPref.edit().putString("token", token).apply();
    }

    public String getToken() {
        return mPref.getString("token", null);
    }

    public void savePlan(String plan) {
        mPref.edit().putString("plan", plan).apply();
    }

    public String getPlan() {
        return mPref.getString("plan", null);
    }

    public void setRememberMe(boolean rememberMe) {
        mPref.edit().putBoolean("remember_me", rememberMe).apply();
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
     * Takes the raw key name, so it must match a literal used above, for example "token" or
     * "sessionToken".
     */
    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }

    /**
     * commit blocks until the file is written and returns true on success. It wipes every key,
     * including remember_me and accountActivated.
     */
    public boolean clear() {
        return mPref.edit().clear().commit();
    }

}
