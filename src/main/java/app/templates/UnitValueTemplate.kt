/*
 * Reads a unit field and a numeric value field from a JSON object and later turns them into a
 * UnitValue. The constructor parses both fields, logging through the environment's logger. The
 * unit is optional and the value must be a number. resolve evaluates each field against the
 * environment and raw data.
 */
package app.templates

import app.abt.Environment
import app.abt.JsonEntity
import json.JsonTemplate
import app.arrays.ArrayHelpers
import app.expression.Expression
import app.factory.ConstantExpressions
import app.fields.TemplateField
import app.functions.Creator
import app.functions.Reader
import app.parsing.Converters
import app.parsing.JsonTemplateParser
import app.parsing.TypeHelper
import app.parsing.TypeHelperFactory
import app.parsing.TypeHelpers
import app.resolve.FieldResolver
import org.json.JSONObject

class UnitValueTemplate(env: Environment, json: JSONObject) : JsonEntity, JsonTemplate {
    val unit: TemplateField
    val value: TemplateField

    override fun resolve(env: Environment, rawData: JSONObject): JsonEntity {
        UnitValue.COMPANION
        // A missing unit falls back to the default unit.
        val unitValue = FieldResolver.resolveOptional(unit, env, "unit", rawData, unitAsString) ?: defaultValueUnit
        // The value has no fallback, so it goes through the required path.
        val valueValue = FieldResolver.resolveRequired(value, env, "value", rawData, valueAsAny)
        return UnitValue(unitValue, valueValue)
    }

    companion object COMPANION {
        public val defaultValueUnit: Expression
        public val unitValidator: TypeHelper
        public val valueParser: Creator
        private val unitAsString: Reader
        private val valueAsAny: Reader

        init {
            Expression.UNIT
            // The fallback is a constant SizeUnit.DP expression, so it never depends on the
            // environment or raw data.
            this.defaultValueUnit = ConstantExpressions.of(SizeUnit.DP)
            this.unitValidator = TypeHelperFactory.from(ArrayHelpers.first(SizeUnit.values()), IsSizeUnitCheck.INSTANCE)
            this.valueParser = UnitValueCreator.INSTANCE
            this.unitAsString = UnitReader.INSTANCE
            this.valueAsAny = ValueReader.INSTANCE
        }
    }

    /**
     * This runs after the companion is initialised, so unitValidator is ready when the unit is
     * read.
     */
    init {
        val logger = env.logger()
        this.unit = JsonTemplateParser.readOptionalField(json,
            "unit", false, null, SizeUnit.FROM_STRING, logger, unitValidator)
        this.value = JsonTemplateParser.readField(json,
            "value", false, null, Converters.number(), logger, TypeHelpers.NUMBER)
    }
}
