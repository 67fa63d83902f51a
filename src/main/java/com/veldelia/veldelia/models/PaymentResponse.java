/*
 * Gson model for the payments list; payments stays null when absent.
 */
package com.veldelia.veldelia.models;

import java.util.ArrayList;

public class PaymentResponse {

    public ArrayList<Payment> payments;
}
