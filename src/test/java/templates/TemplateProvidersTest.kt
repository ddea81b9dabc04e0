/*
 * Covers the template lookups: the empty provider, a provider over a KeyValueMap,
 * MemoryTemplateStore with replace and copy, LayeredTemplateProvider over a memory store and an
 * empty provider, and getOrThrow's message for a missing id.
 */
package templates

import app.abt.Environment
import collection.KeyValueMap
import json.JsonTemplate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TemplateProvidersTest {
    private val first = template()
    private val second = template()

    /**
     * Templates are only compared by identity, so resolve is never called and throws if it is.
     */
    private fun template() = object : JsonTemplate {
        override fun resolve(env: Environment, rawData: JSONObject) = throw UnsupportedOperationException()
    }

    @Test
    fun providersFindKnownIdsOnly() {
        assertNull(TemplateProviders.emptyProvider().get("a"))
        val map = KeyValueMap<String, JsonTemplate>()
        map["a"] = first
        val provider = TemplateProviders.mapProvider(map)
        assertSame(first, provider.get("a"))
        assertNull(provider.get("b"))
    }

    @Test
    fun memoryStoreReplacesAndCopies() {
        val store = MemoryTemplateStore()
        store.putTemplate("a", first)
        // A second put under the same id replaces the first, and copyTo then writes only the
        // current entry into the target map.
        store.putTemplate("a", second)
        assertSame(second, store.get("a"))
        val target = KeyValueMap<String, JsonTemplate>()
        store.copyTo(target)
        assertEquals(mapOf("a" to second), target)
    }

    @Test
    fun layeredProviderCachesAndExports() {
        val memory = MemoryTemplateStore()
        // With an empty provider underneath, the layered provider finds only what cacheTemplates
        // gave it, and exportTo copies that out.
        val layered = LayeredTemplateProvider(memory, TemplateProviders.emptyProvider())
        assertNull(layered.get("a"))
        layered.cacheTemplates(mapOf("a" to first))
        assertSame(first, layered.get("a"))
        val target = KeyValueMap<String, JsonTemplate>()
        layered.exportTo(target)
        assertSame(first, target["a"])
    }

    @Test
    fun getOrThrowNamesTheMissingId() {
        val store = MemoryTemplateStore()
        store.putTemplate("a", first)
        assertSame(first, store.getOrThrow("a", JSONObject()))
        // A missing id throws IllegalArgumentException naming the id. If nothing is thrown, the
        // AssertionError fails the test, and the catch does not swallow it.
        try {
            store.getOrThrow("x", JSONObject())
            throw AssertionError("no exception")
        } catch (e: IllegalArgumentException) {
            assertEquals("Template not found: x", e.message)
        }
    }
}
