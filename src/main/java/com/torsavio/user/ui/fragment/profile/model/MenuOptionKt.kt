/*
 * Defines the integer type codes that MenuOption.getText, getDescription and getIcon switch on,
 * with JvmName fixing the Java class that holds them. The values run from 0 to 17, and no constant
 * uses 8.
 */
@file:JvmName("MenuOptionKt")

package com.torsavio.user.ui.fragment.profile.model

const val HISTORY_MENU_OPTION = 0

const val PAYMENT_MENU_OPTION = 1

const val ADDRESS_MENU_OPTION = 2

const val COMPANY_MENU_OPTION = 3

const val FRIENDS_AND_FAMILY_MENU_OPTION = 4

const val PROMO_CODES_MENU_OPTION = 5

const val LANGUAGE_MENU_OPTION = 6

const val QR_MENU_OPTION = 7

const val INFO_AND_LEGAL_MENU_OPTION = 9

const val TERMS_AND_CONDITIONS_MENU_OPTION = 10

const val PRIVACY_POLICY_MENU_OPTION = 11

const val ABOUT_OUR_CARS_MENU_OPTION = 12

const val ABOUT_CAR_GO_MENU_OPTION = 13

const val DELETE_ACCOUNT_MENU_OPTION = 14

const val LOGOUT_MENU_OPTION = 15

const val OTHER_OPTIONS_MENU_OPTION = 16

const val SCHEDULE_SERVICE_MENU_OPTION = 17
