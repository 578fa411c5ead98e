/*
 * Singleton entry point for TV channel requests. Each method builds one Retrofit call on the base
 * class's service field and enqueues it. Nothing is returned; results arrive asynchronously
 * through the given CallMapper.
 */
package com.torsavio.restapi.service.tv;

import com.torsavio.restapi.base.BaseAPI;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.tv.responses.Channel;
import com.torsavio.restapi.beans.tv.responses.ChannelStream;

import java.util.ArrayList;

public class TvAPI extends BaseAPI<TvService> {

    private static TvAPI INSTANCE;

    public TvAPI() {
        super(TvService.class);
    }

    /**
     * Lazily creates the shared instance. The second null check, taken under the class lock, stops
     * two threads that both saw null from each constructing one.
     */
    public static TvAPI getInstance() {
        if (INSTANCE == null) {
            synchronized (TvAPI.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TvAPI();
                }
            }
        }
        return INSTANCE;
    }

    public void fetchChannels(CallMapper<ArrayList<Channel>> callMapper) {
        service.fetchChannels().enqueue(callMapper);
    }

    public void fetchChannelStream(Long channelId, CallMapper<ChannelStream> callMapper) {
        service.fetchChannelStream(channelId).enqueue(callMapper);
    }

}
