/*
 * Produces a shallow, one-line preview of a JSON object.
 */
package summary

import org.json.JSONArray
import org.json.JSONObject

object JsonSummaries {
    /**
     * The object's own keys on one line; nested objects and arrays are cut to "{...}" and "[...]".
     */
    @JvmStatic
    fun summarize(json: JSONObject): String {
        val summary = JSONObject()
        for (key in json.keys()) {
            // For example, {"a":1,"b":{"c":2}} becomes {"a":1,"b":"{...}"}, where the placeholder
            // is a string; JSONObject.NULL values are kept and print as null.
            summary.put(key, when (val value = json.get(key)) {
                is JSONObject -> "{...}"
                is JSONArray -> "[...]"
                else -> value
            })
        }
        return summary.toString()
    }
}
