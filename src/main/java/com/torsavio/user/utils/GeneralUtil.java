/*
 * Stateless static helpers for screens: reading intent data, hiding the keyboard, switching or
 * loading resources for a locale, deep-link and guarded navigation, dp/px conversion, turning
 * server UTC timestamps into display text, and launching store, settings and share screens. The
 * methods are independent except that changeLang resolves language names through getFixedLang and
 * getLocalTimeDayFromUTC parses through getZonedTime. changeLang also replaces the JVM default
 * locale, a process-wide side effect.
 */
package com.torsavio.user.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.torsavio.user.R;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GeneralUtil {

    private static final String TAG = "GeneralUtil";

    /**
     * Returns the data URI only when the intent's action equals mainAction; a missing or different
     * action gives null. The intent itself must be non-null.
     */
    public static Uri getDataFromIntentWithAction(Intent intent, String mainAction) {
        if (intent.getAction() == null) {
            return null;
        }
        if (intent.getAction().equals(mainAction)) {
            return intent.getData();
        }
        return null;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A null lang falls back to the default locale's display language, which getFixedLang maps; an
     * empty lang leaves the configuration untouched and only wraps the context. Unlike
     * getLocalizedResources, config is not copied before setLocale.
     */
    public static ContextWrapper changeLang(Context context, String lang) {
        if (lang == null) {
            lang = Locale.getDefault().getDisplayLanguage();
        }
        final Configuration config = context.getResources().getConfiguration();
        if (!lang.equals("")) {
            Locale locale = getFixedLang(lang);
            Locale.setDefault(locale);
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        }
        return new ContextWrapper(context);
    }

    /**
     * Maps display-language names to locales: "српски" gives sr, and three other listed names give
     * en; any other value is used as a language code, e.g. "fr" gives Locale("fr").
     */
    public static Locale getFixedLang(String lang) {
        if (TextUtils.equals(lang, "русский")) {
            return new Locale("ru");
        }
        if (TextUtils.equals(lang, "српски")) {
            return new Locale("sr");
        }
        if (TextUtils.equals(lang, "македонски")) {
            return new Locale("en");
        }
        if (TextUtils.equals(lang, "español")) {
            return new Locale("en");
        }
        if (TextUtils.equals(lang, "slovenščina")) {
            return new Locale("en");
        }
        return new Locale(lang);
    }

    /**
     * A deep link known to the graph wins and returns early; otherwise, including for a null link,
     * it goes home only when the current destination has an action with the R.id.home id.
     */
    public static void handleDeepLink(NavController navController, Uri deepLink) {
        if (deepLink != null) {
            NavGraph navGraph = navController.getGraph();
            if (navGraph.hasDeepLink(deepLink)) {
                navController.navigate(deepLink);
                return;
            }
        }

        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getAction(R.id.home) != null)
            navController.navigate(R.id.home);
    }

    public static Resources getLocalizedResources(Context context, Locale desiredLocale) {
        Configuration conf = context.getResources().getConfiguration();
        // Copying keeps the context's own configuration unchanged, so only the returned resources
        // use desiredLocale.
        conf = new Configuration(conf);
        conf.setLocale(desiredLocale);
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources();
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scale factor is densityDpi/160, e.g. 480 dpi gives 3, so 10 dp becomes 30 px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: 30 px at 480 dpi gives 10 dp.
        return px / (metrics.densityDpi / 160f);
    }

    public static String getLocalTimeFromUTC(String dateStr) {
        String formattedDate = null;
        if (dateStr != null) {
            try {
                // Parses "yyyy-MM-dd HH:mm:ss" as UTC, then reuses the same formatter in the
                // device zone to print the same pattern, e.g. 10:00:00 UTC becomes 12:00:00 on a
                // UTC+2 device. Null input gives null, and an unparseable string prints its stack
                // trace and also gives null.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date finalDate = simpleDateFormat.parse(dateStr);
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                if (finalDate != null) {
                    formattedDate = simpleDateFormat.format(finalDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formattedDate;
    }

    /**
     * Null input gives "". Output is day.month.year. with no zero padding, e.g. day 5 of month 3
     * gives "5.3." plus the year and a trailing dot, shifted to GMT+2 rather than the device zone.
     */
    public static String getLocalTimeDayFromUTC(String dateStr) {
        String dateInStr = "";
        if (dateStr != null) {
            ZonedDateTime zonedDateTime = getZonedTime(dateStr);
            if (zonedDateTime == null) {
                return dateInStr;
            }
            dateInStr = zonedDateTime.getDayOfMonth() + "." + zonedDateTime.getMonthValue() + "." + zonedDateTime.getYear() + ".";
        }
        return dateInStr;
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into ISO form with a T and a trailing Z so ZonedDateTime.parse
     * reads it as UTC; malformed input throws an unchecked DateTimeParseException. The shift to
     * GMT+2 can change the day, e.g. 23:30 UTC becomes 01:30 the next day.
     */
    private static ZonedDateTime getZonedTime(String dateStr) {
        String zonedTime = dateStr.replace(" ", "T");
        zonedTime += "Z";
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(zonedTime);
        return zonedDateTime.withZoneSameInstant(ZoneId.of("GMT+2"));
    }

    /**
     * Receive data sent with an intent using an appropriate method depending on SDK version of the device.
     * @param intent Intent you are receiving data from
     * @param key Key value under which the data is stored in Extras
     * @return The data its self which is to be casted to the appropriate class
     */
    public static Serializable getEventDataFromIntent(Intent intent, String key) {
        // Null when the intent has no extras or the key is absent.
        Serializable data = null;

        // Getting the data depending on the SDK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d(TAG, "Getting data from intent on Tiramisu and after");

            // Getting serializable data on Tiramisu and after (33+)
            data = (intent.getExtras() != null) ?
                    intent.getExtras().getSerializable(key, Serializable.class) : null;
        } else {
            Log.d(TAG, "Getting data from intent on pre-Tiramisu");

            // Getting serializable data before Tiramisu (pre 33)
            data = (intent.getExtras() != null) ?
                    intent.getExtras().getSerializable(key) : null;
        }

        return data;
    }

    /**
     * Check if safe nav action is present before navigating to it.
     * @param view View which invoked navigation
     * @param navDirections Navigation direction which will be taken
     */
    public static void safeNavigate (View view, NavDirections navDirections) {
        // Getting nav controller to access current and future destinations of nav graph
        NavController navController = Navigation.findNavController(view);

        // Getting the current destination which will be used to get available destinations
        NavDestination navDestination = navController.getCurrentDestination();

        // Checking if current action is to be found inside current destination
        boolean isActionInGraph =
                navDestination != null &&
                        navDestination.getAction(navDirections.getActionId()) != null;

        // If action can be navigated to, navigate
        if (isActionInGraph) navController.navigate(navDirections);
    }

    /**
     * Open Google Play store to app's web page. First try to open the app directly, then if the
     * device does not have Google Play Store installed try to open a web page through a browser.
     * @param context You send from where to make the calls
     */
    public static void goToPlayStore (Context context) {
        // Try opening app through market
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.torsavio.user")));
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Browser fallback is used only when no app handles the market scheme; if nothing
            // handles this URL either, the second ActivityNotFoundException reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torsavio.user")));
        }
    }

    /**
     * Send user to app detail settings.
     * @param context Context which triggered the request.
     */
    public static void goToAppDetailsSettings (Context context) {
        // Context is required
        if (context == null) return;

        // Building intent to go to app's detail settings screen on phone
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The "package:" URI names this app, so the settings screen opens on its own details page.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        // NEW_TASK is required when the context is not an Activity, since starting an activity
        // from such a context needs it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Shares link which is sent
     * @param context Context from which the chooser is started
     * @param link Link to be shared on some other app
     */
    public static void shareLink (Context context, String link) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        // A null chooser title leaves the system's default title, and the chooser shows every time
        // instead of reusing a default app.
        context.startActivity(Intent.createChooser(sendIntent, null));
    }

}
