/*
 * Relative endpoint paths for AuthService's Retrofit annotations. They have no leading slash, so
 * Retrofit resolves them against the base URL's path.
 */
package com.torsavio.restapi.service.auth

const val AUTH_ACCEPT_TOS = "v1/user/accept-tos"
const val AUTH_COMPLETE_ACCOUNT = "v1/login/complete-account"
const val AUTH_PHONE_CONNECT = "v1/login/phone-connect"
const val AUTH_SEND_CODE = "v1/login/send-sms-code"
const val AUTH_SOCIAL_CONNECT = "v1/login/social-connect"
const val AUTH_VALIDATE_SMS_CODE = "v1/login/validate-sms-code"
const val AUTH_VERIFY_SOCIAL_ACCOUNT = "v1/login/verify-social-account"
