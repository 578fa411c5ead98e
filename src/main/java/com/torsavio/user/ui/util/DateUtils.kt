/*
 * Formats dates and times for display. Strings in "dd-MM-yyyy HH:mm:ss" are parsed and rewritten
 * either as "MMM dd, yyyy" plus the localized "at" text and an "HH:mm" time, or as day.month.year.
 * with a time zone shift. Parse failures are logged and give an empty string.
 * toHumaneReadableTimeDateDigitFormat does the two-digit padding that the time and date builders
 * share.
 */
package com.torsavio.user.ui.util

import android.content.Context
import android.util.Log
import com.torsavio.user.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun getFormattedFormattedTime(context: Context, dateTime: String): String {
    val sdfInput = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.UK)
    val sdfOutDay = SimpleDateFormat("MMM dd, yyyy", Locale.UK)
    val sdfOutTime = SimpleDateFormat("HH:mm", Locale.UK)
    return try {
        val date: Date = sdfInput.parse(dateTime)
        val day: String = sdfOutDay.format(date)
        val time: String = sdfOutTime.format(date)
        "$day${context.resources.getString(R.string.at)}$time"
    } catch (e: ParseException) {
        Log.e("", "${e.message}")
        ""
    }
}

/**
 * Null input gives null. Both zones are GMT+2, so the time is only reformatted and not shifted.
 */
fun getBelgradeLocalFormattedTime(context: Context, dateTime: String?): String? = dateTime?.getBelgradeLocalFormattedTime(context)

fun String.getBelgradeLocalFormattedTime(context: Context): String = getZonedFormattedTime(context, inTimeZone = "GMT+2", outTimeZone = "GMT+2")

fun String.getZonedFormattedTime(context: Context, inTimeZone: String, outTimeZone: String): String =
    try {
        // The input pattern has no zone, so withZone applies inTimeZone. withZoneSameInstant then
        // converts the time, so 14:07 in GMT+2 becomes 12:07 in GMT.
        val zdt: ZonedDateTime = ZonedDateTime.parse(this, DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss").withZone(ZoneId.of(inTimeZone)))
        val zdtLocal: ZonedDateTime = zdt.withZoneSameInstant(ZoneId.of(outTimeZone))

        "${zdtLocal.dayOfMonth}.${zdtLocal.monthValue}.${zdtLocal.year}." +
                "${context.resources.getString(R.string.at)}${zdtLocal.hour}:${zdtLocal.minute.toHumaneReadableTimeDateDigitFormat()}"
    } catch (e: Exception) {
        Log.e("", "${e.message}")
        e.printStackTrace()
        ""
    }

fun getHumanReadableTime(hour: Int, minutes: Int, seconds: Int = 0): String =
    "${getHumanReadableTimeShort(hour, minutes)}:${seconds.toHumaneReadableTimeDateDigitFormat()}"

fun getHumanReadableTimeShort(hour: Int, minutes: Int): String = "${hour.toHumaneReadableTimeDateDigitFormat()}:${minutes.toHumaneReadableTimeDateDigitFormat()}"

/**
 * Cuts off the text after the last colon, so "14:07:30" gives "14:07". Null input, or a string
 * with no colon, gives null.
 */
fun getShortTime(time: String?): String? = time?.lastIndexOf(":")?.takeIf { it != -1 }?.let { time.substring(0, it) }

/**
 * Values 0 to 9 get a leading zero. Negative values and values above 9 are left as they are, so -3
 * stays "-3".
 */
fun Int.toHumaneReadableTimeDateDigitFormat() =
    when (this) {
        0 -> "00"
        in 1..9 -> "0$this"
        else -> "${this}"
    }

/**
 * Calendar months are zero-based, hence the + 1.
 */
fun getCurrentYearMonthDay(separator: String): String {
    val calendar = Calendar.getInstance()
    return getConcatenatedDate(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH),
        separator = separator
    )
}

fun getCurrentDayMonthYear(separator: String): String {
    val calendar = Calendar.getInstance()
    return getConcatenatedDate(
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.YEAR),
        separator = separator
    )
}

/**
 * For example, (7, 3, 15, "/") gives "07/03/15".
 */
fun getConcatenatedDate(first: Int, second: Int, third: Int, separator: String): String =
    "${first.toHumaneReadableTimeDateDigitFormat()}$separator" +
            "${second.toHumaneReadableTimeDateDigitFormat()}$separator" +
            third.toHumaneReadableTimeDateDigitFormat()
