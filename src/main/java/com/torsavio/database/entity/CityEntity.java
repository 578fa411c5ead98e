/*
 * Holds one city's settings as final fields set once by the constructor: name and alternate name,
 * coordinates, currency, language, the country it belongs to, a delivery value and three option
 * lists. Getters hand back exactly what was passed in. The lists are kept and returned as the same
 * references given to the constructor, so a caller that changes a returned list changes what every
 * other holder of this object sees.
 */
package com.torsavio.database.entity;

import com.torsavio.database.entity.subData.CarClassOption;

import java.util.List;

public class CityEntity {

    /**
     * Boxed Long, so an unknown id can arrive as null, while lat and lng are primitives and always
     * carry a number.
     */
    private final Long id;
    private final String name;
    private final String alternateName;
    private final double lat;
    private final double lng;
    private final String currency;
    private final String language;
    /**
     * Same int type as the id of CountryEntity, so the two can be compared directly.
     */
    private final int countryID;
    private final int delivery;
    private final List<CarClassOption> carClassOptions;
    private final List<String> buyCreditOptions;
    private final List<String> paymentMethods;

    /**
     * Arguments map one to one onto fields in declaration order; nothing is checked, so null
     * strings or lists pass straight through.
     */
    public CityEntity(Long id, String name, String alternateName, double lat, double lng, String currency, String language, int countryID, int delivery, List<CarClassOption> carClassOptions, List<String> buyCreditOptions, List<String> paymentMethods) {
        this.id = id;
        this.name = name;
        this.alternateName = alternateName;
        this.lat = lat;
        this.lng = lng;
        this.currency = currency;
        this.language = language;
        this.countryID = countryID;
        this.delivery = delivery;
        this.carClassOptions = carClassOptions;
        this.buyCreditOptions = buyCreditOptions;
        this.paymentMethods = paymentMethods;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlternateName() {
        return alternateName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLanguage() {
        return language;
    }

    public int getCountryID() {
        return countryID;
    }

    public int getDelivery() {
        return delivery;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<CarClassOption> getCarClassOptions() {
        return carClassOptions;
    }

    public List<String> getBuyCreditOptions() {
        return buyCreditOptions;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }
}
