/*
 * One static User is shared by the whole process: getUser returns null until setUser runs, and
 * each set replaces the last.
 */
package com.torsavio.user.ui.util;

import com.torsavio.restapi.beans.user.User;

/**
 * Holds the logged-in user last delivered by the user details LiveData.
 */
public class UserUtil {

    private static User user;

    public static User getUser() {
        return user;
    }

    public static void setUser(User user) {
        UserUtil.user = user;
    }
}
