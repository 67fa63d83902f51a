package com.veldelia.veldelia.models;

/**
 * The user and the plan after a plan change.
 */
public class SetPlansResponse {

    public User user;
    public Plan plan;

    public User getUser() {
        return user;
    }

    public Plan getPlan() {
        return plan;
    }
}
