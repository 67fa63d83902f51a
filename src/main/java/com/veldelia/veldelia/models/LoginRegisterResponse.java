package com.veldelia.veldelia.models;

/**
 * Answer to login: the user, the token sent with every later call and the current session token.
 */
public class LoginRegisterResponse {

    public User user;
    public String token;
    public String sessionToken;
}
