/*
 * Checks single values and lists against a range rule chosen by the integer kind fixed at
 * construction. check picks a branch by kind, casts the value to Long or Double and tests its
 * range, while isValid only requires a non-empty list.
 */
package app.templates

import app.parsing.ListValidator
import app.parsing.ValueValidator

class RangeValidator(val kind: Int) : ValueValidator, ListValidator {

    /**
     * Kinds 9 and 15 expect a Double from 0 to 1 inclusive, and kinds 12 and 23 need a Long above
     * zero. Every other kind, including those that fall to else, accepts any Long of zero or more.
     * For example, kind 12 rejects 0L and kind 1 accepts it.
     */
    override fun check(v: Any): Boolean {
        return when (kind) {
            1 -> {
                // The as cast throws ClassCastException when v is not a Long, and an Int is not
                // widened, so callers must pass the boxed type the kind expects.
                val value = v as Long
                KindOneTemplate.COMPANION
                value >= 0
            }
            2 -> {
                val value = v as Long
                KindTwoTemplate.COMPANION
                value >= 0
            }
            0 -> {
                val value = v as Long
                value >= 0
            }
            3 -> {
                val value = v as Long
                KindThreeTemplate.COMPANION
                value >= 0
            }
            4 -> {
                val value = v as Long
                KindFourTemplate.COMPANION
                value >= 0
            }
            5 -> {
                val value = v as Long
                KindFiveTemplate.defaultValue
                value >= 0
            }
            7 -> {
                val value = v as Long
                KindSevenTemplate.defaultValue
                value >= 0
            }
            9 -> {
                // A value of 1.0 passes and 1.5 fails, and NaN fails because both comparisons are
                // false.
                val d = v as Double
                KindNineTemplate.defaultValue
                d >= 0 && d <= 1
            }
            11 -> {
                val value = v as Long
                KindElevenTemplate.defaultValue
                value >= 0
            }
            12 -> {
                val value = v as Long
                KindTwelveTemplate.defaultValue
                // This is a strict comparison, so zero is out of range here, unlike for most
                // kinds.
                value > 0
            }
            13 -> {
                val value = v as Long
                KindThirteenTemplate.defaultValue
                value >= 0
            }
            15 -> {
                val d = v as Double
                KindFifteenTemplate.defaultValue
                d >= 0 && d <= 1
            }
            16 -> {
                val value = v as Long
                KindSixteenTemplate.COMPANION
                value >= 0
            }
            17 -> {
                val value = v as Long
                KindSeventeenTemplate.COMPANION
                value >= 0
            }
            19 -> {
                val value = v as Long
                KindNineteenTemplate.defaultValue
                value >= 0
            }
            21 -> {
                val value = v as Long
                KindTwentyOneTemplate.COMPANION
                value >= 0
            }
            22 -> {
                val value = v as Long
                KindTwentyTwoTemplate.COMPANION
                value >= 0
            }
            23 -> {
                val value = v as Long
                KindTwentyThreeTemplate.COMPANION
                value > 0
            }
            else -> {
                val value = v as Long
                DefaultKindTemplate.COMPANION
                value >= 0
            }
        }
    }

    /**
     * The result depends only on size: any list with at least one element gives true, whatever the
     * kind or element types, and an empty list gives false.
     */
    override fun isValid(list: List<*>): Boolean {
        when (kind) {
            6 -> KindSixTemplate.defaultValue
            8 -> KindEightTemplate.defaultValue
            10 -> KindTenTemplate.defaultValue
            14 -> KindFourteenTemplate.defaultValue
            18 -> KindEighteenTemplate.defaultValue
            else -> DefaultListKindTemplate.defaultValue
        }
        return list.size >= 1
    }
}
