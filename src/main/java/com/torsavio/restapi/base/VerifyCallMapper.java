/*
 * Variant of CallMapper for verification calls. Successful responses with a body go to onResponse,
 * and error bodies are parsed directly into a VerificationError for onFailure. Any other failure
 * reports null, and transport failures go to onNetworkError.
 */
package com.torsavio.restapi.base;

import com.torsavio.restapi.callbacks.VerifyReducedRetrofitCallback;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyCallMapper<T> implements Callback<T> {

    private final VerifyReducedRetrofitCallback<T> retrofitCallback;

    public VerifyCallMapper(VerifyReducedRetrofitCallback<T> retrofitCallback) {
        this.retrofitCallback = retrofitCallback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A successful response with no body, such as a 204, has a null errorBody, so onFailure
        // receives null.
        if (response.isSuccessful() && response.body() != null) {
            retrofitCallback.onResponse(response.body());
        } else {

            try {
                if (response.errorBody() != null) {
                    // An empty error body makes Gson return null, so onFailure can receive null
                    // here as well. Non-JSON text throws and reaches the catch.
                    VerificationError verificationError = new Gson().fromJson(response.errorBody().string(), VerificationError.class);
                    retrofitCallback.onFailure(verificationError);
                } else {
                    retrofitCallback.onFailure(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                retrofitCallback.onFailure(null);
            }

        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Throwable.getMessage can be null, so onNetworkError may receive null.
        retrofitCallback.onNetworkError(t.getMessage());
    }
}
