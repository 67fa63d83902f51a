/*
 * A list of ReferItem records plus two integer totals, all public fields.
 */
package com.veldelia.veldelia.models;

import java.util.ArrayList;

public class ReferralsResponse {

    public ArrayList<ReferItem> referrals;
    public int totalAmountEarned, refferalAmount;

}
