/*
 * Lazily opens one private preferences store and offers typed getters and setters for app
 * settings, each returning a fixed default when its key is absent. Every accessor goes through
 * read or write, which open the store on first use, so any Context works on the first call and
 * later Contexts are ignored. Favorite addresses are kept as a single JSON string that is read,
 * changed and rewritten whole on each add or remove.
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

public class SharedPrefsUtil {

    /**
     * Shared by all callers; stays null until the first read, write or init.
     */
    private static SharedPreferences sharedPrefs;

    public static void init(Context context) {
        // Only the first Context opens the store; later calls keep the existing instance.
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences("carGoPrefs", Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferences read(Context context) {
        if (sharedPrefs == null) {
            init(context);
        }
        return sharedPrefs;
    }

    public static SharedPreferences.Editor write(Context context) {
        if (sharedPrefs == null) {
            init(context);
        }
        return sharedPrefs.edit();
    }

    @Deprecated
    public static ArrayList<GeocodeResult> getFavoriteAddresses(Context context) {
        String jsonAddresses = read(context).getString("favorite_addresses_new", "");
        // An absent key gives the empty default, so a new mutable list is returned that
        // addFavoriteAddress can append to.
        if (jsonAddresses.equals("")) return new ArrayList<>();

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GeocodeResult objects rather than generic maps.
        Type type = new TypeToken<ArrayList<GeocodeResult>>(){}.getType();
        ArrayList<GeocodeResult> addressList = new Gson().fromJson(jsonAddresses, type);
        return addressList;
    }

    @Deprecated
    private static void setFavoriteAddresses(Context context, List<GeocodeResult> addressList) {
        // commit blocks until the JSON is written to disk, unlike apply.
        write(context).putString("favorite_addresses_new", new Gson().toJson(addressList)).commit();
    }

    @Deprecated
    public static void addFavoriteAddress(Context context, GeocodeResult address) {
        // Read, modify and write with no duplicate check, so adding the same address twice stores
        // it twice.
        List<GeocodeResult> addressList = getFavoriteAddresses(context);
        addressList.add(address);
        setFavoriteAddresses(context, addressList);
    }

    @Deprecated
    public static void removeFavoriteAddress(Context context, GeocodeResult address) {
        List<GeocodeResult> addressList = getFavoriteAddresses(context);
        List<GeocodeResult> newAddressList = new ArrayList<>();
        for (GeocodeResult geocodeResult : addressList) {
            // Compares by id only, so every stored entry sharing the given address's id is
            // dropped.
            if (!geocodeResult.getId().equals(address.getId())) newAddressList.add(geocodeResult);
        }
        setFavoriteAddresses(context, newAddressList);
    }

    /**
     * Returns -1 when no user id is stored; nothing in this class writes USER_ID.
     */
    public static long getUserId(Context context) { return read(context).getLong("USER_ID", -1L); }

    public static int getCurrentCity(Context context) {
        return read(context).getInt("CURRENT_CITY", 0);
    }

    public static void setCurrentCity(Context context, int city) {
        write(context).putInt("CURRENT_CITY", city).apply();
    }

    public static String getPaymentOption(Context context) {
        return read(context).getString("PAYMENT_OPTION", "card");
    }

    public static void setPaymentOption(Context context, String paymentOption) {
        write(context).putString("PAYMENT_OPTION", paymentOption).apply();
    }

    public static Integer getProcessID(Context context) {
        return read(context).getInt("PROCESS_ID", 1);
    }

    public static void setProcessID(Context context) {
        // Stores the pid of the process making this call.
        write(context).putInt("PROCESS_ID", android.os.Process.myPid()).apply();
    }

    public static String getLanguageOption(Context context) {
        return read(context).getString("LANGUAGE_OPTION", null);
    }

    public static void setLanguageOption(Context context, String language) {
        // Uses commit like the favorites writer, so this call blocks until the language is on
        // disk.
        write(context).putString("LANGUAGE_OPTION", language).commit();
    }

    public static Integer getCarClass(Context context) {
        return read(context).getInt("CAR_CLASS", 1);
    }

    public static void setCarClass(Context context, Integer carClass) {
        write(context).putInt("CAR_CLASS", carClass).apply();
    }

    public static Boolean getIsRated(Context context) {
        // Defaults to true when the flag has never been set.
        return read(context).getBoolean("IS_RATED", true);
    }

    public static void setIsRated(Context context, Boolean isRated) {
        write(context).putBoolean("IS_RATED", isRated).apply();
    }

    public static Integer getCityID(Context context) {
        // Returns -1 when unset, whereas getCurrentCity defaults to 0 under a different key.
        return read(context).getInt("CITY_ID", -1);
    }

    public static void setCityID(Context context, Integer cityID) {
        write(context).putInt("CITY_ID", cityID).apply();
    }
}
