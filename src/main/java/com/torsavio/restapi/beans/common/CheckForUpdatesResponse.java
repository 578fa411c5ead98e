/*
 * Immutable Gson-mapped value for a reply with the keys platform, version, action, minimal and
 * latest, all held as strings. Each field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still maps it. Values are set once, either by Gson or by
 * the constructor, and the getters only read them.
 */
package com.torsavio.restapi.beans.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckForUpdatesResponse
{
    @Expose
    @SerializedName("platform")
    private final String platform;

    @Expose
    @SerializedName("version")
    private final String version;

    @Expose
    @SerializedName("action")
    private final String action;

    @Expose
    @SerializedName("minimal")
    private final String minimal;

    @Expose
    @SerializedName("latest")
    private final String latest;

    /**
     * Arguments are stored as given, with no null or format checks on any of the five strings.
     */
    public CheckForUpdatesResponse(String platform, String version, String action, String minimal, String latest)
    {
        this.platform = platform;
        this.version = version;
        this.action = action;
        this.minimal = minimal;
        this.latest = latest;
    }

    public String getPlatform()
    {
        return platform;
    }

    public String getVersion()
    {
        return version;
    }

    public String getAction()
    {
        return action;
    }

    public String getMinimal()
    {
        return minimal;
    }

    public String getLatest()
    {
        return latest;
    }
}
