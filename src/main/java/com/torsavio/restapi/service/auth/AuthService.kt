/*
 * Declares the login and account-setup endpoints as a Retrofit interface, and Retrofit generates
 * its implementation. Each method returns an unexecuted Call, which AuthAPI enqueues. Each @Body
 * request object is written as the request body by whichever converter the Retrofit instance is
 * configured with.
 */
package com.torsavio.restapi.service.auth

import com.torsavio.restapi.base.BaseService
import com.torsavio.restapi.beans.auth.AuthResponse
import com.torsavio.restapi.beans.auth.CompleteAccountRequest
import com.torsavio.restapi.beans.auth.PhoneConnectRequest
import com.torsavio.restapi.beans.auth.SendCodeRequest
import com.torsavio.restapi.beans.auth.SocialConnectRequest
import com.torsavio.restapi.beans.auth.ValidateSMSCodeRequest
import com.torsavio.restapi.beans.auth.VerifySocialAccountRequest
import com.torsavio.restapi.beans.common.Success
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthService : BaseService {

    @POST(AUTH_COMPLETE_ACCOUNT)
    fun completeAccount(@Body request: CompleteAccountRequest): Call<AuthResponse>

    @POST(AUTH_PHONE_CONNECT)
    fun phoneConnect(@Body request: PhoneConnectRequest): Call<AuthResponse>

    @POST(AUTH_SOCIAL_CONNECT)
    fun socialConnect(@Body request: SocialConnectRequest): Call<AuthResponse>

    @POST(AUTH_VALIDATE_SMS_CODE)
    fun validateSMSCode(@Body request: ValidateSMSCodeRequest): Call<AuthResponse>

    /**
     * The method is named verifySocialLogin, yet it posts to AUTH_VERIFY_SOCIAL_ACCOUNT; AuthAPI
     * exposes it as verifySocialAccount.
     */
    @POST(AUTH_VERIFY_SOCIAL_ACCOUNT)
    fun verifySocialLogin(@Body request: VerifySocialAccountRequest): Call<AuthResponse>

    @POST(AUTH_SEND_CODE)
    fun sendCode(@Body request: SendCodeRequest): Call<Success>

    /**
     * This is a GET with no parameters, unlike the POST calls above it.
     */
    @GET(AUTH_ACCEPT_TOS)
    fun acceptToS(): Call<AuthResponse>
}
