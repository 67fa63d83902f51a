/*
 * Stand-in for Stripe's PaymentSheet (billing: Stripe's Android SDK cannot be had at a version that
 * links here). It takes no payment: presenting the sheet answers Canceled, unpaid, unless a test has
 * set another result with setNextResult.
 */
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

public class PaymentSheet {

    private static PaymentSheetResult nextResult;
    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /**
     * For tests only: the result of the next presented sheet.
     */
    public static void setNextResult(PaymentSheetResult result) {
        nextResult = result;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result = nextResult != null ? nextResult : new PaymentSheetResult.Canceled();
        nextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(result));
    }

    public static class CustomerConfiguration {
        public CustomerConfiguration(String id, String ephemeralKeySecret) {
        }
    }

    public static class Address {
        public Address(String city, String country, String line1, String line2, String postalCode, String state) {
        }
    }

    public static class BillingDetails {
        public BillingDetails(Address address, String email, String name, String phone) {
        }
    }

    public static class Configuration {
        public static class Builder {
            public Builder(String merchantDisplayName) {
            }

            public Builder customer(CustomerConfiguration customer) {
                return this;
            }

            public Builder defaultBillingDetails(BillingDetails billingDetails) {
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allows) {
                return this;
            }

            public Configuration build() {
                return new Configuration();
            }
        }
    }
}
