/*
 * Builds a JsonEntity from one JSON object within a parsing environment.
 */
package app.functions

import app.abt.Environment
import app.abt.JsonEntity

import org.json.JSONObject

fun interface Creator {
    fun create(env: Environment, json: JSONObject): JsonEntity
}
