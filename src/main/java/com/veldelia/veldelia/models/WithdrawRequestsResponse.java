/*
 * Wraps a list of PaymentRequest entries. The getter and setter pass the list reference through
 * without copying, so both sides share one list.
 */
package com.veldelia.veldelia.models;

import java.util.ArrayList;

public class WithdrawRequestsResponse {

    public ArrayList<PaymentRequest> paymentRequests;

    public ArrayList<PaymentRequest> getPaymentRequests() {
        return paymentRequests;
    }

    public void setPaymentRequests(ArrayList<PaymentRequest> paymentRequests) {
        this.paymentRequests = paymentRequests;
    }
}
