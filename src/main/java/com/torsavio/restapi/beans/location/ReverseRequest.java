/*
 * Immutable query that Gson serialises with a latitude, a longitude and a language. Instances come
 * only from the nested Builder: start with aReverseRequest(), chain setLat, setLng and setLang,
 * then call build().
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReverseRequest {

    @Expose
    @SerializedName("lat")
    private final Double lat;

    @Expose
    @SerializedName("lng")
    private final Double lng;

    @Expose
    @SerializedName("lang")
    private final String lang;

    /**
     * Private, so the Builder is the only way to create one.
     */
    private ReverseRequest(Double lat, Double lng, String lang) {
        this.lat = lat;
        this.lng = lng;
        this.lang = lang;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getLang() {
        return lang;
    }

    public static final class Builder {
        private Double lat;
        private Double lng;
        private String lang;

        private Builder() {
        }

        public static Builder aReverseRequest() {
            return new Builder();
        }

        public Builder setLat(Double lat) {
            this.lat = lat;
            return this;
        }

        public Builder setLng(Double lng) {
            this.lng = lng;
            return this;
        }

        public Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        /**
         * No value is required: an unset coordinate stays null, and build() still succeeds and
         * leaves the builder ready to build again.
         */
        public ReverseRequest build() {
            return new ReverseRequest(lat, lng, lang);
        }
    }
}
