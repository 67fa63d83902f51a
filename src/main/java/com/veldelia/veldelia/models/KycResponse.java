package com.veldelia.veldelia.models;

/**
 * Saved payout details; kycType tells which of the fields are filled.
 */
public class KycResponse {

    public String kycType;
    public String accountNumber, holderName, bankName, ifsc;
    public String paytm, googlePay, phonePay;
    public boolean isKycDone;

    public boolean isKycDone() {
        return isKycDone;
    }
}
