/*
 * Four public strings: ephemeral key, customer, payment intent and publishable key, with no logic.
 */
package com.veldelia.veldelia.models;

public class OrderStripe {

    public String ephemeralKey;
    public String customer;
    public String paymentIntent;
    public String publishableKey;

}
