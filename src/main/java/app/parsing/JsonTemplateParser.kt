/*
 * Reads one field of a template's JSON into a TemplateField holding a constant Expression. Both
 * public entry points pass through read, which fetches the raw value, converts it and asks the
 * TypeHelper to accept it. A failed cast becomes a type-mismatch ParsingException, and a null or
 * refused conversion becomes an invalid-value one.
 */
package app.parsing

import app.expression.Expression
import app.factory.ConstantExpressions
import app.fields.TemplateField

import div.validation.DivUtils

import org.json.JSONObject

import parsing.ParsingException

object JsonTemplateParser {

    /**
     * A missing key gives the fallback, or an empty field for the data to fill at resolve time. A
     * value of the wrong type, or one the converter or typeHelper refuses, throws
     * ParsingException.
     */
    @JvmStatic
    fun <R, T : Any> readField(
        json: JSONObject,
        key: String,
        overridable: Boolean,
        fallback: TemplateField?,
        converter: (R) -> T?,
        logger: ParsingErrorLogger,
        typeHelper: TypeHelper
    ): TemplateField {
        // With the key absent, a given fallback is returned unchanged, so its own overridable flag
        // wins over the argument; an empty field is built only when there is no fallback.
        val value = read(json, key, converter, typeHelper) ?: return fallback ?: TemplateField(overridable, null)
        return TemplateField(overridable, value)
    }

    /**
     * Like readField, but a refused value goes to the logger and the field is left as if the key
     * were missing.
     */
    @JvmStatic
    fun <R, T : Any> readOptionalField(
        json: JSONObject,
        key: String,
        overridable: Boolean,
        fallback: TemplateField?,
        converter: (R) -> T?,
        logger: ParsingErrorLogger,
        typeHelper: TypeHelper
    ): TemplateField {
        return try {
            readField(json, key, overridable, fallback, converter, logger, typeHelper)
        } catch (e: ParsingException) {
            logger.logError(e)
            fallback ?: TemplateField(overridable, null)
        }
    }

    private fun <R, T : Any> read(json: JSONObject, key: String, converter: (R) -> T?, typeHelper: TypeHelper): Expression? {
        val raw = json.opt(key) ?: return null
        val converted = try {
            // The cast to R is unchecked and erased, so a wrong-typed value fails only when
            // converter uses it: Converters.number given the String "12" throws ClassCastException
            // here.
            @Suppress("UNCHECKED_CAST")
            converter(raw as R)
        } catch (e: ClassCastException) {
            throw DivUtils.typeMismatchError(json, key, raw)
        }
        if (converted == null || !typeHelper.isTypeValid(converted)) {
            throw DivUtils.invalidValueError(json, key, raw)
        }
        return ConstantExpressions.of(converted)
    }
}
