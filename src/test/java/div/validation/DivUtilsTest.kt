/*
 * Checks the DivUtils helpers one by one: type names and container flags for each div kind, and
 * feature lookups. The walk up the view tree for a scrollable parent comes next, then the error
 * builders with their reasons, messages, data and causes. Then string formatting, precondition and
 * looper checks, dependency scans, animation curves, state selection, step alignment and
 * descriptor hashing. Each test compares exact strings or values, so the expected text also
 * records the message formats.
 */
package div.validation

import android.content.Context
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import descriptors.Descriptor
import divs.*
import expressions.Expression
import expressions.ExpressionResolver
import handlers.LooperHandler
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sources.JsonObjectSource
import views.ScrollAwareView

/**
 * Minimal view whose isScrollable gives a fixed answer, so tests can build trees with scrollable
 * and non-scrollable levels.
 */
private class ScrollingLayout(context: Context, private val scrollable: Boolean) : FrameLayout(context), ScrollAwareView {
    override fun isScrollable() = scrollable
}

@RunWith(RobolectricTestRunner::class)
class DivUtilsTest {
    /**
     * A DivBase with no dependencies, shared as the base of divs that must not count.
     */
    private val none = DivBase()
    /**
     * Resolver that overrides nothing, passed where a resolver is required.
     */
    private val resolver = object : ExpressionResolver {}

    /**
     * Runs block, requires it to throw a RuntimeException or a subclass, and returns that
     * exception's message.
     */
    private fun message(block: () -> Unit) = assertThrows(RuntimeException::class.java, block).message

    @Test
    fun typeNamesAndContainers() {
        val divs = listOf(TextDiv(none), ImageDiv(none), GifDiv(none), SeparatorDiv(none), IndicatorDiv(none),
            SliderDiv(none), InputDiv(none), VideoDiv(none), CustomDiv(none), SelectDiv(none),
            ContainerDiv(none, listOf()), GridDiv(none, listOf()), StateDiv(none), GalleryDiv(none), PagerDiv(none), TabsDiv(none))
        assertEquals("text image gif separator indicator slider input video custom select container grid state gallery pager tabs",
            divs.joinToString(" ") { DivUtils.typeName(it) })
        // The first ten kinds are not containers; the last six, from container to tabs, are.
        assertEquals(List(10) { false } + List(6) { true }, divs.map { DivUtils.isContainer(it) })
    }

    @Test
    fun featureSupport() {
        assertTrue(DivUtils.isFeatureSupported("SAFE_BROWSING_ENABLE"))
        // An unknown feature throws instead of returning false.
        assertEquals("Unknown feature NOPE", message { DivUtils.isFeatureSupported("NOPE") })
    }

    @Test
    fun scrollableParentIsFoundUntilAPlainView() {
        val context = RuntimeEnvironment.getApplication()
        val outer = ScrollingLayout(context, true)
        val leaf = ScrollingLayout(context, false)
        outer.addView(leaf)
        // leaf is not scrollable itself, but its parent outer is.
        assertTrue(DivUtils.hasScrollableParent(leaf))
        val plain = FrameLayout(context)
        val cut = ScrollingLayout(context, false)
        plain.addView(cut)
        outer.addView(plain)
        // cut's parent is a plain FrameLayout. The walk stops there and never reaches the
        // scrollable outer above it.
        assertFalse(DivUtils.hasScrollableParent(cut))
        // A view with no parent gives false.
        assertFalse(DivUtils.hasScrollableParent(View(context)))
    }

    @Test
    fun errorBuildersGiveReasonAndMessage() {
        val json = JSONObject("""{"a":1}""")
        val array = JSONArray("[1]")
        // A 101-character value is cut to 97 characters plus three dots, so at most 100 appear.
        // The 100-character value is kept whole.
        val long = "x".repeat(101)
        val cut = "x".repeat(97) + "..."
        val hundred = "y".repeat(100)
        // arrayTypeMismatchError names the type of the value it is given, Integer for 5, and
        // typeMismatchError names Long for 5L. The invalid-value builders cut long values, while
        // the with-cause variants show the value as passed.
        assertEquals(listOf(
            "MISSING_VALUE Value for key 'k' is missing",
            "INVALID_VALUE Value '$cut' for key 'k' could not be resolved",
            "TYPE_MISMATCH Expression 'k': '@{e}' received value of wrong type: '1'",
            "TYPE_MISMATCH Value at 2 position of 'k' has wrong type java.lang.Integer",
            "TYPE_MISMATCH Value for key 'k' has wrong type java.lang.Long",
            "DEPENDENCY_FAILED Value for key 'k' is failed to create",
            "INVALID_VALUE Value '$hundred' at path 'p' is not valid",
            "INVALID_VALUE Value 'null' for key 'k' at path 'p' is not valid",
            "INVALID_VALUE Value '$cut' at 2 position of 'k' is not valid",
            "INVALID_VALUE Value 'v' at 2 position of 'k' is not valid",
            "INVALID_VALUE Value '$cut' for key 'k' is not valid",
            "INVALID_VALUE Value 'v' for key 'k' is not valid"
        ), listOf(
            DivUtils.missingValueError("k", json),
            DivUtils.invalidResolvedValueError("k", long, null),
            DivUtils.expressionTypeError("k", "@{e}", 1, null),
            DivUtils.arrayTypeMismatchError(array, "k", 2, 5),
            DivUtils.typeMismatchError(json, "k", 5L),
            DivUtils.dependencyFailedError(json, "k", null),
            DivUtils.invalidValueAtPathError(hundred, "p"),
            DivUtils.invalidValueForKeyAtPathError("k", "p", null),
            DivUtils.invalidArrayValueError(array, "k", 2, long),
            DivUtils.invalidArrayValueWithCauseError(array, "k", 2, "v", null),
            DivUtils.invalidValueError(json, "k", long),
            DivUtils.invalidValueWithCauseError(json, "k", "v", null)
        ).map { "${it.reason} ${it.message}" })
    }

    @Test
    fun errorBuildersCarryCauseAndJson() {
        val json = JSONObject("""{"a":1,"n":{"b":2},"l":[3]}""")
        val cause = IllegalStateException()
        val missing = DivUtils.missingValueError("k", json)
        // Nested object and array values are replaced by placeholders in dataSource, while data
        // wraps the very same JSONObject.
        assertEquals("""{"a":1,"n":"{...}","l":"[...]"}""", missing.dataSource)
        assertSame(json, (missing.data as JsonObjectSource).json)
        // dependencyFailedError and expressionTypeError keep the given cause as is.
        assertSame(missing, DivUtils.dependencyFailedError(json, "k", missing).cause)
        assertSame(cause, DivUtils.expressionTypeError("k", "e", 1, cause).cause)
        // An array of plain values is rendered whole.
        assertEquals("[1,\"a\"]", DivUtils.invalidArrayValueError(JSONArray("[1,\"a\"]"), "k", 0, 1).dataSource)
        val withCause = DivUtils.invalidValueWithCauseError(json, "k", 1, cause)
        assertSame(cause, withCause.cause)
        // The with-cause variant carries the cause but no dataSource.
        assertNull(withCause.dataSource)
    }

    @Test
    fun appendJsonMapQuotesValuesButNotNull() {
        val builder = StringBuilder(">")
        // Values are quoted and null is written bare, after the builder's existing text. The
        // expected order relies on the HashMap iterating a before b.
        DivUtils.appendJsonMap(builder, hashMapOf("a" to "1", "b" to null))
        assertEquals(""">{"a":"1","b":null}""", builder.toString())
    }

    @Test
    fun formatTemplate() {
        // Arguments beyond the placeholders are appended in brackets, nulls included; placeholders
        // beyond the arguments stay as a literal %s.
        assertEquals("x=1 [2, null]", DivUtils.formatTemplate("x=%s", 1, 2, null))
        assertEquals("1-%s", DivUtils.formatTemplate("%s-%s", 1))
        val throwing = object : Any() {
            override fun toString(): String = throw IllegalStateException()
        }
        // A throwing toString does not break formatting; the argument is replaced by text ending
        // in the exception's class name.
        assertTrue(DivUtils.formatTemplate("%s", throwing).endsWith(" threw java.lang.IllegalStateException>"))
    }

    @Test
    fun typeNameOfGivesTheVariablesName() {
        val variables = listOf(StringVariable(VariableData("s")), NumberVariable(VariableData("n")),
            IntegerVariable(VariableData("i")), BooleanVariable(VariableData("b")), ColorVariable(VariableData("c")),
            UrlVariable(VariableData("u")), DictVariable(VariableData("d")), ArrayVariable(VariableData("a")))
        // typeNameOf gives each variable's own name, one letter here, joined in list order.
        assertEquals("snibcuda", variables.joinToString("") { DivUtils.typeNameOf(it) })
    }

    @Test
    fun checkHelpersThrowWithTheirMessages() {
        // Passing checks return normally. Failing ones throw with the given message, or a fixed
        // text when they take none.
        DivUtils.checkArgumentWithMessage("m", true)
        DivUtils.checkNotNull(1)
        assertEquals("m", message { DivUtils.checkArgumentWithMessage("m", false) })
        assertThrows(IllegalArgumentException::class.java) { DivUtils.requireTrue(false) }
        assertEquals("Given String is empty or null", message { DivUtils.requireNonEmpty("") })
        assertEquals("m", message { DivUtils.checkNotEmptyWithMessage("m", null) })
        assertEquals("null reference", message { DivUtils.checkNotNull(null) })
        assertEquals("m", message { DivUtils.checkNotNullWithMessage(null, "m") })
        // A null message comes out as the text null.
        assertEquals("null", message { DivUtils.checkStateWithMessage(null, false) })
        assertThrows(IllegalStateException::class.java) { DivUtils.checkState(false) }
    }

    @Test
    fun looperAndMainThreadChecks() {
        val main = LooperHandler(Looper.getMainLooper())
        // On the main thread the main handler's looper matches and checkOnMainThread passes, so
        // only checkNotOnMainThread throws.
        DivUtils.checkLooper(main)
        DivUtils.checkOnMainThread("m")
        assertEquals("m", message { DivUtils.checkNotOnMainThread("m") })
        val thread = HandlerThread("worker").apply { start() }
        val mainName = Looper.getMainLooper().thread.name
        // The message names the thread of the expected looper and that of the current one.
        assertEquals("Must be called on worker thread, but got $mainName.",
            message { DivUtils.checkLooper(LooperHandler(thread.looper)) })
        thread.quit()
        var error: Throwable? = null
        // A plain thread has no looper, so checkNotOnMainThread passes and checkLooper reports a
        // null current looper. The error is captured and asserted after join, because an assertion
        // failing inside the thread would not fail the test.
        val plain = Thread {
            DivUtils.checkNotOnMainThread("m")
            error = runCatching { DivUtils.checkLooper(main) }.exceptionOrNull()
        }
        plain.start()
        plain.join()
        assertEquals("Must be called on $mainName thread, but got null current looper.", error?.message)
    }

    @Test
    fun hasDependenciesLooksIntoContainersAndGrids() {
        val plain = TextDiv(none)
        // A container of plain divs has no dependencies. An incoming or outgoing dependency on a
        // child counts, the first DivBase argument given by position counts too, and nested grids
        // are searched.
        assertFalse(DivUtils.hasDependencies(ContainerDiv(none, listOf(plain)), resolver))
        assertTrue(DivUtils.hasDependencies(TextDiv(DivBase(incomingDependency = "a")), resolver))
        assertTrue(DivUtils.hasDependencies(ContainerDiv(none, listOf(plain, ImageDiv(DivBase(outgoingDependency = "b")))), resolver))
        assertTrue(DivUtils.hasDependencies(GridDiv(none, listOf(GridDiv(none, listOf(GifDiv(DivBase("c")))))), resolver))
    }

    @Test
    fun interpolatorsFollowTheirCurves() {
        assertTrue(DivUtils.toInterpolator(AnimationInterpolator.LINEAR) is LinearInterpolator)
        // Expected values at t = 0.5. EASE_IN and EASE_OUT mirror each other, since 0.3153 and
        // 0.6847 sum to 1, and EASE_IN_OUT passes through 0.5.
        val expected = mapOf(AnimationInterpolator.EASE to 0.8024f, AnimationInterpolator.EASE_IN to 0.3153f,
            AnimationInterpolator.EASE_OUT to 0.6847f, AnimationInterpolator.EASE_IN_OUT to 0.5f)
        for ((kind, half) in expected) {
            val curve = DivUtils.toInterpolator(kind)
            assertEquals(0f, curve.getInterpolation(0f), 1e-4f)
            assertEquals(half, curve.getInterpolation(0.5f), 1e-3f)
            assertEquals(1f, curve.getInterpolation(1f), 1e-4f)
        }
        val spring = DivUtils.toInterpolator(AnimationInterpolator.SPRING)
        assertEquals(0f, spring.getInterpolation(0f), 1e-4f)
        // The spring curve rises above 1 somewhere between 0.1 and 0.9, yet still ends at 1.
        assertTrue((1..9).any { spring.getInterpolation(it / 10f) > 1f })
        assertEquals(1f, spring.getInterpolation(1f), 1e-3f)
    }

    @Test
    fun selectMatchingStatePrefersTheDefaultId() {
        val states = listOf(StateItem("a"), StateItem("b"))
        // The state whose id matches the default expression wins. An unmatched or null default
        // falls back to the first state, and an empty list gives null.
        assertEquals("b", DivUtils.selectMatchingState(StateDivData(states, Expression { "b" }), resolver)?.stateId)
        assertEquals("a", DivUtils.selectMatchingState(StateDivData(states, Expression { "z" }), resolver)?.stateId)
        assertEquals("a", DivUtils.selectMatchingState(StateDivData(states, null), resolver)?.stateId)
        assertNull(DivUtils.selectMatchingState(StateDivData(listOf(), null), resolver))
    }

    @Test
    fun alignToStep() {
        // Gives the last value of the progression from the first argument toward the second by the
        // step. 3 and 7 stop before 10, and -5, -1, 3, 7 also end at 7. When the start is already
        // past the end, as 12 is past 10, the end itself is returned. Negative steps count down:
        // 9, 6, 3 gives 3, and 1, already below 2, gives 2. A zero step throws.
        assertEquals(7, DivUtils.alignToStep(3, 10, 4))
        assertEquals(7, DivUtils.alignToStep(-5, 10, 4))
        assertEquals(10, DivUtils.alignToStep(12, 10, 4))
        assertEquals(3, DivUtils.alignToStep(9, 2, -3))
        assertEquals(2, DivUtils.alignToStep(1, 2, -3))
        assertEquals("Step is zero.", message { DivUtils.alignToStep(1, 2, 0) })
    }

    @Test
    fun computeHashDependsOnOrder() {
        val a = Descriptor("a", "int")
        val b = Descriptor("b", null)
        val ab = Descriptor("T", "class", listOf(a, b))
        // Separately built descriptors with equal content hash alike. Swapping the member order or
        // the array order changes the hash.
        assertEquals(DivUtils.computeHash(ab, arrayOf(a)), DivUtils.computeHash(Descriptor("T", "class", listOf(a, b)), arrayOf(a)))
        assertNotEquals(DivUtils.computeHash(ab, arrayOf(a)), DivUtils.computeHash(Descriptor("T", "class", listOf(b, a)), arrayOf(a)))
        assertNotEquals(DivUtils.computeHash(ab, arrayOf(a, b)), DivUtils.computeHash(ab, arrayOf(b, a)))
    }
}
