/*
 * Maps a compliment key to its illustration drawable, using keys that exist only as private
 * constants in this file.
 */
package com.torsavio.user.ui.util

import com.torsavio.user.R

private const val COMPLIMENT_COOL_CAR = "COOL_CAR"
private const val COMPLIMENT_NEAT_AND_TIDY = "NEAT_AND_TIDY"
private const val COMPLIMENT_SURPASSED_EXPECTATIONS = "SURPASSED_EXPECTATIONS"
private const val COMPLIMENT_ENGAGING_CONVERSATION = "ENGAGING_CONVERSATION"
private const val COMPLIMENT_FANTASTIC_MUSIC_SELECTION = "FANTASTIC_MUSIC_SELECTION"
private const val COMPLIMENT_MASTERFUL_NAVIGATOR = "MASTERFUL_NAVIGATOR"
private const val COMPLIMENT_EXCEPTIONAL_SERVICE = "EXCEPTIONAL_SERVICE"
private const val COMPLIMENT_INCREDIBLY_ENTERTAINING_SERVICE = "INCREDIBLY_ENTERTAINING_SERVICE"
private const val COMPLIMENT_RELIABLE_LATE_NIGHT_HERO = "RELIABLE_LATE_NIGHT_HERO"

/**
 * The match is exact and case-sensitive. A null or unknown key, such as "cool_car" in lower case,
 * falls back to the cool car illustration, so an unmatched key cannot be told apart from COOL_CAR
 * by its result.
 */
fun getComplimentVector(compliment: String?): Int = when (compliment) {
    COMPLIMENT_COOL_CAR -> R.drawable.il_compliment_cool_car
    COMPLIMENT_NEAT_AND_TIDY -> R.drawable.il_compliment_neat_and_tidy
    COMPLIMENT_SURPASSED_EXPECTATIONS -> R.drawable.il_compliment_surpassed_expectations
    COMPLIMENT_ENGAGING_CONVERSATION -> R.drawable.il_compliment_engaging_conversation
    COMPLIMENT_FANTASTIC_MUSIC_SELECTION -> R.drawable.il_compliment_fantastic_music_selection
    COMPLIMENT_MASTERFUL_NAVIGATOR -> R.drawable.il_compliment_masterful_navigator
    COMPLIMENT_EXCEPTIONAL_SERVICE -> R.drawable.il_compliment_exceptional_service
    COMPLIMENT_INCREDIBLY_ENTERTAINING_SERVICE -> R.drawable.il_compliment_entertaining_service
    COMPLIMENT_RELIABLE_LATE_NIGHT_HERO -> R.drawable.il_compliment_reliable_late_night_hero
    else -> R.drawable.il_compliment_cool_car
}
