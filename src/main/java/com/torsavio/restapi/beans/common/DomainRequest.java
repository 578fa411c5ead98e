/*
 * Immutable one-field body that Gson writes as a JSON object with the single key baseUrl, set once
 * in the constructor.
 */
package com.torsavio.restapi.beans.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DomainRequest
{
    @Expose
    @SerializedName("baseUrl")
    private final String baseUrl;

    public DomainRequest(String baseUrl)
    {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl()
    {
        return baseUrl;
    }
}
