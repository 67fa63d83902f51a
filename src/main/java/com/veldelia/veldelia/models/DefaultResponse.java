/*
 * Reply object combining a message, status flags, an optional AppUpdate and a notification list.
 * Getters return fields directly, so an unset field comes back as null.
 */
package com.veldelia.veldelia.models;

import java.util.ArrayList;

public class DefaultResponse {

    public AppUpdate appConsts;
    public ArrayList<Notification> notifications;

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

    public String message;
    public boolean status, mobileVerified, mobileUpdated, refundRequestSent;

    public AppUpdate getAppConsts() {
        return appConsts;
    }
}
