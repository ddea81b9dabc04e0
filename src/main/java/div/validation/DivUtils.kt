/*
 * Collects stateless helpers for a div layout and parsing layer: it classifies div kinds, builds
 * ParsingException values with uniform messages and JSON context, and checks preconditions and
 * threads. The error builders shorten long values with truncateValue; formatTemplate relies on
 * lenientToString so that no single argument can make formatting fail. hasDependencies and
 * hasScrollableParent walk trees recursively: one follows div children through DivItems, and the
 * other follows view parents. The numeric helpers align a slider-like bound to a step grid, and
 * computeHash folds a descriptor's name, parameters and element names and kinds into one hash.
 */
package div.validation

import collections.CollectionHelpers

import descriptors.Descriptor
import descriptors.ElementDescriptors

import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import divs.AnimationInterpolator
import divs.ArrayVariable
import divs.BooleanVariable
import divs.ColorVariable
import divs.ContainerDiv
import divs.CustomDiv
import divs.DictVariable
import divs.Div
import divs.GalleryDiv
import divs.GifDiv
import divs.GridDiv
import divs.ImageDiv
import divs.IndicatorDiv
import divs.InputDiv
import divs.IntegerVariable
import divs.NumberVariable
import divs.PagerDiv
import divs.SelectDiv
import divs.SeparatorDiv
import divs.SliderDiv
import divs.StateDiv
import divs.StateDivData
import divs.StateItem
import divs.StringVariable
import divs.TabsDiv
import divs.TextDiv
import divs.TypedVariable
import divs.UrlVariable
import divs.VideoDiv

import expressions.ExpressionResolver

import handlers.LooperHandler

import interpolators.EaseInInterpolator
import interpolators.EaseInOutInterpolator
import interpolators.EaseInterpolator
import interpolators.EaseOutInterpolator
import interpolators.SpringInterpolator

import items.DivItems

import java.util.logging.Level
import java.util.logging.Logger

import org.json.JSONArray
import org.json.JSONObject

import parsing.ParsingException
import parsing.ParsingExceptionReason

import sources.JsonArraySource
import sources.JsonObjectSource
import sources.JsonPrinter

import summary.JsonSummaries

import text.TextHelpers

import views.ScrollAwareView

import webfeatures.Feature
import webfeatures.FeatureRegistry
import webfeatures.FeatureSet

object DivUtils {

    // Attribute set holding only the orientation attribute.
    @JvmField
    val ORIENTATION_ATTRS = intArrayOf(android.R.attr.orientation)

    /**
     * The when has no else branch, so it must cover every Div subtype. Adding a new subtype means
     * classifying it here, and the same holds for typeName and hasDependencies.
     */
    @JvmStatic
    fun isContainer(div: Div): Boolean = when (div) {
        is TextDiv, is ImageDiv, is GifDiv, is SeparatorDiv, is IndicatorDiv, is SliderDiv,
        is InputDiv, is CustomDiv, is SelectDiv, is VideoDiv -> false
        is ContainerDiv, is GridDiv, is GalleryDiv, is PagerDiv, is TabsDiv, is StateDiv -> true
    }

    @JvmStatic
    fun isFeatureSupported(identifier: String): Boolean {
        // Reading the field loads its class before the feature set is queried.
        val registry = FeatureRegistry.firstFeature

        val criteria = FeatureSet.all()

        val features = HashSet<Feature>()

        // Several features can share one public name. All of them are gathered, and the set holds
        // each feature once.
        for (feature in criteria) {
            if (feature.publicName() == identifier) {
                features.add(feature)
            }
        }
        // An unrecognised identifier is treated as a caller error and throws, so it is never
        // reported as unsupported.
        if (features.isEmpty()) {
            throw RuntimeException("Unknown feature $identifier")
        }

        // The feature counts as supported if any one of the matching features is supported.
        for (feature in features) {
            if (feature.isSupported()) return true
        }
        return false
    }

    @JvmStatic
    fun hasScrollableParent(view: View): Boolean {
        // The walk checks the view itself before its parents. It stops, returning false, at the
        // first view that is not a ScrollAwareView, even if an ancestor further up could scroll.
        if (view !is ScrollAwareView) {
            return false
        }
        if (view.isScrollable()) {
            return true
        }

        // A root whose parent is not a ViewGroup also ends the walk with false.
        return (view.parent as? ViewGroup)?.let { hasScrollableParent(it) } ?: false
    }

    @JvmStatic
    fun missingValueError(key: String, json: JSONObject): ParsingException {
        return ParsingException(
            ParsingExceptionReason.MISSING_VALUE,
            "Value for key '$key' is missing",
            data = JsonObjectSource(json),
            dataSource = JsonSummaries.summarize(json)
        )
    }

    @JvmStatic
    fun invalidResolvedValueError(key: String, value: Any?, cause: Throwable?): ParsingException {
        return ParsingException(
            ParsingExceptionReason.INVALID_VALUE,
            "Value '${truncateValue(value)}' for key '$key' could not be resolved",
            cause = cause
        )
    }

    /**
     * A null value becomes "null". Text of exactly 100 characters is kept whole.
     */
    private fun truncateValue(value: Any?): String {
        val valueString = value.toString()

        val limit = 100
        return if (valueString.length > limit) {
            val truncateTo = limit - 3
            // For a 150-character value, truncate is asked for 97 characters and "..." is
            // appended, so the three dots fit within the limit of 100.
            TextHelpers.truncate(truncateTo, valueString) + "..."
        } else {
            valueString
        }
    }

    @JvmStatic
    fun expressionTypeError(
        expressionKey: String,
        rawExpression: String,
        resolvedValue: Any?,
        cause: Throwable?
    ): ParsingException {
        return ParsingException(
            ParsingExceptionReason.TYPE_MISMATCH,
            "Expression '$expressionKey': '$rawExpression' received value of wrong type: '$resolvedValue'",
            cause = cause
        )
    }

    @JvmStatic
    fun arrayTypeMismatchError(array: JSONArray, key: String, index: Int, value: Any?): ParsingException {
        // The value must be non-null, because its class name is read through !! and a null value
        // throws NullPointerException here.
        return ParsingException(
            ParsingExceptionReason.TYPE_MISMATCH,
            message = "Value at $index position of '$key' has wrong type ${value!!::class.java.name}",
            data = JsonArraySource(array),
            dataSource = JsonPrinter(0).print(array)
        )
    }

    @JvmStatic
    fun typeMismatchError(json: JSONObject, key: String, value: Any): ParsingException {
        return ParsingException(
            ParsingExceptionReason.TYPE_MISMATCH,
            message = "Value for key '$key' has wrong type ${value::class.java.name}",
            data = JsonObjectSource(json),
            dataSource = JsonSummaries.summarize(json)
        )
    }

    @JvmStatic
    fun appendJsonMap(builder: StringBuilder, map: HashMap<String, String?>) {
        builder.append("{")

        var isFirst = true
        for (key in map.keys) {
            if (!isFirst) {
                builder.append(",")
            }
            isFirst = false

            val value = map[key]

            builder.append("\"").append(key).append("\":")
            if (value == null) {
                builder.append("null")
            } else {
                builder.append("\"").append(value).append("\"")
            }
        }

        builder.append("}")
    }

    @JvmStatic
    fun formatTemplate(template: String, vararg args: Any?): String {
        // The arguments are replaced in place by their string forms.
        @Suppress("UNCHECKED_CAST")
        val templateArgs = args as Array<Any?>
        for (i in templateArgs.indices) {
            templateArgs[i] = lenientToString(templateArgs[i])
        }

        // The 16 characters per argument only presize the buffer; longer strings still fit.
        val builder = StringBuilder(template.length + 16 * templateArgs.size)
        var start = 0
        var i = 0
        // Each %s takes the next argument in turn. If there are more %s than arguments, the
        // remaining ones are copied literally, so "%s and %s" with one argument 1 gives "1 and
        // %s".
        while (i < templateArgs.size) {
            val nextPlaceholder: Int = template.indexOf("%s", start)
            if (nextPlaceholder == -1) {
                break
            }
            builder.append(template, start, nextPlaceholder)
            builder.append(templateArgs[i])
            start = nextPlaceholder + 2
            i++
        }

        builder.append(template, start, template.length)

        // Arguments left over after the last placeholder are appended in brackets, so "x=%s" with
        // 1 and 2 gives "x=1 [2]".
        if (i < templateArgs.size) {
            builder.append(" [")
            builder.append(templateArgs[i++])

            while (i < templateArgs.size) {
                builder.append(", ")
                builder.append(templateArgs[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /**
     * An exception thrown by an argument's toString is caught and logged. The argument is then
     * shown as its class name, its identity hash in hex and the exception class, so formatting
     * itself does not fail.
     */
    private fun lenientToString(value: Any?): Any? {
        return when (value) {
            null -> "null"
            else ->
                try {
                    value.toString()
                } catch (e: Exception) {
                    val objectToString =
                        value.javaClass.name + "@" + Integer.toHexString(
                            System.identityHashCode(
                                value
                            )
                        )

                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $objectToString",
                            e
                        )

                    "<$objectToString threw ${e.javaClass.name}>"
                }
        }
    }

    @JvmStatic
    fun typeNameOf(variable: TypedVariable): String {
        // The when must name every TypedVariable subtype. Each branch returns the name of the
        // variable's value().
        return when (variable) {
            is StringVariable -> variable.value().name
            is NumberVariable -> variable.value().name
            is IntegerVariable -> variable.value().name
            is BooleanVariable -> variable.value().name
            is ColorVariable -> variable.value().name
            is UrlVariable -> variable.value().name
            is DictVariable -> variable.value().name
            is ArrayVariable -> variable.value().name
        }
    }

    @JvmStatic
    fun checkArgumentWithMessage(errorMessage: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    @JvmStatic
    fun requireTrue(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun checkLooper(expectedHandler: LooperHandler) {
        val currentLooper = Looper.myLooper()
        // A thread with no looper has a null myLooper, which never equals the handler's looper, so
        // it always throws. Its name appears as "null current looper".
        if (currentLooper != expectedHandler.looper) {
            val currentThreadName =
                if (currentLooper != null) currentLooper.thread.name else "null current looper"
            throw IllegalStateException(
                "Must be called on ${expectedHandler.looper.thread.name} thread, but got ${currentThreadName}."
            )
        }
    }

    @JvmStatic
    fun checkOnMainThread(errorMessage: String) {
        val mainLooper = Looper.getMainLooper()
        val myLooper = Looper.myLooper()
        // A background thread without a looper also fails this check, because its myLooper is
        // null.
        if (mainLooper != myLooper) {
            throw IllegalStateException(errorMessage)
        }
    }

    @JvmStatic
    fun requireNonEmpty(str: String?) {
        if (TextUtils.isEmpty(str)) throw IllegalArgumentException("Given String is empty or null")
    }

    @JvmStatic
    fun checkNotEmptyWithMessage(errorMessage: String, str: String?) {
        if (TextUtils.isEmpty(str)) throw IllegalArgumentException(errorMessage)
    }

    @JvmStatic
    fun checkNotOnMainThread(errorMessage: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) throw IllegalStateException(errorMessage)
    }

    @JvmStatic
    fun checkNotNull(obj: Any?) {
        if (obj == null) throw NullPointerException("null reference")
    }

    @JvmStatic
    fun checkNotNullWithMessage(obj: Any?, errorMessage: String) {
        if (obj == null) throw NullPointerException(errorMessage)
    }

    @JvmStatic
    fun checkStateWithMessage(errorMessage: String?, expression: Boolean) {
        // A null message becomes the text "null" rather than an exception without a message.
        if (!expression) throw IllegalStateException(errorMessage.toString())
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun hasDependencies(div: Div, resolver: ExpressionResolver): Boolean {
        val base = div.base()
        // Any one of the three dependency fields being set is enough for true, and the children
        // are not looked at in that case.
        val noOwnDependencies =
            base.dependency() == null &&
                    base.incomingDependency() == null &&
                    base.outgoingDependency() == null
        if (!noOwnDependencies) return true

        // Only container and grid children are searched. Container items carry their own resolver,
        // which is passed down with each child. For every other kind, including state, gallery,
        // pager and tabs, the answer rests on the div's own fields alone.
        return when (div) {
            is ContainerDiv -> DivItems.buildItems(div.value(), resolver).any {
                hasDependencies(it.div(), it.resolver())
            }
            is GridDiv -> DivItems.gridItems(div.value()).any { hasDependencies(it, resolver) }
            is TextDiv,
            is ImageDiv,
            is GifDiv,
            is SeparatorDiv,
            is IndicatorDiv,
            is StateDiv,
            is GalleryDiv,
            is PagerDiv,
            is TabsDiv,
            is CustomDiv,
            is SelectDiv,
            is SliderDiv,
            is VideoDiv,
            is InputDiv -> false
        }
    }

    @JvmStatic
    fun dependencyFailedError(json: JSONObject, key: String, cause: ParsingException?): ParsingException {
        return ParsingException(
            ParsingExceptionReason.DEPENDENCY_FAILED,
            message = "Value for key '$key' is failed to create",
            data = JsonObjectSource(json),
            dataSource = JsonSummaries.summarize(json),
            cause = cause
        )
    }

    @JvmStatic
    fun toInterpolator(value: AnimationInterpolator): Interpolator {
        // A new interpolator instance is created on every call, so callers do not share one.
        return when (value) {
            AnimationInterpolator.LINEAR -> LinearInterpolator()
            AnimationInterpolator.EASE -> EaseInterpolator()
            AnimationInterpolator.EASE_IN -> EaseInInterpolator()
            AnimationInterpolator.EASE_OUT -> EaseOutInterpolator()
            AnimationInterpolator.EASE_IN_OUT -> EaseInOutInterpolator()
            AnimationInterpolator.SPRING -> SpringInterpolator()
        }
    }

    @JvmStatic
    fun selectMatchingState(state: StateDivData, resolver: ExpressionResolver): StateItem? {
        val states = state.states
        val defaultStateId = state.defaultStateId

        if (defaultStateId != null) {
            // The default id is evaluated against the resolver. If no state carries that id, or no
            // default is set, the code falls back to the first state in the list.
            val matchingState = states.find { it.stateId == defaultStateId.evaluate(resolver) }
            if (matchingState != null) {
                return matchingState
            }
        }
        return CollectionHelpers.firstItem(states)
    }

    @JvmStatic
    fun alignToStep(value: Int, start: Int, step: Int): Int {
        // With a positive step, a start above value is lowered onto value's step grid. For start
        // 10, value 3 and step 4, the remainders are 2 and 3, the difference is (2-3)%4 = -1,
        // which becomes 3, and the result is 10-3 = 7 = 3+4. When value is at or above start,
        // start is returned unchanged.
        if (step > 0) {
            // Move the bound down to the last value reachable from [value] in whole steps.
            val alignedValue = if (value < start) {
                val startRemainder = start % step
                val valueRemainder = value % step
                // Kotlin's % keeps the sign of the dividend, so negative remainders are shifted up
                // by step first. For value -5 and step 4, -5%4 = -1 becomes 3.
                val difference = ((if (startRemainder < 0) startRemainder + step else startRemainder) -
                        (if (valueRemainder < 0) valueRemainder + step else valueRemainder)) % step
                start - (if (difference < 0) difference + step else difference)
            } else {
                start
            }
            return alignedValue
        } else if (step < 0) {
            // Move the bound up to the last value reachable from [value] in whole steps.
            val negStep = -step
            // With a negative step the alignment mirrors the positive case. For start 3, value 10
            // and step -4, the remainders are 2 and 3, the difference (2-3)%4 = -1 becomes 3, and
            // the result is 3+3 = 6 = 10-4.
            val alignedValue = if (value > start) {
                val valueRemainder = value % negStep
                val startRemainder = start % negStep
                val difference = ((if (valueRemainder < 0) valueRemainder + negStep else valueRemainder) -
                        (if (startRemainder < 0) startRemainder + negStep else startRemainder)) % negStep
                start + (if (difference < 0) difference + negStep else difference)
            } else {
                start
            }
            return alignedValue
        } else {
            // A zero step has no grid, so it throws instead of dividing by zero.
            throw IllegalArgumentException("Step is zero.")
        }
    }

    @JvmStatic
    fun alignToStepLong(value: Long, start: Long): Long {
        return if (value < start) {
            start - (((start % 1 + 1) % 1 - (value % 1 + 1) % 1 + 1) % 1)
        } else {
            start
        }
    }

    @JvmStatic
    fun typeName(div: Div): String = when (div) {
        is TextDiv -> "text"
        is ImageDiv -> "image"
        is GifDiv -> "gif"
        is SeparatorDiv -> "separator"
        is IndicatorDiv -> "indicator"
        is SliderDiv -> "slider"
        is InputDiv -> "input"
        is VideoDiv -> "video"
        is ContainerDiv -> "container"
        is GridDiv -> "grid"
        is StateDiv -> "state"
        is GalleryDiv -> "gallery"
        is PagerDiv -> "pager"
        is TabsDiv -> "tabs"
        is CustomDiv -> "custom"
        is SelectDiv -> "select"
    }

    @JvmStatic
    fun computeHash(
        baseType: Descriptor,
        typeParams: Array<Descriptor>
    ): Int {
        // The parameters are hashed by content, so two arrays with equal descriptors in the same
        // order give the same hash.
        val hash = baseType.name().hashCode() * 31 + typeParams.contentHashCode()
        // The element sequence is walked twice, once for names and once for kinds, so it must
        // yield the same elements in the same order each time. A null name or kind adds 0, and
        // changing the element order changes the result.
        val elements = ElementDescriptors(baseType)
        var namesHash = 1
        for (element in elements) {
            namesHash = namesHash * 31 + (element.name()?.hashCode() ?: 0)
        }
        var kindsHash = 1
        for (element in elements) {
            kindsHash = kindsHash * 31 + (element.kind()?.hashCode() ?: 0)
        }
        return (hash * 31 + namesHash) * 31 + kindsHash
    }

    @JvmStatic
    fun invalidValueAtPathError(value: Any?, path: String): ParsingException {
        return ParsingException(
            ParsingExceptionReason.INVALID_VALUE,
            "Value '${truncateValue(value)}' at path '$path' is not valid"
        )
    }

    @JvmStatic
    fun invalidValueForKeyAtPathError(key: String, path: String, value: Any?): ParsingException {
        return ParsingException(
            ParsingExceptionReason.INVALID_VALUE,
            "Value '${truncateValue(value)}' for key '$key' at path '$path' is not valid"
        )
    }

    @JvmStatic
    fun invalidArrayValueError(array: JSONArray, key: String, index: Int, value: Any?): ParsingException {
        return ParsingException(
            ParsingExceptionReason.INVALID_VALUE,
            message = "Value '${truncateValue(value)}' at $index position of '$key' is not valid",
            data = JsonArraySource(array),
            dataSource = JsonPrinter(0).print(array)
        )
    }

    @JvmStatic
    fun invalidArrayValueWithCauseError(
        array: JSONArray,
        key: String,
        index: Int,
        value: Any?,
        cause: Exception?
    ): ParsingException {
        // Unlike invalidArrayValueError, this variant keeps the cause but attaches no printed form
        // of the array.
        return ParsingException(
            ParsingExceptionReason.INVALID_VALUE,
            message = "Value '${truncateValue(value)}' at $index position of '$key' is not valid",
            cause = cause,
            data = JsonArraySource(array)
        )
    }

    @JvmStatic
    fun invalidValueError(json: JSONObject, key: String, value: Any?): ParsingException {
        return ParsingException(
            ParsingExceptionReason.INVALID_VALUE,
            message = "Value '${truncateValue(value)}' for key '$key' is not valid",
            data = JsonObjectSource(json),
            dataSource = JsonSummaries.summarize(json)
        )
    }

    @JvmStatic
    fun invalidValueWithCauseError(json: JSONObject, key: String, value: Any?, cause: Exception?): ParsingException {
        return ParsingException(
            ParsingExceptionReason.INVALID_VALUE,
            message = "Value '${truncateValue(value)}' for key '$key' is not valid",
            cause = cause,
            data = JsonObjectSource(json)
        )
    }
}
