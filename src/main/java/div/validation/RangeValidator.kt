/*
 * Gives one class the role of several validators and providers, with the constructor's kind
 * choosing which numeric or list check applies.
 */
package div.validation

import android.content.Context

import com.yandex.mobile.ads.impl.zu

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import providers.ContextValueProvider

import validators.ListValidator
import validators.ValueValidator

// One implementation for several validators; [kind] selects the check.
class RangeValidator(@JvmField val kind: Int) :
    ContextValueProvider, ValueValidator<Any>, ListValidator<Any>, zu.a.a {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun a(): Constructor<*> = zu.d()

    /**
     * For kinds 6, 8 and 11 the value must be a Double in the closed range 0.0 to 1.0, and any
     * other kind needs a non-negative Long. A value of the wrong type throws ClassCastException.
     */
    override fun isValidValue(value: Any): Boolean = when (kind) {
        6, 8, 11 -> {
            val fraction = value as Double
            fraction >= 0.0 && fraction <= 1.0
        }
        else -> (value as Long) >= 0L
    }

    /**
     * Kinds 5 and 7 need at least two items, and all others need at least one, so an empty list
     * always fails.
     */
    override fun isValid(list: List<Any>): Boolean = when (kind) {
        5, 7 -> list.size >= 2
        else -> list.size >= 1
    }

    override fun valueFor(context: Context): String {
        val applicationInfo = context.applicationInfo
        // If the context has no application info, an empty string is returned.
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }
}
