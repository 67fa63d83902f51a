package com.veldelia.veldelia.models;

/**
 * The signed-in user as the server sends it and as it is stored in SharedPrefManager as JSON.
 */
public class User {

    public String _id;
    public String name, email, picture, mobile;
    public String planName;
    public String userMessageEng, userMessageHindi;

    public int amount, totalEarning, balance;
    public double remaining;
    public int rightCount, wrongCount, skipCount;
    public int captchaTime, extraTime;

    public boolean isKycDone, refundRequestSent;

    public String get_id() {
        return _id;
    }

    public String getPlanName() {
        return planName;
    }

    public boolean isKycDone() {
        return isKycDone;
    }

    public void setKycDone(boolean kycDone) {
        isKycDone = kycDone;
    }

    public void setRefundRequestSent(boolean refundRequestSent) {
        this.refundRequestSent = refundRequestSent;
    }
}
