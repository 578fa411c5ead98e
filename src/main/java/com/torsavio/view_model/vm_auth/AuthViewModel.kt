/*
 * Runs the sign-in steps against AuthAPI: phone or social connect, social account verification,
 * SMS code check, profile completion, terms acceptance and code resend. Every AuthResponse result
 * passes through updateUserData before it is posted, so stored token and user id already match the
 * response when observers react. The connect and verify calls first wait for a push token from
 * PushServiceManagerProxy and send the device, language and push fields with it. Failures post
 * only the message text to errorMessage, while resendCode reports through successResponse.
 */
package com.torsavio.view_model.vm_auth

import android.app.Application
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.torsavio.database.base.AppDatabase
import com.torsavio.database.shared_pref.SharedPrefsData
import com.torsavio.push.PushServiceManagerProxy
import com.torsavio.restapi.base.CallMapper
import com.torsavio.restapi.beans.auth.AuthResponse
import com.torsavio.restapi.beans.auth.CompleteAccountRequest
import com.torsavio.restapi.beans.auth.PhoneConnectRequest
import com.torsavio.restapi.beans.auth.SendCodeRequest
import com.torsavio.restapi.beans.auth.SocialConnectRequest
import com.torsavio.restapi.beans.auth.ValidateSMSCodeRequest
import com.torsavio.restapi.beans.auth.toVerifySocialAccountRequest
import com.torsavio.restapi.beans.common.Success
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback
import com.torsavio.restapi.service.auth.AuthAPI
import com.torsavio.view_model.base.BaseViewModel
import com.torsavio.view_model.base.SingleLiveEvent
import com.torsavio.view_model.utils.getDeviceName
import com.torsavio.view_model.utils.getDeviceType
import com.torsavio.view_model.utils.getDeviceVersion
import com.torsavio.view_model.utils.getLangId
import com.torsavio.view_model.utils.getLangString
import com.torsavio.view_model.utils.getPushProvider

class AuthViewModel(val app: Application) : BaseViewModel(app) {
    companion object {
        private const val TAG = "AuthViewModel"
    }

    /**
     * The mutable event holders stay private, and observers get only the read-only LiveData views
     * below, so only this class can post to them.
     */
    private val _errorMessage = SingleLiveEvent<String>()
    private val _successMessage = SingleLiveEvent<String>()
    private val _successResponse = SingleLiveEvent<Success>()
    private val _authResponse = SingleLiveEvent<AuthResponse>()

    val errorMessage: LiveData<String> get() = _errorMessage
    val successMessage: LiveData<String> get() = _successMessage
    val successResponse: LiveData<Success> get() = _successResponse
    val authResponse: LiveData<AuthResponse> get() = _authResponse

    /**
     * The request is built inside the token callback, so nothing is sent until a push token
     * arrives. The language id is read from the device locale at that moment.
     */
    fun phoneConnect(phone: String, appVersion: String) {
        PushServiceManagerProxy.obtainPushToken(
            { token ->
                AuthAPI.instance.phoneConnect(
                    PhoneConnectRequest(
                        phone,
                        appVersion,
                        getDeviceName(),
                        getDeviceVersion(),
                        getDeviceType(),
                        getLangId(),
                        token,
                        getPushProvider()
                    ),
                    CallMapper(object : SuccessRetrofitCallback<AuthResponse>() {
                        // updateUserData runs before postValue, so the saved prefs are already in
                        // place when the response reaches observers.
                        override fun onResponse(response: AuthResponse) {
                            Log.d(TAG, "Response: $response")
                            updateUserData(response)
                            _authResponse.postValue(response)
                        }

                        // super.onFailure runs first to keep the base callback's handling. The
                        // title is only logged, error is dropped, and only message reaches the UI.
                        override fun onFailure(title: String?, error: String?, message: String?) {
                            super.onFailure(title, error, message)
                            Log.d(TAG, "Error occurred: $title -> $message")
                            _errorMessage.postValue(message)
                        }
                    })
                )
            }, app
        )
    }

    /**
     * token is the social platform token and may be null; the lambda's t is the push token, and
     * both go into the request.
     */
    fun socialConnect(token: String?, platformName: String, appVersion: String) {
        PushServiceManagerProxy.obtainPushToken(
            { t ->
                AuthAPI.instance.socialConnect(
                    SocialConnectRequest(
                        token,
                        platformName,
                        appVersion,
                        getDeviceName(),
                        getDeviceVersion(),
                        getDeviceType(),
                        getLangId(),
                        t,
                        getPushProvider()
                    ),
                    CallMapper(object : SuccessRetrofitCallback<AuthResponse>() {
                        override fun onResponse(response: AuthResponse) {
                            Log.d(TAG, "Response: $response")
                            updateUserData(response)
                            _authResponse.postValue(response)
                        }

                        override fun onFailure(title: String?, error: String?, message: String?) {
                            super.onFailure(title, error, message)
                            Log.d(TAG, "Error occurred: $title -> $message")
                            _errorMessage.postValue(message)
                        }
                    })
                )
            }, app
        )
    }

    /**
     * Builds the request from the earlier AuthResponse through toVerifySocialAccountRequest. It
     * adds the typed name and email plus the same device and push fields the connect calls send.
     */
    fun verifySocialAccount(
        request: AuthResponse,
        firstName: String,
        lastName: String,
        email: String,
        appVersion: String
    ) {
        PushServiceManagerProxy.obtainPushToken(
            { token ->
                AuthAPI.instance.verifySocialAccount(
                    request.toVerifySocialAccountRequest(
                        firstName,
                        lastName,
                        email,
                        getLangId(),
                        appVersion,
                        getDeviceName(),
                        getDeviceVersion(),
                        getDeviceType(),
                        token,
                        getPushProvider()
                    ),
                    CallMapper(object : SuccessRetrofitCallback<AuthResponse>() {
                        override fun onResponse(response: AuthResponse) {
                            Log.d(TAG, "Response: $response")
                            updateUserData(response)
                            _authResponse.postValue(response)
                        }

                        override fun onFailure(title: String?, error: String?, message: String?) {
                            super.onFailure(title, error, message)
                            Log.d(TAG, "Error occurred: $title -> $message")
                            _errorMessage.postValue(message)
                        }
                    })
                )
            }, app
        )
    }

    /**
     * Unlike the connect calls, this one fetches no push token. It pairs the typed code with the
     * user and social ids from the earlier response.
     */
    fun verifySMSCode(authResponse: AuthResponse, code: String) {
        AuthAPI.instance.validateSMSCode(
            ValidateSMSCodeRequest(
                authResponse.userId,
                code,
                authResponse.socialId,
                getLangId()
            ),
            CallMapper(object : SuccessRetrofitCallback<AuthResponse>() {
                override fun onResponse(response: AuthResponse) {
                    Log.d(TAG, "Response: $response")
                    updateUserData(response)
                    _authResponse.postValue(response)
                }

                override fun onFailure(title: String?, error: String?, message: String?) {
                    super.onFailure(title, error, message)
                    Log.d(TAG, "Error occurred: $title -> $message")
                    _errorMessage.postValue(message)
                }
            })
        )
    }

    /**
     * The numeric userId is sent as a string.
     */
    fun completeAccount(userId: Long, firstName: String, lastName: String, email: String) {
        AuthAPI.instance.completeAccount(
            CompleteAccountRequest(
                userId.toString(),
                firstName,
                lastName,
                email,
                getLangId()
            ),
            CallMapper(object : SuccessRetrofitCallback<AuthResponse>() {
                override fun onResponse(response: AuthResponse) {
                    Log.d(TAG, "Response: $response")
                    updateUserData(response)
                    _authResponse.postValue(response)
                }

                override fun onFailure(title: String?, error: String?, message: String?) {
                    super.onFailure(title, error, message)
                    Log.d(TAG, "Error occurred: $title -> $message")
                    _errorMessage.postValue(message)
                }
            })
        )
    }

    /**
     * Sends no request body from here. The response takes the same updateUserData path, so once
     * all three flags are true the id and language get stored.
     */
    fun acceptToS() {
        AuthAPI.instance.acceptToS(
            CallMapper(object : SuccessRetrofitCallback<AuthResponse>() {
                override fun onResponse(response: AuthResponse) {
                    Log.d(TAG, "Response: $response")
                    updateUserData(response)
                    _authResponse.postValue(response)
                }

                override fun onFailure(title: String?, error: String?, message: String?) {
                    super.onFailure(title, error, message)
                    Log.d(TAG, "Error occurred: $title -> $message")
                    _errorMessage.postValue(message)
                }
            })
        )
    }


    /**
     * Resends using the user id and phone from the earlier response. The Success result goes to
     * successResponse and leaves stored user data untouched.
     */
    fun resendCode(authResponse: AuthResponse) {
        AuthAPI.instance.sendCode(
            SendCodeRequest(authResponse.userId, authResponse.phone, getLangId()),
            CallMapper(object : SuccessRetrofitCallback<Success>() {
                override fun onResponse(response: Success) {
                    Log.d(TAG, "Response: $response")
                    _successResponse.postValue(response)
                }

                override fun onFailure(title: String?, error: String?, message: String?) {
                    super.onFailure(title, error, message)
                    Log.d(TAG, "Error occurred: $title -> $message")
                    _errorMessage.postValue(message)
                }
            })
        )
    }

    /**
     * Picks one of three outcomes. If verified, completed and terms accepted, it saves token, id
     * and language. If verified but profile or terms are missing, it keeps only the token and
     * drops any stored id. Otherwise it wipes the previous account when the id is null or differs
     * from the stored one.
     */
    private fun updateUserData(response: AuthResponse) {
        if (response.isUserVerified && response.isUserProfileCompleted && response.isTosAccepted) {
            val userId = response.userId
            // When the id is null, nothing is saved, not even the token.
            if (userId != null) {
                SharedPrefsData.setToken(app, response.accessToken)
                SharedPrefsData.setUserId(app, userId)
                // The returned language id maps back to a code: 1 gives "sr", and any other value
                // or null gives "en".
                SharedPrefsData.setLanguageOption(app, getLangString(response.languageId))
            }
        } else if (response.isUserVerified && (!response.isUserProfileCompleted || !response.isTosAccepted)) {
            SharedPrefsData.setToken(app, response.accessToken)
            SharedPrefsData.deleteUserId(app)
        } else {
            val newUserId = response.userId
            val oldUserId = SharedPrefsData.getUserId(app)
            // For example, stored id 5 with response id 7 clears everything, while stored 5 with
            // response 5 keeps it.
            if (newUserId == null || newUserId != oldUserId) {
                clearOldUser()
            }
        }
    }

    /**
     * Deletes token, id, payment, card and last car type prefs directly, then posts clearAllTables
     * to the database's executor.
     */
    private fun clearOldUser() {
        SharedPrefsData.deleteToken(app)
        SharedPrefsData.deleteUserId(app)
        SharedPrefsData.deletePaymentOption(app)
        SharedPrefsData.deleteCardNumberPaymentOption(app)
        SharedPrefsData.deleteLastUsedCarType(app)

        AppDatabase.getInstance(app).executor.execute {
            try {
                AppDatabase.getInstance(app).clearAllTables()
            } catch (e: SQLiteException) {
                Log.d(TAG, "clearOldUser: ${e.message}")
            }
        }
    }

    /**
     * Supplies AuthViewModel to whoever asks through this factory; any class not assignable from
     * AuthViewModel throws IllegalArgumentException.
     */
    class Factory(application: Application) : BaseViewModel.BaseViewFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
                return AuthViewModel(application) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
