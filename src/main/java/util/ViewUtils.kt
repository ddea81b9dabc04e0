/*
 * Extension helpers for views, item lists, coroutine errors and JSON serialization. The view
 * helpers walk up the parent chain, either to find the topmost ancestor still lacking size or
 * awaiting layout, or to find a hidden-subtree tag. The item helpers bind each item when the view
 * is an ItemsView, and filter items by their condition. The serialization helpers unwrap
 * contextual and inline descriptors to choose how a structure is written, and they reject
 * non-primitive map keys unless structured keys are allowed.
 */
package util

import context.ExpressionContext

import views.ItemsView

import items.ItemWrapper

import android.view.View
import android.view.ViewGroup

import androidx.core.util.b_2
import com.privanex.schoolbell.R

import expressions.ExpressionResolver

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule

fun View.findRootLayoutView(): View? {
    // Topmost view in the chain that has no size yet or awaits layout; null if none
    var rootLayoutView: View? = null
    var currentView: View? = this

    while (currentView != null) {
        if (!currentView.hasSize()
            || currentView.isLayoutRequested) {
            // This is overwritten on every match as the walk climbs, so the last match is the
            // topmost one.
            rootLayoutView = currentView
        }
        // The walk ends when the parent is null or is not a View.
        currentView = currentView.parent as? View
    }

    return rootLayoutView
}

inline fun View.applyItems(
    items: List<ItemWrapper>?,
    expressionResolver: ExpressionResolver,
    expressionContext: ExpressionContext
) {
    if (this is ItemsView) {
        items?.forEach { item ->
            item.div.bindTo(expressionResolver, expressionContext)
        }
    }
}

fun List<ItemWrapper>?.getItemsProduced(expressionResolver: ExpressionResolver): List<ItemWrapper> {
    // A null list yields an empty list instead of null.
    return this?.filter {
        it.div.evaluateCondition(expressionResolver)
    } ?: listOf()
}

internal fun View.isInDisabledSubtree(): Boolean {
    return isHiddenInParents(this)
}

private fun isHiddenInParents(view: View): Boolean {
    val parent = view.parent as? ViewGroup ?: return false
    // Tag id marking a hidden subtree
    val isHidden = parent.getTag(R.id.hidden_subtree) as? Boolean ?: false
    // Only ancestors' tags are read, never the view's own. Recursion stops at the first true tag,
    // or when the parent is not a ViewGroup.
    return isHidden || isHiddenInParents(parent)
}


/**
 * This is true when neither this view nor any ancestor lacks size or awaits layout.
 */
internal fun View.isRootView(): Boolean = findRootLayoutView() == null


/**
 * A view with one dimension zero and the other positive still counts as sized.
 */
public fun View.hasSize() = width > 0 || height > 0

public val View.isRtl: Boolean
    get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Example: start 2, size 3 gives 2, 3, 4 in LTR and 4, 3, 2 in RTL.
 */
public fun View.progressionFor(start: Int, size: Int): IntProgression =
    if (isRtl) start + size - 1 downTo start else start until start + size

public fun SerialDescriptor.resolveInlineDescriptor(module: SerializersModule): SerialDescriptor {
    return when {
        // A contextual descriptor resolves to the module's registered serializer, falling back to
        // this descriptor when none is found. An inline descriptor unwraps to its single element,
        // and both cases recurse.
        kind == SerialKind.CONTEXTUAL ->
            capturedKClass?.let { module.getContextual(it) }?.descriptor?.resolveInlineDescriptor(module) ?: this
        isInline -> this.getElementDescriptor(0).resolveInlineDescriptor(module)
        else -> this
    }
}

@JvmName("handleCoroutineException")
internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // Invoke an exception handler from the context if present
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // A different exception thrown by the handler is wrapped and keeps the original as suppressed
        var failure = exception
        if (exception !== t) {
            val e = RuntimeException("Exception while trying to handle coroutine exception", t)
            e.addSuppressed(exception)
            failure = e
        }
        b_2.c(context, failure)
        return
    }
    // No handler in the context: fall back to the default handling
    b_2.c(context, exception)
}

internal fun Json.selectEncodingKind(desc: SerialDescriptor) = when (desc.kind) {
    is PolymorphicKind -> WriteMode.POLY_OBJ
    StructureKind.LIST -> WriteMode.LIST
    StructureKind.MAP -> {
        val keyDescriptor = desc.getElementDescriptor(0).resolveInlineDescriptor(serializersModule)
        val keyKind = keyDescriptor.kind
        // Primitive or enum keys are written as a map. Any other key kind needs
        // allowStructuredMapKeys, and the map is then written in LIST mode.
        if (keyKind is PrimitiveKind || keyKind == SerialKind.ENUM) {
            WriteMode.MAP
        } else if (!configuration.allowStructuredMapKeys) {
            throw InvalidKeyKindException(keyDescriptor)
        } else {
            WriteMode.LIST
        }
    }
    else -> WriteMode.OBJ
}
