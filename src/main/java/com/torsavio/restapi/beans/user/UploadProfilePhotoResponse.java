/*
 * Immutable reply to a profile photo upload, holding the photo url plus a title and a message
 * under JSON keys of the same names. The fields are final and are set only by the constructor or
 * by Gson.
 */
package com.torsavio.restapi.beans.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadProfilePhotoResponse {

    @SerializedName("url") @Expose
    private final String url;
    @SerializedName("title") @Expose
    private final String title;
    @SerializedName("message") @Expose
    private final String message;

    public UploadProfilePhotoResponse(String url, String title, String message) {
        this.url = url;
        this.title = title;
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
