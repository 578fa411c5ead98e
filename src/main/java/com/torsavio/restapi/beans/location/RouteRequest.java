/*
 * Immutable request body for a route lookup, built through the nested builder and turned into JSON
 * by Gson using the serialized name on each field. A caller starts with Builder.aRouteRequest(),
 * chains any of the setters, then calls build(), which copies the builder's current values into a
 * new RouteRequest through the private constructor. Any field the caller never sets stays null.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RouteRequest {

    @SerializedName("alternatives") @Expose
    private final Integer alternatives;
    @SerializedName("origin") @Expose
    private final String origin;
    @SerializedName("destination") @Expose
    private final String destination;
    @SerializedName("lang") @Expose
    private final String lang;
    @SerializedName("countryCodes") @Expose
    private final String countryCodes;
    @SerializedName("city") @Expose
    private final String city;
    @SerializedName("bounds") @Expose
    private final String bounds;
    @SerializedName("waypoints") @Expose
    private final ArrayList<String> waypoints;

    /**
     * Private so that instances come only from Builder.build(); any argument may be null.
     */
    private RouteRequest(Integer alternatives, String origin, String destination, String lang, String countryCodes, String city, String bounds, ArrayList<String> waypoints) {
        this.alternatives = alternatives;
        this.origin = origin;
        this.destination = destination;
        this.lang = lang;
        this.countryCodes = countryCodes;
        this.city = city;
        this.bounds = bounds;
        this.waypoints = waypoints;
    }

    public Integer getAlternatives() {
        return alternatives;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getLang() {
        return lang;
    }

    public String getCountryCodes() {
        return countryCodes;
    }

    public String getCity() {
        return city;
    }

    public String getBounds() {
        return bounds;
    }

    public ArrayList<String> getWaypoints() {
        return waypoints;
    }

    /**
     * Mutable and without checks: setters may be called in any order and more than once, and the
     * last value wins.
     */
    public final static class Builder {
        private Integer alternatives;
        private String origin;
        private String destination;
        private String lang;
        private String countryCodes;
        private String city;
        private String bounds;
        private ArrayList<String> waypoints;

        private Builder() {
        }

        /**
         * The only way to get a builder, since its constructor is private; each call returns a
         * fresh builder with all fields null.
         */
        public static Builder aRouteRequest() {
            return new Builder();
        }

        public RouteRequest.Builder setAlternatives(Integer alternatives) {
            this.alternatives = alternatives;
            return this;
        }

        public RouteRequest.Builder setOrigin(String origin) {
            this.origin = origin;
            return this;
        }

        public RouteRequest.Builder setDestination(String destination) {
            this.destination = destination;
            return this;
        }

        public RouteRequest.Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        public RouteRequest.Builder setCountryCodes(String countryCodes) {
            this.countryCodes = countryCodes;
            return this;
        }

        public RouteRequest.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public RouteRequest.Builder setBounds(String bounds) {
            this.bounds = bounds;
            return this;
        }

        public RouteRequest.Builder setWaypoints(ArrayList<String> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        /**
         * Snapshots the scalar fields, so the same builder can be changed and built again without
         * affecting earlier results; only the waypoints list stays shared.
         */
        public RouteRequest build() {
            return new RouteRequest(alternatives, origin, destination, lang, countryCodes, city, bounds, waypoints);
        }
    }

}
