/*
 * Builds and throws the error for a failed function call; the Nothing return type lets callers use
 * it wherever a value is expected.
 */
package evaluation

object EvaluationErrors {
    /**
     * Fails the evaluation of function [name] called with the arguments [path], e.g.
     * "Failed to evaluate [formatDate(1, 'z')]. z/Z not supported in [z]."
     */
    fun throwFunctionError(name: String, path: List<Any>?, message: String, cause: Throwable?): Nothing {
        // A null argument list prints as an empty call, e.g. now().
        val call = "$name(${path.orEmpty().joinToString(", ")})"
        throw IllegalArgumentException("Failed to evaluate [$call]. $message", cause)
    }
}
