/*
 * Exercises view and serialization helpers under Robolectric: finding the root layout view,
 * binding and filtering items, the disabled-subtree tag, right-to-left progressions, unwrapping
 * inline and contextual descriptors, routing coroutine exceptions, and choosing a JSON write mode.
 * Item behaviour comes from Div, whose condition is fixed and whose binds count shows whether
 * binding ran.
 */
package util

import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.FrameLayout
import context.ExpressionContext
import expressions.ExpressionResolver
import items.ItemDiv
import items.ItemWrapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Empty resolver and context objects are enough, since Div ignores both.
     */
    private val resolver = object : ExpressionResolver {}
    private val expressionContext = object : ExpressionContext {}

    /**
     * evaluateCondition returns shown, and binds counts the calls to bindTo.
     */
    private class Div(val shown: Boolean) : ItemDiv {
        var binds = 0
        override fun bindTo(expressionResolver: ExpressionResolver, expressionContext: ExpressionContext) {
            binds++
        }
        override fun evaluateCondition(expressionResolver: ExpressionResolver) = shown
    }

    /**
     * A FrameLayout that is also an ItemsView, the only kind applyItems binds on.
     */
    private class ItemsFrame(context: android.content.Context) : FrameLayout(context), views.ItemsView

    @Test
    fun rootLayoutViewIsTheOutermostUnsizedOrUnlaidView() {
        val outer = FrameLayout(context)
        val inner = FrameLayout(context)
        val leaf = View(context)
        outer.addView(inner)
        inner.addView(leaf)
        // Before layout no view has a size, so the search climbs to the outermost view.
        assertSame(outer, leaf.findRootLayoutView())
        outer.layout(0, 0, 100, 100)
        // inner gets zero width and height 10, which hasSize counts as sized; leaf gets zero in
        // both and does not. Once laid out, leaf is its own root layout view, and isRootView is
        // true for inner but false for leaf.
        inner.layout(0, 0, 0, 10)
        leaf.layout(0, 0, 0, 0)
        assertTrue(inner.hasSize())
        assertFalse(leaf.hasSize())
        assertSame(leaf, leaf.findRootLayoutView())
        assertFalse(leaf.isRootView())
        assertTrue(inner.isRootView())
    }

    @Test
    fun applyItemsBindsOnlyOnItemsView() {
        val div = Div(true)
        // A plain FrameLayout is skipped, and the same div is bound once on the items frame.
        FrameLayout(context).applyItems(listOf(ItemWrapper(div)), resolver, expressionContext)
        assertEquals(0, div.binds)
        ItemsFrame(context).applyItems(listOf(ItemWrapper(div)), resolver, expressionContext)
        assertEquals(1, div.binds)
    }

    @Test
    fun getItemsProducedFiltersByCondition() {
        val shown = ItemWrapper(Div(true))
        assertEquals(listOf(shown), listOf(ItemWrapper(Div(false)), shown).getItemsProduced(resolver))
        // A null list gives an empty list rather than failing.
        assertEquals(emptyList<ItemWrapper>(), (null as List<ItemWrapper>?).getItemsProduced(resolver))
    }

    @Test
    fun disabledSubtreeIsMarkedByAnAncestorTag() {
        val outer = FrameLayout(context)
        val inner = FrameLayout(context)
        val leaf = View(context)
        outer.addView(inner)
        inner.addView(leaf)
        assertFalse(leaf.isInDisabledSubtree())
        // The tag key is the hidden_subtree resource id looked up by name. A tag on outer marks
        // leaf but not outer itself, so only ancestors count.
        outer.setTag(context.resources.getIdentifier("hidden_subtree", "id", context.packageName), true)
        assertTrue(leaf.isInDisabledSubtree())
        assertFalse(outer.isInDisabledSubtree())
    }

    @Test
    fun rtlReversesTheProgression() {
        // RTL support must be on in the application flags for the view to report the RTL direction
        // set below.
        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        val view = View(context)
        assertFalse(view.isRtl)
        // progressionFor(2, 3) covers 2 through 4 in order, and runs backwards under RTL.
        assertEquals(listOf(2, 3, 4), view.progressionFor(2, 3).toList())
        view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        assertTrue(view.isRtl)
        assertEquals(listOf(4, 3, 2), view.progressionFor(2, 3).toList())
    }

    @Test
    fun resolveInlineDescriptorUnwrapsContextualAndInline() {
        // The module registers TimeUnit's serializer contextually, so the contextual descriptor
        // resolves to it; with an empty module it comes back unchanged. UInt's inline descriptor
        // unwraps to Int's, and a plain descriptor is returned as is.
        val module = SerializersModule { contextual(TimeUnit::class, serializer<TimeUnit>()) }
        val contextual = ContextualSerializer(TimeUnit::class).descriptor
        assertEquals(serializer<TimeUnit>().descriptor, contextual.resolveInlineDescriptor(module))
        assertSame(contextual, contextual.resolveInlineDescriptor(EmptySerializersModule()))
        assertEquals(Int.serializer().descriptor, UInt.serializer().descriptor.resolveInlineDescriptor(module))
        val plain = String.serializer().descriptor
        assertSame(plain, plain.resolveInlineDescriptor(module))
    }

    @Test
    fun coroutineExceptionGoesToContextHandlerOrThreadHandler() {
        // The thread's uncaught handler is swapped for one that records exceptions and is put back
        // in finally, so other tests keep the previous one.
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        val uncaught = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val original = IllegalStateException("boom")
            val handled = mutableListOf<Throwable>()
            handleCoroutineException(CoroutineExceptionHandler { _, e -> handled += e }, original)
            assertEquals(listOf<Throwable>(original), handled)
            assertEquals(emptyList<Throwable>(), uncaught)

            // A handler that rethrows the same exception sends it on to the thread handler
            // unchanged.
            handleCoroutineException(CoroutineExceptionHandler { _, e -> throw e }, original)
            assertSame(original, uncaught.removeAt(0))

            val other = IllegalArgumentException("handler")
            // A handler that throws a different exception leads to a wrapper whose cause is that
            // exception and which carries the original as suppressed.
            handleCoroutineException(CoroutineExceptionHandler { _, _ -> throw other }, original)
            val wrapped = uncaught.removeAt(0)
            assertSame(other, wrapped.cause)
            assertEquals(listOf<Throwable>(original), wrapped.suppressed.toList())

            // With no handler in the context, the exception goes straight to the thread handler.
            handleCoroutineException(EmptyCoroutineContext, original)
            assertEquals(listOf<Throwable>(original), uncaught)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }

    @Test
    fun selectEncodingKindByDescriptorKind() {
        // The default Json instance rejects structured map keys.
        val json = Json
        assertEquals(WriteMode.POLY_OBJ, json.selectEncodingKind(PolymorphicSerializer(Any::class).descriptor))
        assertEquals(WriteMode.LIST, json.selectEncodingKind(ListSerializer(Int.serializer()).descriptor))
        assertEquals(WriteMode.MAP, json.selectEncodingKind(MapSerializer(String.serializer(), Int.serializer()).descriptor))
        // An enum key is accepted like a String key.
        assertEquals(WriteMode.MAP, json.selectEncodingKind(MapSerializer(serializer<TimeUnit>(), Int.serializer()).descriptor))
        val structured = MapSerializer(ListSerializer(Int.serializer()), Int.serializer()).descriptor
        try {
            json.selectEncodingKind(structured)
            fail("structured key accepted")
        } catch (e: SerializationException) {
            assertTrue(e.message!!.contains("can't be used in JSON as a key"))
        }
        // With allowStructuredMapKeys, the same map is written as a LIST, with keys and values
        // alternating.
        assertEquals(WriteMode.LIST, Json { allowStructuredMapKeys = true }.selectEncodingKind(structured))
    }
}
