/*
 * Stand-in for Stripe's PaymentSheetResult (see PaymentSheet).
 */
package com.stripe.android.paymentsheet;

public abstract class PaymentSheetResult {

    /**
     * Completed and Canceled are made with new in this stub, while Stripe's SDK declares them as
     * Kotlin objects that Java reaches through INSTANCE.
     */
    public static final class Completed extends PaymentSheetResult {
    }

    public static final class Canceled extends PaymentSheetResult {
    }

    public static final class Failed extends PaymentSheetResult {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
