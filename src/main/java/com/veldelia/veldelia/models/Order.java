/*
 * Order data: ID, receipt, integer amount and two payment links. Only the first three have
 * getters; the links are read as public fields.
 */
package com.veldelia.veldelia.models;

public class Order {

    public String id;
    public String receipt;
    public int amount;

    public String upiLink, webLink;

    public String getId() {
        return id;
    }

    public String getReceipt() {
        return receipt;
    }

    public int getAmount() {
        return amount;
    }

}
