/*
 * Factory functions that create a new empty provider, or a map-backed provider, on each call.
 */
package templates

import collection.KeyValueMap

import json.JsonTemplate

object TemplateProviders {
    fun emptyProvider(): EmptyTemplateProvider = EmptyTemplateProvider()

    fun mapProvider(templates: KeyValueMap<String, JsonTemplate>): MapTemplateProvider =
        MapTemplateProvider(templates)
}
