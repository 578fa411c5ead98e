/*
 * Turns prices into text in the US locale, so the decimal separator is always a dot and no
 * grouping is added; the forms without a currency argument append RSD.
 */
package com.torsavio.user.ui.util;

import java.util.Locale;

public class StringUtils {

    private static final String CURRENCY = "RSD";

    public static String getFormattedPrice(double price) {
        return getFormattedPrice(price, CURRENCY);
    }

    public static String getFormattedPrice(double price, String currency) {
        return String.format(Locale.US, "%.2f %s", price, currency);
    }

    public static String getFormattedPriceWithoutDecimals(double price) {
        return getFormattedPriceWithoutDecimalsAndCurrency(price) + " " + CURRENCY;
    }

    public static String getFormattedPriceWithoutDecimalsAndCurrency(double price) {
        // Rounds to a whole number, so 99.5 gives "100".
        return String.format(Locale.US, "%.0f", price);
    }
}
