/*
 * Looks up templates first in an in-memory store, then in a fallback provider, copying each
 * fallback hit into memory so the next lookup finds it there.
 */
package templates

import collection.KeyValueMap

import json.JsonTemplate

class LayeredTemplateProvider(
    private val memory: MemoryTemplateStore,
    fallback: EmptyTemplateProvider,
): TemplateProvider {
    /**
     * Typed as the interface, though the constructor only accepts an EmptyTemplateProvider.
     */
    private var fallback: TemplateProvider = fallback

    fun cacheTemplates(parsed: Map<String, JsonTemplate>) {
        parsed.forEach { (templateId, template) -> memory.putTemplate(templateId, template) }
    }

    fun exportTo(target: KeyValueMap<String, JsonTemplate>) {
        memory.copyTo(target)
    }

    override fun get(templateId: String): JsonTemplate? {
        return memory.get(templateId) ?: fallback.get(templateId)?.also {
            memory.putTemplate(templateId, it)
        }
    }
}
