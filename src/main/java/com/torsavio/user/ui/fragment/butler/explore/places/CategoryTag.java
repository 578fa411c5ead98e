/*
 * Maps numeric category codes to display string resources. Each constant takes its code from one
 * of two sets, chosen by isProdCodes while the constants are initialized. isProdCodes returns
 * true, so the first alternative of isProdCodes() ? a : b applies and the second alternative of
 * !isProdCodes() ? a : b applies; for example, PROMO is 75 and SERBIAN_FOOD is 3. getCorrectText
 * scans the constants and returns the text of the first matching tag, or the caller's default.
 */
package com.torsavio.user.ui.fragment.butler.explore.places;

import android.content.res.Resources;

import com.torsavio.user.R;

public enum CategoryTag
{
    PROMO(isProdCodes() ? 75L : 25L, R.string.promo),
    FREE_DELIVERY(isProdCodes() ? 97L : 29L, R.string.free_delivery),
    SPECIAL_OFFERS(isProdCodes() ? 111L : 38L, R.string.special_offers),
    STORES(isProdCodes() ? 107L : 37L, R.string.stores),
    SERBIAN_FOOD(!isProdCodes() ? 33L : 3L, R.string.serbian_food),
    /**
     * Int literals such as 1 and -2 are widened to the long code parameter.
     */
    ITALIAN(!isProdCodes() ? -2 : 1, R.string.italian),
    INTERNATIONAL(isProdCodes() ? 19L : -2, R.string.international),

    BURGERS(12L, R.string.burgers),
    JAPANESE(!isProdCodes() ? 26L : 5L, R.string.japanese),
    MEXICAN(4L, R.string.mexican),
    ASIAN(7L, R.string.asian),
    VEGETARIAN(9L, R.string.vegetarian),
    MEDITERRANEAN(!isProdCodes() ? -2 : 2, R.string.mediterranean),
    GRILL(11L, R.string.grill),
    SWEETS(15L, R.string.sweets),
    DRINKS(69L, R.string.drinks),
    FIT(10L, R.string.fit),
    PIZZA(13L, R.string.pizza),
    SUSHI(14L, R.string.sushi),
    CREPES(16L, R.string.crepes),
    PASTE(17L, R.string.pasta),
    AMERICAN_FOOD(isProdCodes() ? 23L : -2, R.string.american_food),
    GIROS(isProdCodes() ? 25L : -2, R.string.giros),
    STEAK(isProdCodes() ? 27L : -2, R.string.steak),
    FISH(!isProdCodes() ? -2 : 29L, R.string.fish),
    SANDWICHES(isProdCodes() ? 39L : -2, R.string.sandwiches),
    SALADS(isProdCodes() ? 47L : -2, R.string.salads),
    CHINESE(!isProdCodes() ? 6L : -2, R.string.chinese);

    private final long code;

    private final int resourceID;

    CategoryTag (long code, int name)
    {
        this.code = code;
        this.resourceID = name;
    }

    public long getCode ()
    {
        return code;
    }

    public int getTextID ()
    {
        return resourceID;
    }

    public String getText (Resources resources)
    {
        return resources.getString(getTextID());
    }

    public static String getCorrectText (Resources resources, long code, String defaultTitle)
    {
        // Scans in declaration order, so when several tags share a code the earliest one wins. For
        // example, code 12 yields the burgers string, and a code that no tag holds returns
        // defaultTitle unchanged.
        for (CategoryTag tag : values())
        {
            if (tag.getCode() == code)
            {
                return resources.getString(tag.getTextID());
            }
        }

        return defaultTitle;
    }

    public static boolean isProdCodes ()
    {
        return true;
    }
}
