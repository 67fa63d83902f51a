package com.veldelia.veldelia.models;

/**
 * One withdrawal request. message carries the server's reason when a request is refused.
 */
public class PaymentRequest {

    public int amount;
    public String status, mode, transactionId, formatedDate;
    public String message;
}
