/*
 * Gson model; field names must match the server's JSON keys exactly.
 */
package com.veldelia.veldelia.models;

/**
 * One plan payment.
 */
public class Payment {

    public int amount;
    public Plan plan;
    public String transactionId, formatedDate;
}
