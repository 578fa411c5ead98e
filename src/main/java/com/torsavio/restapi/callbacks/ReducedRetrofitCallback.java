/*
 * Funnels both failure callbacks of a RetrofitCallback into one ErrorHandlerListener supplied at
 * construction, so subclasses only need to write onResponse.
 */
package com.torsavio.restapi.callbacks;

public abstract class ReducedRetrofitCallback<T> implements RetrofitCallback<T> {
    private final ErrorHandlerListener errorHandlerListener;

    public ReducedRetrofitCallback(ErrorHandlerListener errorHandlerListener) {
        this.errorHandlerListener = errorHandlerListener;
    }

    @Override
    public void onFailure(String message, String errorMessage, String details) {
        // Passes on the first and third arguments by position and drops the second.
        errorHandlerListener.onError(message, details);
    }

    @Override
    public void onNetworkError(String message) {
        // For network errors the fixed label goes first and the network message second.
        errorHandlerListener.onError("Connection problem", message);
    }

    public interface ErrorHandlerListener {
        void onError(String message, String errorCode);
    }
}
