/*
 * Serves templates by id from the map given at construction; ids not in the map give null.
 */
package templates

import collection.KeyValueMap

import json.JsonTemplate

class MapTemplateProvider internal constructor(
    templates: KeyValueMap<String, JsonTemplate>,
) : TemplateProvider {
    internal val templates: Map<String, JsonTemplate> = templates

    override fun get(templateId: String): JsonTemplate? = templates[templateId]
}
