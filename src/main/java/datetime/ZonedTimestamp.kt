/*
 * Holds a millisecond instant and a TimeZone, returned unchanged by millis() and zone().
 */
package datetime

import java.util.TimeZone

/**
 * A moment given as milliseconds together with the time zone it is shown in.
 */
class ZonedTimestamp(private val millis: Long, private val zone: TimeZone) {
    fun millis(): Long = millis

    fun zone(): TimeZone = zone
}
