/*
 * Converts stroke pattern lists both ways between the Play services pattern types and this
 * package's Dash, Dot and Gap subclasses. The public list functions map each element through
 * private per-item dispatchers that pick the matching subclass by runtime type. Any other subtype
 * throws UnsupportedOperationException, which aborts the whole list conversion.
 */
package com.torsavio.map

abstract class PatternItem {
    companion object {
        private fun wrap(delegate : com.google.android.gms.maps.model.PatternItem) : PatternItem {
            return when (delegate) {
                is com.google.android.gms.maps.model.Dash -> Dash.wrap(delegate)
                is com.google.android.gms.maps.model.Dot -> Dot.wrap(delegate)
                is com.google.android.gms.maps.model.Gap -> Gap.wrap(delegate)
                else -> throw UnsupportedOperationException("Unsupported pattern type $delegate")
            }
        }

        /**
         * A null list stays null and an empty list gives a new empty list. Element order is kept,
         * so a dash followed by a gap comes back as Dash then Gap.
         */
        fun wrap(delegates : List<com.google.android.gms.maps.model.PatternItem>?) : List<PatternItem>? {
            if (delegates == null) {
                return null
            }
            val patterns : MutableList<PatternItem> = ArrayList()
            for (i in delegates.indices) {
                patterns.add(wrap(delegates[i]))
            }
            return patterns
        }

        private fun unwrap(wrapped : PatternItem) : com.google.android.gms.maps.model.PatternItem {
            return when (wrapped) {
                is Dash -> Dash.unwrap(wrapped)
                is Dot -> Dot.unwrap(wrapped)
                is Gap -> Gap.unwrap(wrapped)
                else -> throw UnsupportedOperationException("Unsupported pattern type $wrapped")
            }
        }

        /**
         * Mirrors wrap: null stays null, and items are converted one by one in their original
         * order.
         */
        fun unwrap(wrappeds : List<PatternItem>?) : List<com.google.android.gms.maps.model.PatternItem>? {
            if (wrappeds == null) {
                return null
            }
            val patterns : MutableList<com.google.android.gms.maps.model.PatternItem> = ArrayList()
            for (i in wrappeds.indices) {
                patterns.add(unwrap(wrappeds[i]))
            }
            return patterns
        }
    }
}
