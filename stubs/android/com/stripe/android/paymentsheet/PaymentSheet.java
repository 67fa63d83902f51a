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
        public final String id, ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }

    public static class Address {
        public final String city, country, line1, line2, postalCode, state;

        public Address(String city, String country, String line1, String line2, String postalCode, String state) {
            this.city = city;
            this.country = country;
            this.line1 = line1;
            this.line2 = line2;
            this.postalCode = postalCode;
            this.state = state;
        }
    }

    public static class BillingDetails {
        public final Address address;
        public final String email, name, phone;

        public BillingDetails(Address address, String email, String name, String phone) {
            this.address = address;
            this.email = email;
            this.name = name;
            this.phone = phone;
        }
    }

    public static class Configuration {
        public final String merchantDisplayName;

        Configuration(String merchantDisplayName) {
            this.merchantDisplayName = merchantDisplayName;
        }

        public static class Builder {
            private final String merchantDisplayName;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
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
                return new Configuration(merchantDisplayName);
            }
        }
    }
}
