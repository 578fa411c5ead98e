/*
 * Integer constants naming line joint styles: default, bevel and round.
 */
package com.torsavio.map.model

object JointType {

    const val DEFAULT = 0
    const val BEVEL = 1
    const val ROUND = 2
}
