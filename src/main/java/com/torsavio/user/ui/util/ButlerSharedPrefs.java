/*
 * Persists small pieces of app state in one private SharedPreferences file: the active order id,
 * the last place image URL, a JSON list of favorite addresses and promo code data. Every accessor
 * goes through read or write, which lazily load and cache the preferences. Every write uses
 * commit, so it finishes synchronously before returning.
 */
package com.torsavio.user.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsavio.restapi.beans.location.GeocodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ButlerSharedPrefs {

    /**
     * Cached after the first call, so later calls use it whatever context they pass.
     */
    private static SharedPreferences sharedPrefs;
    private static final String PREF_ORDER_ID = "orderId";
    private static final String PREF_LAST_PLACE_IMAGE_URL = "lastPlaceImageUrl";
    private static final String PREF_FAVORITE_ADDRESSES = "favorite_addresses_new";
    private static final String PREF_PROMO_CODE_ID = "PREF_PROMO_CODE_ID";
    private static final String PREF_PROMO_CODE_VALUE = "PREF_PROMO_CODE_VALUE";

    private static void init(Context context) {
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences("carGoPrefs", Context.MODE_PRIVATE);
        }
    }

    private static SharedPreferences read(Context context) {
        if (sharedPrefs == null)
            init(context);
        return sharedPrefs;
    }

    private static SharedPreferences.Editor write(Context context) {
        if (sharedPrefs == null)
            init(context);
        return sharedPrefs.edit();
    }

    public static Boolean hasActiveOrder(Context context) {
        // Presence of the key, not its value, marks an active order; only deleteOrderId clears it,
        // and getOrderId returns -1 when it is absent.
        return read(context).contains(PREF_ORDER_ID);
    }

    public static Long getOrderId(Context context) {
        return read(context).getLong(PREF_ORDER_ID, -1);
    }

    public static void setOrderId(Context context, Long orderId) {
        // The Long is unboxed, so a null orderId throws NullPointerException.
        write(context).putLong(PREF_ORDER_ID, orderId).commit();
    }

    public static void deleteOrderId(Context context) {
        write(context).remove(PREF_ORDER_ID).commit();
    }

    public static String getLastPlaceImageURL(Context context) {
        return read(context).getString(PREF_LAST_PLACE_IMAGE_URL, "");
    }

    public static void setLastPlaceImageURL(Context context, String url) {
        write(context).putString(PREF_LAST_PLACE_IMAGE_URL, url).commit();
    }

    @Deprecated
    public static ArrayList<GeocodeResult> getFavoriteAddresses(Context context) {
        // A missing or empty value yields an empty, writable list so callers can add to it.
        String favoritesAddressesString = read(context).getString(PREF_FAVORITE_ADDRESSES, "");
        if (favoritesAddressesString.isEmpty())
            return new ArrayList<>();

        Gson gson = new Gson();
        // The TypeToken keeps the generic element type so Gson builds GeocodeResult objects rather
        // than generic maps.
        Type arrayListFavorites = new TypeToken<ArrayList<GeocodeResult>>() {}.getType();
        return gson.fromJson(favoritesAddressesString, arrayListFavorites);
    }

    @Deprecated
    private static void setFavoriteAddresses(Context context, List<GeocodeResult> addresses) {
        Gson gson = new Gson();
        String jsonText = gson.toJson(addresses);
        write(context).putString(PREF_FAVORITE_ADDRESSES, jsonText).commit();
    }

    @Deprecated
    public static void addFavoriteAddress(Context context, GeocodeResult address) {
        // Read-modify-write with no duplicate check: adding the same address twice stores two
        // entries.
        List<GeocodeResult> addresses = getFavoriteAddresses(context);
        addresses.add(address);
        setFavoriteAddresses(context, addresses);
    }

    @Deprecated
    public static void removeFavoriteAddress(Context context, GeocodeResult address) {
        List<GeocodeResult> addresses = getFavoriteAddresses(context);
        List<GeocodeResult> newAddresses = new ArrayList<>();
        // Keeps every entry whose id differs, so all entries sharing the given id are dropped; for
        // example ids [1, 2, 1] with id 1 removed leave [2].
        for (GeocodeResult currentAddress : addresses) {
            if (!currentAddress.getId().equals(address.getId())) {
                newAddresses.add(currentAddress);
            }
        }
        setFavoriteAddresses(context, newAddresses);
    }

    public static void setPromoCodeId(Context context, Long id) {
        write(context).putLong(PREF_PROMO_CODE_ID, id).commit();
    }

    public static void setPromoCodeValue(Context context, Integer promoCodeValue) {
        // The Integer is unboxed and widened to long, so it has to be read back with getLong, and
        // null throws NullPointerException.
        write(context).putLong(PREF_PROMO_CODE_VALUE, promoCodeValue).commit();
    }
}
