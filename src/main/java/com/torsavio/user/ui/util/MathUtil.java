/*
 * Numeric helpers for discounted prices and screen sizes.
 */
package com.torsavio.user.ui.util;

import android.content.Context;
import android.util.TypedValue;

public class MathUtil {

    /**
     * The price reduced by the given discount percentage, for example 10 at 20 gives 8.
     */
    public static Double getPercentageValue(Double price, Integer discountPercentage) {
        // Both arguments are unboxed here, so neither may be null.
        return price * (100 - discountPercentage) / 100;
    }

    public static float dpToPx(Context context, float dp) {
        // Uses the context's display metrics; for example 16 dp at density 2 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
