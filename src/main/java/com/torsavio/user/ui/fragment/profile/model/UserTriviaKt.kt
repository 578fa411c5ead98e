/*
 * Type codes 0 to 2 that UserTrivia.getText and getIcon switch on.
 */
@file:JvmName("UserTriviaKt")

package com.torsavio.user.ui.fragment.profile.model

const val NUM_OF_RIDES_TRIVIA_TYPE = 0

const val KILOMETERS_TRIVIA_TYPE = 1

const val HOURS_ON_THE_ROAD_TRIVIA_TYPE = 2
