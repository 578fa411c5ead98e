/*
 * Wraps the auth endpoints so that each method builds a Retrofit call from the `service` inherited
 * from BaseAPI and enqueues it with the caller's CallMapper. Results therefore arrive
 * asynchronously through that callback, and none of these methods returns a value. A single
 * instance is created lazily and shared through the companion.
 */
package com.torsavio.restapi.service.auth

import com.torsavio.restapi.base.BaseAPI
import com.torsavio.restapi.base.CallMapper
import com.torsavio.restapi.beans.auth.AuthResponse
import com.torsavio.restapi.beans.auth.CompleteAccountRequest
import com.torsavio.restapi.beans.auth.PhoneConnectRequest
import com.torsavio.restapi.beans.auth.SendCodeRequest
import com.torsavio.restapi.beans.auth.SocialConnectRequest
import com.torsavio.restapi.beans.auth.ValidateSMSCodeRequest
import com.torsavio.restapi.beans.auth.VerifySocialAccountRequest
import com.torsavio.restapi.beans.common.Success

class AuthAPI(classT: Class<AuthService>) : BaseAPI<AuthService>(classT) {

    companion object {
        private var sharedInstance: AuthAPI? = null

        val instance: AuthAPI
            get() {
                // Double-checked creation: the outer check skips the lock once the instance
                // exists, and the inner check stops two threads that both passed the outer check
                // from each building one.
                if (sharedInstance == null) {
                    synchronized(AuthAPI::class.java) {
                        if (sharedInstance == null) {
                            sharedInstance = AuthAPI(AuthService::class.java)
                        }
                    }
                }
                // This is non-null here because the block above assigns it whenever it was null.
                return sharedInstance!!
            }
    }

    fun phoneConnect(request: PhoneConnectRequest, callMapper: CallMapper<AuthResponse>){
        service.phoneConnect(request).enqueue(callMapper)
    }

    fun socialConnect(request: SocialConnectRequest, callMapper: CallMapper<AuthResponse>){
        service.socialConnect(request).enqueue(callMapper)
    }

    fun validateSMSCode(request: ValidateSMSCodeRequest, callMapper: CallMapper<AuthResponse>) {
        service.validateSMSCode(request).enqueue(callMapper)
    }

    fun verifySocialAccount(request: VerifySocialAccountRequest, callMapper: CallMapper<AuthResponse>) {
        // This forwards to the service's verifySocialLogin, which posts to
        // AUTH_VERIFY_SOCIAL_ACCOUNT.
        service.verifySocialLogin(request).enqueue(callMapper)
    }

    /**
     * This is the only call in this class whose callback receives Success rather than
     * AuthResponse.
     */
    fun sendCode(request: SendCodeRequest, callMapper: CallMapper<Success>) {
        service.sendCode(request).enqueue(callMapper)
    }

    fun completeAccount(request: CompleteAccountRequest, callMapper: CallMapper<AuthResponse>) {
        service.completeAccount(request).enqueue(callMapper)
    }

    /**
     * This sends no request body, because the service declares it as a GET.
     */
    fun acceptToS(callMapper: CallMapper<AuthResponse>) {
        service.acceptToS().enqueue(callMapper)
    }
}
