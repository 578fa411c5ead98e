/*
 * Lazily created singleton that answers the language code for a language id by delegating to
 * getLangString.
 */
package com.torsavio.user.api;

import com.torsavio.view_model.utils.DeviceUtilsKt;

/**
 * App-wide lookups that need no server call.
 */
public class CommonService {

    private static CommonService instance;

    private CommonService() {
    }

    /**
     * Synchronized so threads racing on first use still share one instance.
     */
    public static synchronized CommonService getInstance() {
        if (instance == null) {
            instance = new CommonService();
        }
        return instance;
    }

    /**
     * Language code for a user's language id: 1 is "sr", any other id "en".
     */
    public String getLanguage(int languageId) {
        return DeviceUtilsKt.getLangString(languageId);
    }
}
