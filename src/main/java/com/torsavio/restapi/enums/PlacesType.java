/*
 * Place categories, each holding the lowercase string that getValue returns for it.
 */
package com.torsavio.restapi.enums;

public enum PlacesType {
    RESTAURANT("restaurant"),
    SHOP("shop");

    private final String value;

    PlacesType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
