/*
 * Builds a social-account verification request by combining an auth reply's identity fields with
 * profile and device details supplied by the caller.
 */
package com.torsavio.restapi.beans.auth

/**
 * Only socialId, platformName and phone come from the receiver, because the same-named parameters
 * shadow the reply's other properties. Arguments are passed by position, so they must stay in the
 * constructor's parameter order.
 */
fun AuthResponse.toVerifySocialAccountRequest(firstName: String,
                                              lastName: String,
                                              email: String,
                                              languageId: Int,
                                              appVersion: String,
                                              deviceName: String,
                                              deviceVersion: String,
                                              deviceType: String,
                                              deviceToken: String?,
                                              pushProvider: String?)
    = VerifySocialAccountRequest(socialId, platformName, firstName, lastName, email, phone, languageId,
        appVersion, deviceName, deviceVersion, deviceType, deviceToken, pushProvider)
