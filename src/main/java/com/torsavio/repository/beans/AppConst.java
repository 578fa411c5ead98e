/*
 * Holds the app-wide constants: two web address strings, the SharedPreferences file name and key
 * names, and the parameter name and result codes for a geocoding service. It only declares static
 * final fields and has no behaviour, so its values matter only where other code reads them.
 */
package com.torsavio.repository.beans;

public class AppConst {
    public static final String PRIVACY_POLICY_URL = "https://rideapp.example/privacy-policy/";
    /**
     * A format template rather than a finished address, because it has one %s placeholder; for
     * example String.format(TERMS_AND_CONDITIONS_URL, "x") yields the same address ending in
     * "terms-x.html".
     */
    public static final String TERMS_AND_CONDITIONS_URL = "https://api.rideapp.example/terms/terms-%s.html";

    /**
     * Used for storing application setting/configuration parameter in
     * SharedPreferences
     */
    public static class SharedPreferences {
        /**
         * Name of the preferences file that every key below is looked up in; renaming it, or any
         * key, leaves values already saved under the old name unread.
         */
        public static final String FILE_KEY = "carGoPrefs";

        public static final String PREF_PICTURE_PATH = "PREF_PICTURE_PATH";

        public static final String PREF_USER_ID = "USER_ID";

        public static final String PREF_CITY_ID = "CITY_ID";
        public static final String PREF_CURRENT_CITY = "CURRENT_CITY";

        public static final String PREF_AUTH_TOKEN = "authToken";

        public static final String PREF_IS_RATED = "IS_RATED";

        public static final String PREF_RIDE_ID = "current_ride_id";

        public static final String APP_PROCESS_ID = "PROCESS_ID";
        public static final String PREF_LANGUAGE_OPTION = "LANGUAGE_OPTION";

        public static final String PREF_CAR_CLASS = "CAR_CLASS";
        /**
         * The current location is kept as two separate keys, so a reader that gets only one of
         * them has half a coordinate.
         */
        public static final String PREF_CURRENT_LOCATION_LAT = "prefs_current_location_lat";
        public static final String PREF_CURRENT_LOCATION_LNG = "prefs_current_location_lng";
        public static final String PREF_FAVORITE_ADDRESSES = "favorite_addresses_new";

        public static final String PREF_PROMO_CODE_ID = "PREF_PROMO_CODE_ID";
        public static final String PREF_PROMO_CODE_VALUE = "PREF_PROMO_CODE_VALUE";
        public static final String PREF_PAYMENT_OPTION = "PAYMENT_OPTION";

        /**
         * The requested pickup and destination points are each split into a text key and separate
         * latitude and longitude keys, written independently of the current-location pair above.
         */
        public static final String PREF_REQUEST_RIDE_LAT = "PREF_REQUEST_RIDE_LAT";
        public static final String PREF_REQUEST_RIDE_LNG = "PREF_REQUEST_RIDE_LNG";

        public static final String PREF_REQUEST_RIDE_LOCATION = "PREF_REQUEST_RIDE_LOCATION";
        public static final String PREF_REQUESTED_RIDE_DESTINATION = "PREF_REQUESTED_RIDE_DESTINATION";
        public static final String PREF_REQUESTED_RIDE_DESTINATION_LAT = "PREF_REQUESTED_RIDE_DESTINATION_LAT";
        public static final String PREF_REQUESTED_RIDE_DESTINATION_LNG = "PREF_REQUESTED_RIDE_DESTINATION_LNG";

        public static final String PREF_REQUEST_RIDE_CAR_CLASS_TYPE = "PREF_REQUEST_RIDE_CAR_CLASS_TYPE";
        public static final String PREF_REQUEST_RIDE_CAR_CLASS_NAME = "PREF_REQUEST_RIDE_CAR_CLASS_NAME";

        /**
         * Separate from PREF_REQUEST_RIDE_CAR_CLASS_TYPE, so the default class and the class
         * chosen for a request can hold different values.
         */
        public static final String PREF_REQUEST_RIDE_DEFAULT_CAR_CLASS_TYPE = "PREF_REQUEST_RIDE_DEFAULT_CAR_CLASS_TYPE";
    }

    public static class Service {
        public static class Geocoding {
            public static final String PACKAGE_NAME = "com.buymaster.merchant";
            /**
             * A compile-time constant built by appending ".ADDRESS_LINE" to PACKAGE_NAME, so
             * changing PACKAGE_NAME changes this key too; callers get both values inlined and must
             * be recompiled.
             */
            public static final String PARAM_ADDRESS_LINE = PACKAGE_NAME + ".ADDRESS_LINE";
            /**
             * Two distinct int codes, 0 for success and 1 for failure, for telling the two
             * outcomes apart.
             */
            public static final int SUCCESS_RESULT = 0;
            public static final int FAILURE_RESULT = 1;
        }

    }
}
