/*
 * Pins how RangeValidator answers for the kind number it is built with: isValidValue on single
 * numbers, isValid on lists, and valueFor, which reads the target SDK from a context's application
 * info.
 */
package div.validation

import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RangeValidatorTest {
    @Test
    fun isValidValueByKind() {
        // Kind 6 accepts 1.0, kinds 11 and 8 reject 1.5 and -0.1, and kind 0 takes 0L but not -1L.
        assertTrue(RangeValidator(6).isValidValue(1.0))
        assertFalse(RangeValidator(11).isValidValue(1.5))
        assertFalse(RangeValidator(8).isValidValue(-0.1))
        assertTrue(RangeValidator(0).isValidValue(0L))
        assertFalse(RangeValidator(0).isValidValue(-1L))
    }

    @Test
    fun isValidByKind() {
        assertFalse(RangeValidator(5).isValid(listOf(1)))
        assertTrue(RangeValidator(7).isValid(listOf(1, 2)))
        // Kind 0 accepts a list with one item but rejects the empty list.
        assertTrue(RangeValidator(0).isValid(listOf(1)))
        assertFalse(RangeValidator(0).isValid(emptyList()))
    }

    @Test
    fun valueForGivesTheTargetSdk() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.applicationInfo.targetSdkVersion.toString(), RangeValidator(0).valueFor(app))
        // A context whose application info is null makes valueFor give an empty text rather than
        // throwing.
        val noInfo = object : ContextWrapper(app) {
            override fun getApplicationInfo(): ApplicationInfo? = null
        }
        assertEquals("", RangeValidator(0).valueFor(noInfo))
    }
}
