/*
 * Holds one profile menu entry: an integer type code from the MenuOptionKt constants, the action
 * to run, an optional company string and a nested list of options. Text, description and icon are
 * all derived from the type code each time they are asked for. Strings are resolved through the
 * resources of the Context passed in.
 */
package com.torsavio.user.ui.fragment.profile.model

import android.content.Context
import com.torsavio.user.R

/**
 * company is nullable but defaults to an empty string. list is mutable, so sub-options can be
 * added after construction.
 */
data class MenuOption(val type: Int, val action: () -> Unit, val company: String? = "", val list: MutableList<MenuOption> = mutableListOf()) {

    /**
     * Each known type code maps to one string resource. A code with no branch, such as 8, for
     * which no constant exists, yields an empty string.
     */
    fun getText(context: Context) =
        when (type) {
            HISTORY_MENU_OPTION -> context.resources.getString(R.string.profile_option_service_history)
            PAYMENT_MENU_OPTION -> context.resources.getString(R.string.profile_option_payment_methods)
            ADDRESS_MENU_OPTION -> context.resources.getString(R.string.profile_option_favorite_addresses)
            COMPANY_MENU_OPTION -> context.resources.getString(R.string.profile_option_company_account)
            FRIENDS_AND_FAMILY_MENU_OPTION -> context.resources.getString(R.string.profile_friends_and_family_your)
            PROMO_CODES_MENU_OPTION -> context.resources.getString(R.string.profile_option_promo_codes)
            LANGUAGE_MENU_OPTION -> context.resources.getString(R.string.profile_option_language)
            QR_MENU_OPTION -> context.resources.getString(R.string.profile_option_qr)
            INFO_AND_LEGAL_MENU_OPTION -> context.resources.getString(R.string.profile_option_info_and_legal)
            TERMS_AND_CONDITIONS_MENU_OPTION -> context.resources.getString(R.string.profile_option_terms_and_conditions)
            PRIVACY_POLICY_MENU_OPTION -> context.resources.getString(R.string.profile_option_privacy_policy)
            ABOUT_OUR_CARS_MENU_OPTION -> context.resources.getString((R.string.profile_option_about_our_car))
            ABOUT_CAR_GO_MENU_OPTION -> context.resources.getString(R.string.profile_option_about_car_go)
            DELETE_ACCOUNT_MENU_OPTION -> context.resources.getString(R.string.profile_option_delete_account)
            LOGOUT_MENU_OPTION -> context.resources.getString(R.string.profile_option_logout)
            OTHER_OPTIONS_MENU_OPTION -> context.resources.getString(R.string.profile_option_other_services)
            SCHEDULE_SERVICE_MENU_OPTION -> context.resources.getString(R.string.profile_option_schedule_service)
            else -> ""
        }

    /**
     * Only the QR and schedule-service options have descriptions. Every other type returns an
     * empty string.
     */
    fun getDescription(context: Context) =
        when (type) {
            QR_MENU_OPTION -> context.resources.getString(R.string.profile_option_qr_description)
            SCHEDULE_SERVICE_MENU_OPTION -> context.resources.getString(R.string.profile_option_schedule_service_description)
            else -> ""
        }

    /**
     * Any type other than QR falls into else and gets the schedule icon, so LOGOUT_MENU_OPTION
     * (15) also returns R.drawable.ic_schedule.
     */
    fun getIcon() =
        when (type) {
            QR_MENU_OPTION -> R.drawable.ic_qr
            else -> R.drawable.ic_schedule
        }
}
