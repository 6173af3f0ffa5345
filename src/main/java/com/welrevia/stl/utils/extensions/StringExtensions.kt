/*
 * Turns server date-time strings into display date and time text through one shared reformat step,
 * and adjusts the spacing and capitals of plain text.
 */
package com.welrevia.stl.utils.extensions

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Both the parse and the format use the device's default time zone, so the clock time shown is the
 * server's own, with no zone shift.
 */
private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * Reformats a server date-time ("2024-05-01T14:00:00", longer suffixes ignored); a value that
 * does not parse is returned as it is.
 */
private fun String.reformat(pattern: String): String = runCatching {
    val date = SimpleDateFormat(SERVER_PATTERN, Locale.ENGLISH).parse(take(19))!!
    SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
}.getOrDefault(this)

/** For example "May 01, 2024". */
fun String.convertToDisplayDate() = reformat("MMM dd, yyyy")

/** For example "02:00 PM". */
fun String.convertToDisplayTime() = reformat("hh:mm a")

fun String.removeSpaces() = replace(" ", "")

/**
 * Capitalises each word: "cash in" becomes "Cash In".
 */
fun String.toSnakeCase() = split(" ").joinToString(" ") { word ->
    word.lowercase().replaceFirstChar { it.titlecase(Locale.ENGLISH) }
}
