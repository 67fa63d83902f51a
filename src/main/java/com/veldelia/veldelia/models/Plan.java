/*
 * Plan data: integer price, amount, offer price, validity and captcha count, English and Hindi
 * display strings, QR image references and a feature list. Getters and setters read and write
 * fields directly, without checks. offerPrice, the localized strings, the QR fields, id and
 * isActive have no accessors and are used only as public fields.
 */
package com.veldelia.veldelia.models;

import java.util.ArrayList;

public class Plan {

    /**
     * String _id is separate from the int id further down. Each is set on its own, and
     * get_id/set_id touch only this one.
     */
    public String _id;
    public String name;
    public int price, amount, offerPrice;
    public int validity;
    public int captchaCount;

    public String nameEng, nameHindi, priceEng, priceEngFull, priceHindi, priceHindiFull;
    public String rateEng, rateHindi;
    public String qrImage, qrImageOffer, qrImageRemainingBal;

    public int id;

    public ArrayList<String> features;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCaptchaCount() {
        return captchaCount;
    }

    public void setCaptchaCount(int captchaCount) {
        this.captchaCount = captchaCount;
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes to that list show through
     * getFeatures.
     */
    public void setFeatures(ArrayList<String> features) {
        this.features = features;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public ArrayList<String> getFeatures() {
        return features;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getValidity() {
        return validity;
    }

    /**
     * Public field with no accessor; it is false unless assigned.
     */
    public boolean isActive;
}
