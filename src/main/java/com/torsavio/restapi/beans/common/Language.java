/*
 * Immutable Gson model of one selectable language: numeric id, short code and full display name.
 */
package com.torsavio.restapi.beans.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "languages" array; shortName is the locale code, such as "en" or "sr".
 */
public class Language
{
    /**
     * Primitive int, so an entry without an id key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("id")
    private final int id;

    @Expose
    @SerializedName("short_name")
    private final String shortName;

    @Expose
    @SerializedName("full_name")
    private final String fullName;

    public Language(int id, String shortName, String fullName)
    {
        this.id = id;
        this.shortName = shortName;
        this.fullName = fullName;
    }

    public int getId()
    {
        return id;
    }

    public String getShortName()
    {
        return shortName;
    }

    public String getFullName()
    {
        return fullName;
    }
}
