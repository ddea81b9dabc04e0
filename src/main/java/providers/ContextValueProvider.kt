/*
 * Computes one string from an Android Context on request.
 */
package providers

import android.content.Context

interface ContextValueProvider {
    fun valueFor(context: Context): String
}
