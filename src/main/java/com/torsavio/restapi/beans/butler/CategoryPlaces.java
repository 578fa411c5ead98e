/*
 * Pairs a category name with its places; the constructor keeps the caller's list and the getter
 * returns it, so changes to that list show here.
 */
package com.torsavio.restapi.beans.butler;

import java.util.ArrayList;

/**
 * Places grouped under one category name; built in code, not parsed.
 */
public class CategoryPlaces {

    private final String categoryName;
    private final ArrayList<Place> places;

    public CategoryPlaces(String categoryName, ArrayList<Place> places) {
        this.categoryName = categoryName;
        this.places = places;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<Place> getPlaces() {
        return places;
    }
}
