package com.torsavio.user.ui.util;

import com.torsavio.restapi.beans.user.User;

/**
 * Holds the signed-in user last published by the user view model; null until then and after logout.
 */
public class UserUtil {

    private static User user;

    public static void setUser(User user) {
        UserUtil.user = user;
    }

    public static User getUser() {
        return user;
    }
}
