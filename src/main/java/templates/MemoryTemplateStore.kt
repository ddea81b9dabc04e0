/*
 * Holds templates by id in a KeyValueMap that putTemplate writes, get reads and copyTo copies in
 * full into a target map.
 */
package templates

import collection.KeyValueMap

import json.JsonTemplate

class MemoryTemplateStore : TemplateProvider {
    private val templates = KeyValueMap<String, JsonTemplate>()

    fun putTemplate(templateId: String, jsonTemplate: JsonTemplate) {
        templates[templateId] = jsonTemplate
    }

    fun copyTo(target: KeyValueMap<String, JsonTemplate>) {
        target.putAll(templates)
    }

    override fun get(templateId: String): JsonTemplate? {
        return templates[templateId]
    }
}
