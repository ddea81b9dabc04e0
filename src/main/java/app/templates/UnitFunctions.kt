/*
 * Singleton function objects that plug SizeUnit and number parsing into the template machinery.
 * UnitReader and ValueReader each read one data field through JsonTemplateParser, with no fallback
 * and a non-overridable field, then unwrap the Expression. IsSizeUnitCheck accepts only SizeUnit
 * values. UnitValueCreator builds a UnitValueTemplate from the JSON and calls its resolve with the
 * same environment and JSON.
 */
package app.templates

import app.abt.Environment
import app.abt.JsonEntity
import app.expression.Expression
import app.functions.Creator
import app.functions.Reader
import app.parsing.Converters
import app.parsing.JsonTemplateParser
import app.parsing.TypeHelpers

import org.json.JSONObject

class IsSizeUnitCheck private constructor() : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean = value is SizeUnit

    companion object {
        @JvmField
        val INSTANCE = IsSizeUnitCheck()
    }
}

/**
 * Builds a UnitValue from JSON that needs no template.
 */
class UnitValueCreator private constructor() : Creator {
    override fun create(env: Environment, json: JSONObject): JsonEntity = UnitValueTemplate(env, json).resolve(env, json)

    companion object {
        @JvmField
        val INSTANCE = UnitValueCreator()
    }
}

/**
 * A unit string that names no unit goes to the logger and reads as absent.
 */
class UnitReader private constructor() : Reader {
    /**
     * Unlike ValueReader, this uses readOptionalField, so "em" is logged and gives null where
     * ValueReader's readField throws.
     */
    override fun read(key: String, json: JSONObject, env: Environment): Expression? =
        JsonTemplateParser.readOptionalField(json, key, false, null, SizeUnit.FROM_STRING, env.logger(), UnitValueTemplate.unitValidator).value

    companion object {
        @JvmField
        val INSTANCE = UnitReader()
    }
}

/**
 * A value that is not a number throws ParsingException.
 */
class ValueReader private constructor() : Reader {
    override fun read(key: String, json: JSONObject, env: Environment): Expression? =
        JsonTemplateParser.readField(json, key, false, null, Converters.number(), env.logger(), TypeHelpers.NUMBER).value

    companion object {
        @JvmField
        val INSTANCE = ValueReader()
    }
}
