/*
 * Gson model for the plans list; plans stays null when absent.
 */
package com.veldelia.veldelia.models;

import java.util.ArrayList;

public class PlansResponse {

    public ArrayList<Plan> plans;

    public ArrayList<Plan> getPlans() {
        return plans;
    }
}
