/*
 * Funnels both failure callbacks of a VerifyRetrofitCallback into one VerifyErrorHandlerListener
 * supplied at construction, so subclasses only need to write onResponse.
 */
package com.torsavio.restapi.callbacks;

import com.torsavio.restapi.base.VerificationError;

public abstract class VerifyReducedRetrofitCallback<T> implements VerifyRetrofitCallback<T> {
    private final VerifyErrorHandlerListener verifyErrorHandlerListener;

    public VerifyReducedRetrofitCallback(VerifyErrorHandlerListener verifyErrorHandlerListener) {
        this.verifyErrorHandlerListener = verifyErrorHandlerListener;
    }

    @Override
    public void onFailure(VerificationError verificationError) {
        verifyErrorHandlerListener.onError(verificationError);
    }

    @Override
    public void onNetworkError(String message) {
        // The network message is discarded and the listener gets null, so onError must accept a
        // null VerificationError and treat it as a connection failure.
        verifyErrorHandlerListener.onError(null);
    }

    public interface VerifyErrorHandlerListener {
        void onError(VerificationError verificationError);
    }
}
