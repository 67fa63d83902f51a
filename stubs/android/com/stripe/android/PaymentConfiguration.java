/*
 * Stand-in for Stripe's PaymentConfiguration (Stripe's Android SDK cannot be had at a version that
 * links here): keeps the publishable key.
 */
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {

    private static String publishableKey;

    public static void init(Context context, String key) {
        publishableKey = key;
    }
}
