/*
 * Like RetrofitCallback, except that a server failure arrives as one VerificationError object
 * instead of separate strings.
 */
package com.torsavio.restapi.callbacks;

import com.torsavio.restapi.base.VerificationError;

public interface VerifyRetrofitCallback<T> {
    void onResponse(T response);
    void onFailure(VerificationError verificationError);
    void onNetworkError(String message);
}
