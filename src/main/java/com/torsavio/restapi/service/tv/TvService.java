/*
 * Retrofit interface declaring two TV endpoints: a channel list, and a per-channel watch stream
 * whose {id} placeholder is filled from channelId.
 */
package com.torsavio.restapi.service.tv;

import com.torsavio.restapi.base.BaseService;
import com.torsavio.restapi.beans.tv.responses.Channel;
import com.torsavio.restapi.beans.tv.responses.ChannelStream;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TvService extends BaseService {

    /**
     * Both paths start with a slash, so Retrofit resolves them from the host root rather than
     * under any path segment in the base URL.
     */
    String CHANNELS = "/services/media/tv/channels";
    String WATCH_CHANNEL_ID = "/services/media/tv/channels/{id}/watch";

    @GET(CHANNELS)
    Call<ArrayList<Channel>> fetchChannels();

    @GET(WATCH_CHANNEL_ID)
    Call<ChannelStream> fetchChannelStream(@Path("id") Long channelId);

}
