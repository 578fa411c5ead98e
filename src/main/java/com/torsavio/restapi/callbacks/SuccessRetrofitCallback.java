/*
 * Callback for callers that handle only success: both failure methods are empty, so any error is
 * ignored.
 */
package com.torsavio.restapi.callbacks;

public abstract class SuccessRetrofitCallback<T> implements RetrofitCallback<T> {
    @Override
    public void onFailure(String errorCode, String errorMessage, String message) {}

    @Override
    public void onNetworkError(String message) {}
}
