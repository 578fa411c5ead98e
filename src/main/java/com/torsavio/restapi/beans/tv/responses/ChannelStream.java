/*
 * Holds a single stream URL read from the JSON key url.
 */
package com.torsavio.restapi.beans.tv.responses;

public class ChannelStream {

    private String url;

    public String getUrl() {
        return url;
    }
}
