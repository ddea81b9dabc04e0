/*
 * Common lookup of templates by id; getOrThrow turns a missing template into an
 * IllegalArgumentException.
 */
package templates

import json.JsonTemplate

import org.json.JSONObject

interface TemplateProvider {
    fun get(templateId: String): JsonTemplate?

    fun getOrThrow(templateId: String, json: JSONObject): JsonTemplate =
        get(templateId) ?: throw IllegalArgumentException("Template not found: $templateId")
}
