/*
 * Wraps one service response that holds places and offers under their own JSON keys; the
 * constructor stores both lists as given, so either may be null or shared with the caller.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlacesResponse {

    @Expose
    @SerializedName("places")
    private final List<Place> places;

    @Expose
    @SerializedName("offers")
    private final List<Offer> offers;

    public PlacesResponse(List<Place> places, List<Offer> offers) {
        this.places = places;
        this.offers = offers;
    }

    public List<Place> getPlaces() {
        return places;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
