/*
 * Reports patterns containing z or Z as function errors, and converts a zoned timestamp either to
 * a Calendar in its zone or to a Date.
 */
package util

import datetime.ZonedTimestamp

import evaluation.EvaluationErrors

import java.util.Calendar
import java.util.Date

inline fun rejectZoneFormat(
    name: String,
    pattern: String,
    path: List<Any>?,
) {
    if (pattern.lowercase().contains("z")) {
        EvaluationErrors.throwFunctionError(name, path, "z/Z not supported in [$pattern].", null)
    }
}

internal fun ZonedTimestamp.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeZone = zone()
    calendar.timeInMillis = millis()
    return calendar
}

internal fun ZonedTimestamp.toDate(): Date {
    // Only the zone's raw offset is subtracted, so daylight saving is not applied.
    val utcMillis = millis() - zone().rawOffset
    return Date(utcMillis)
}
