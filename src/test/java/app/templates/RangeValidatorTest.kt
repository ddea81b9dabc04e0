/*
 * Tests RangeValidator.check across several constructor arguments and value types, and isValid on
 * lists of different sizes.
 */
package app.templates

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RangeValidatorTest {
    @Test
    fun checkAppliesEachKindsBound() {
        // Argument 1 accepts 0 but not -1, 12 rejects 0 but accepts 1, and 15 accepts 1.0 but not
        // 1.0001.
        assertTrue(RangeValidator(1).check(0L))
        assertFalse(RangeValidator(1).check(-1L))
        assertTrue(RangeValidator(99).check(0L))
        assertFalse(RangeValidator(12).check(0L))
        assertTrue(RangeValidator(12).check(1L))
        assertFalse(RangeValidator(23).check(0L))
        assertTrue(RangeValidator(9).check(0.0))
        assertTrue(RangeValidator(15).check(1.0))
        assertFalse(RangeValidator(15).check(1.0001))
    }

    @Test(expected = ClassCastException::class)
    fun checkRefusesAValueOfTheWrongType() {
        // Argument 9 expects a Double, so passing a Long throws ClassCastException.
        RangeValidator(9).check(1L)
    }

    @Test
    fun isValidNeedsOneElement() {
        // An empty list fails, while a list with one element passes.
        assertFalse(RangeValidator(6).isValid(emptyList<Any>()))
        assertTrue(RangeValidator(6).isValid(listOf(0)))
    }
}
