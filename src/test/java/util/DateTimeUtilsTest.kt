/*
 * Checks rejectZoneFormat against zone letters in a date pattern, and ZonedTimestamp's conversion
 * to Calendar and Date.
 */
package util

import datetime.ZonedTimestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class DateTimeUtilsTest {
    @Test
    fun rejectZoneFormatThrowsForZoneLettersOnly() {
        // A pattern without z or Z passes silently; the error text gives the function name and its
        // arguments joined by comma and space.
        rejectZoneFormat("formatDate", "yyyy-MM-dd HH:mm", listOf(1L))
        for (pattern in listOf("HH:mm z", "HH:mmZ")) {
            try {
                rejectZoneFormat("formatDate", pattern, listOf(1L, pattern))
                fail("no error for $pattern")
            } catch (e: IllegalArgumentException) {
                assertEquals("Failed to evaluate [formatDate(1, $pattern)]. z/Z not supported in [$pattern].", e.message)
            }
        }
    }

    @Test
    fun toCalendarKeepsZoneAndMillis() {
        val zone = TimeZone.getTimeZone("Asia/Tokyo")
        // 86,400,000 ms is one day after the epoch, midnight UTC, so Tokyo at UTC+9 reads hour 9.
        val calendar = ZonedTimestamp(86_400_000L, zone).toCalendar()
        assertEquals(zone, calendar.timeZone)
        assertEquals(86_400_000L, calendar.timeInMillis)
        assertEquals(9, calendar.get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun toDateSubtractsTheRawOffset() {
        // Berlin in summer is 2h ahead, but only the raw 1h is subtracted.
        val summer = 1_750_000_000_000L
        val date = ZonedTimestamp(summer, TimeZone.getTimeZone("Europe/Berlin")).toDate()
        assertEquals(summer - 3_600_000L, date.time)
    }
}
