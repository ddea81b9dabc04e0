/*
 * Lambda-friendly interface turning one keyed data-JSON field into an Expression, or null.
 */
package app.functions

import app.abt.Environment
import app.expression.Expression

import org.json.JSONObject

/**
 * Reads one field straight from data JSON; null when the key is absent.
 */
fun interface Reader {
    fun read(key: String, json: JSONObject, env: Environment): Expression?
}
