/*
 * Immutable query that Gson serialises, holding a search text plus city, language, country codes,
 * bounds, location and a result limit. Instances come only from the nested Builder: start with
 * Builder.aGeocodeRequest(), chain the setters, and finish with build(). A setter left uncalled
 * leaves its field null, and Gson with its default settings omits null fields.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeocodeRequest {

    @Expose
    @SerializedName("query")
    private final String query;

    @Expose
    @SerializedName("city")
    private final String city;

    @Expose
    @SerializedName("lang")
    private final String lang;

    /**
     * countryCodes, bounds and location are plain strings whose inner format is up to the caller;
     * this class does not check them.
     */
    @Expose
    @SerializedName("countryCodes")
    private final String countryCodes;

    @Expose
    @SerializedName("bounds")
    private final String bounds;

    @Expose
    @SerializedName("location")
    private final String location;

    @Expose
    @SerializedName("limit")
    private final Integer limit;

    /**
     * Private, so Builder is the only way to create one; the argument order here must match the
     * call in build().
     */
    private GeocodeRequest(String query, String city, String lang, String countryCodes, String bounds, String location, Integer limit) {
        this.query = query;
        this.city = city;
        this.lang = lang;
        this.countryCodes = countryCodes;
        this.bounds = bounds;
        this.location = location;
        this.limit = limit;
    }

    public String getQuery() {
        return query;
    }

    public String getCity() {
        return city;
    }

    public String getLang() {
        return lang;
    }

    public String getCountryCodes() {
        return countryCodes;
    }

    public String getBounds() {
        return bounds;
    }

    public String getLocation() {
        return location;
    }

    public Integer getLimit() {
        return limit;
    }


    /**
     * Collects values one at a time; each setter returns the same builder so calls chain, and
     * calling a setter again overwrites its earlier value.
     */
    public static final class Builder {
        private String query;
        private String city;
        private String lang;
        private String countryCodes;
        private String bounds;
        private String location;
        private Integer limit;

        /**
         * Private, so callers must go through aGeocodeRequest.
         */
        private Builder() {
        }

        public static Builder aGeocodeRequest() {
            return new Builder();
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }


        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder setCountryCodes(String countryCodes) {
            this.countryCodes = countryCodes;
            return this;
        }

        public Builder setBounds(String bounds) {
            this.bounds = bounds;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Copies the current values into a new request, so the builder can be changed and built
         * again without affecting requests already built. No value is required, and build()
         * succeeds even when query is null.
         */
        public GeocodeRequest build() {
            return new GeocodeRequest(query, city, lang, countryCodes, bounds, location, limit);
        }
    }
}
