/*
 * One method that turns a template and raw data JSON, within an Environment, into a JsonEntity.
 */
package json

import app.abt.Environment
import app.abt.JsonEntity

import org.json.JSONObject

/**
 * A parsed template that the template providers hand out by id; resolve fills it from the data
 * JSON into the entity it describes.
 */
interface JsonTemplate {
    fun resolve(env: Environment, rawData: JSONObject): JsonEntity
}
