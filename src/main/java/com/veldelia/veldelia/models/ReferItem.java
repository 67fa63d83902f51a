/*
 * One referral record: name, email, two IDs, an integer amount and a date already formatted as
 * text.
 */
package com.veldelia.veldelia.models;

public class ReferItem {

    public String name,email;
    public String _id;
    public int amount;
    public String formattedDate,userId;

}
