/*
 * Adapts a Retrofit Callback to a RetrofitCallback. Successful responses with a body go to
 * onResponse, and HTTP errors are parsed into title, error and message for onFailure. Transport
 * failures go to onNetworkError with the throwable's message.
 */
package com.torsavio.restapi.base;

import com.torsavio.restapi.callbacks.RetrofitCallback;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallMapper<T> implements Callback<T> {

    private final RetrofitCallback<T> retrofitCallback;

    public CallMapper(RetrofitCallback<T> retrofitCallback) {
        this.retrofitCallback = retrofitCallback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // A successful response with no body, such as a 204, falls to the error path. Its
        // errorBody is null there, so it gets the generic failure.
        if (response.isSuccessful() && response.body() != null) {
            retrofitCallback.onResponse(response.body());
        } else {

            try {
                if (response.errorBody() != null) {
                    // Parsing into a JSONObject first means a non-JSON body throws and takes the
                    // generic failure in the catch. The error body's string can be read only once.
                    JSONObject jObjError = new JSONObject(response.errorBody().string());

                    ErrorResponse errorResponse = new Gson().fromJson(jObjError.toString(), ErrorResponse.class);
                    // Fills whichever of error or message is missing from the other. For example,
                    // {"message":"Expired"} gives error and message both "Expired"; if both are
                    // null, both stay null.
                    if (errorResponse.getError() == null && errorResponse.getMessage() != null) {
                        errorResponse.setError(errorResponse.getMessage());
                    } else if (errorResponse.getError() != null && errorResponse.getMessage() == null) {
                        errorResponse.setMessage(errorResponse.getError());
                    }
                    retrofitCallback.onFailure(errorResponse.getTitle(), errorResponse.getError(), errorResponse.getMessage());
                } else {
                    retrofitCallback.onFailure("Something went wrong...", "", response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                retrofitCallback.onFailure("Something went wrong...", "", response.message());
            }

        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Throwable.getMessage can be null, so onNetworkError may receive null.
        retrofitCallback.onNetworkError(t.getMessage());
    }
}
