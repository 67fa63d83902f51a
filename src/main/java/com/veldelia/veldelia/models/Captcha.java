package com.veldelia.veldelia.models;

/**
 * A captcha to type, with the user's counts after the last answer. The counts and the length come
 * as strings because they are shown with setText.
 */
public class Captcha {

    public String _id;
    public String image, type, length;
    public String rightCount, wrongCount, skipCount;
    public String sessionToken;
    public boolean isRight, triggerLogout;

    public String get_id() {
        return _id;
    }
}
