package com.veldelia.veldelia.models;

/**
 * createdOn is an ISO-8601 instant, such as 2026-01-02T10:00:00Z.
 */
public class Notification {

    public String title, message, image, createdOn;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedOn() {
        return createdOn;
    }
}
