/*
 * Callback contract for one request: a typed success result, a server failure given as three
 * strings, or a network error message.
 */
package com.torsavio.restapi.callbacks;

public interface RetrofitCallback<T> {
    void onResponse(T response);
    void onFailure(String errorCode, String errorMessage, String message);
    void onNetworkError(String message);
}
