/*
 * Callback that receives a User object once it has been fetched.
 */
package com.veldelia.veldelia.Utils;

import com.veldelia.veldelia.models.User;

public interface UserHelperInterface {
    void onUserFetched(User user);
}
