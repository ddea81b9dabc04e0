/*
 * Merges a parsed template field with the data JSON at resolve time to give the field's final
 * Expression. resolveRequired builds on resolveOptional and turns a null result into a
 * missing-value error.
 */
package app.resolve

import app.abt.Environment
import app.expression.Expression
import app.fields.TemplateField
import app.functions.Reader

import div.validation.DivUtils

import org.json.JSONObject

object FieldResolver {

    /**
     * The template's value wins unless it has none or is overridable and rawData holds the key;
     * then reader reads rawData.
     */
    @JvmStatic
    fun resolveOptional(field: TemplateField, env: Environment, key: String, rawData: JSONObject, reader: Reader): Expression? {
        val value = field.value
        // Example: an overridable field holding 5, with data {"k":7}, returns what reader reads
        // for 7; a non-overridable field keeps 5 even then.
        return if (value == null || (field.overridable && rawData.has(key))) reader.read(key, rawData, env) else value
    }

    /**
     * As resolveOptional, but no value at all throws the missing-value ParsingException.
     */
    @JvmStatic
    fun resolveRequired(field: TemplateField, env: Environment, key: String, rawData: JSONObject, reader: Reader): Expression =
        resolveOptional(field, env, key, rawData, reader) ?: throw DivUtils.missingValueError(key, rawData)
}
