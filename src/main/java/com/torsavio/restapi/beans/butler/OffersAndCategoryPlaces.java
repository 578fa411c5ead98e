/*
 * Bundles a list of offers with a list of category places in one return value; unlike its
 * neighbours it has no Gson annotations, and both lists are stored and returned by reference.
 */
package com.torsavio.restapi.beans.butler;

import java.util.ArrayList;
import java.util.List;

public class OffersAndCategoryPlaces {
    private final List<Offer> offers;
    private final ArrayList<CategoryPlaces> categoryPlaces;

    public OffersAndCategoryPlaces(List<Offer> offers, ArrayList<CategoryPlaces> categoryPlaces) {
        this.offers = offers;
        this.categoryPlaces = categoryPlaces;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public ArrayList<CategoryPlaces> getCategoryPlaces() {
        return categoryPlaces;
    }
}
