/*
 * Keeps the token in a process-wide static, so every caller sees the value from the last
 * setAuthToken, and null before the first call.
 */
package com.torsavio.user.utils;

/**
 * Class using for keeping auth_token in some static field among all application to have access to it from everywhere (Adapters, database connectors, etc.)
 */
public class AuthTokenUtil {
    private static String authToken;

    /**
     * Set auth_token to some class field
     * @param token String - app auth token
     */
    public static void setAuthToken(String token) {
        authToken = token;
    }

    /**
     * Get current stored auth_token
     * @return auth_token
     */
    public static String getAuthToken() {
        return authToken;
    }

}
