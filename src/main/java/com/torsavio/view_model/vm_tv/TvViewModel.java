/*
 * Drives the TV screen: a subscription purchase, the channel list, and fetching a stream URL for a
 * chosen channel. Each call goes through a REST singleton wrapped in CallMapper and
 * ReducedRetrofitCallback. Successes post to their own LiveData, while every failure posts an
 * ErrorResponse with code and message to dialogLiveData, one error stream shared by all three
 * calls. The subscription price is set by the caller rather than fetched here.
 */
package com.torsavio.view_model.vm_tv;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.tv.requests.BuySubscriptionRequest;
import com.torsavio.restapi.beans.tv.responses.BuySubscriptionResponse;
import com.torsavio.restapi.beans.tv.responses.Channel;
import com.torsavio.restapi.beans.tv.responses.ChannelStream;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.service.common.CommonAPI;
import com.torsavio.restapi.service.tv.TvAPI;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TvViewModel extends BaseViewModel {

    private final SingleLiveEvent<Boolean> subscriptionPurchased = new SingleLiveEvent<>();
    private final SingleLiveEvent<ErrorResponse> dialogLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> streamChannelUrl = new SingleLiveEvent<>();

    private MutableLiveData<List<Channel>> channelListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Double> subscriptionPriceLiveData = new MutableLiveData<>();

    private final MutableLiveData<Channel> currentChannelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, String>> channelInfoLiveData = new MutableLiveData<>();



    public TvViewModel(Application application) {
        super(application);
        initCast();
    }

    public void buySubscription(Long paymentCardId) {
        // The fixed "tv" string goes in the request alongside the chosen card id.
        BuySubscriptionRequest request = new BuySubscriptionRequest(paymentCardId, "tv");
        CommonAPI.getInstance().buySubscription(request, new CallMapper<>(new ReducedRetrofitCallback<BuySubscriptionResponse>((code, message) -> dialogLiveData.postValue(new ErrorResponse(code, message))) {
            @Override
            public void onResponse(BuySubscriptionResponse response) {
                subscriptionPurchased.postValue(true);
            }
        }));
    }

    public void fetchChannels() {
        TvAPI.getInstance()
                .fetchChannels(new CallMapper<>(new ReducedRetrofitCallback<ArrayList<Channel>>((code, message) -> dialogLiveData.postValue(new ErrorResponse(code, message))) {
            @Override
            public void onResponse(ArrayList<Channel> response) {
                    // The response list is posted as received, so observers and later getValue
                    // callers share that list.
                    channelListLiveData.postValue(response);

            }
        }));
    }



    public void fetchChannelStream(Channel channel) {
        // A null channel sends no request and posts no error.
        if (channel != null){
            TvAPI.getInstance().fetchChannelStream(channel.getId(), new CallMapper<>(new ReducedRetrofitCallback<ChannelStream>((code, message) -> dialogLiveData.postValue(new ErrorResponse(code, message))) {
                @Override
                public void onResponse(ChannelStream response) {
                    // Posted before the URL, so the channel update is queued ahead of the stream
                    // URL for observers.
                    currentChannelLiveData.postValue(channel);
                    streamChannelUrl.postValue(response.getUrl());
                }
            }));
        }
    }

    public void initCast(){
    }
    /**
     * Returns null until a stream fetch has succeeded. Because postValue is asynchronous, the
     * value may lag just after a success.
     */
    public Channel getCurrentChannel(){
       return currentChannelLiveData.getValue();
    }


    public LiveData<List<Channel>> getChannelsLiveData() {
        return channelListLiveData;
    }

    public LiveData<String> getChannelStreamLiveData(){
        return streamChannelUrl;
    }

    public LiveData<Boolean> getSubscriptionPurchasedLiveData(){
        return subscriptionPurchased;
    }


    public LiveData<ErrorResponse> getDialogLiveData() {
        return dialogLiveData;
    }
    public LiveData<Double> getSubscriptionPriceLiveData() {
        return subscriptionPriceLiveData;
    }

    /**
     * Returns the same LiveData as getChannelsLiveData.
     */
    public LiveData<List<Channel>> channels() {
        return channelListLiveData;
    }

    public void setSubscriptionPrice(double cityServicePrice) {
        // setValue must be called on the main thread, unlike the postValue calls above.
        subscriptionPriceLiveData.setValue(cityServicePrice);
    }

    public static class Factory extends BaseViewFactory {
        public Factory(Application application) {
            super(application);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Uses the same assignability check as the other factories; unrelated classes throw.
            if (modelClass.isAssignableFrom(TvViewModel.class)) {
                return (T) new TvViewModel(application);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
