/*
 * Wrappers for a JSON object and a JSON array, plus a printer that renders arrays either compactly
 * or indented.
 */
package sources

import org.json.JSONArray
import org.json.JSONObject

class JsonObjectSource(@JvmField val json: JSONObject)

class JsonArraySource(@JvmField val array: JSONArray)

/**
 * Prints JSON with the given indent per level; 0 prints it on one line.
 */
class JsonPrinter(private val indentSpaces: Int) {
    /**
     * With indentSpaces 2, each element goes on its own line, indented two spaces per nesting
     * level.
     */
    fun print(array: JSONArray): String = if (indentSpaces == 0) array.toString() else array.toString(indentSpaces)
}
