/*
 * Holds one country's id, country code, name and dialing code, all fixed when the object is built
 * and read back through getters.
 */
package com.torsavio.database.entity;

public class CountryEntity {

    //Country Data
    private final int id;
    private final String countryCode;
    private final String name;
    private final String dialingCode;

    /**
     * No validation is done, so any of the three strings may be null.
     */
    public CountryEntity(int id, String countryCode, String name, String dialingCode) {
        this.id = id;
        this.countryCode = countryCode;
        this.name = name;
        this.dialingCode = dialingCode;
    }

    public int getId() {
        return id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public String getDialingCode() {
        return dialingCode;
    }
}
