/*
 * Lambda-friendly sink; readOptionalField sends ParsingExceptions for refused values here.
 */
package app.parsing

/**
 * Receives the errors of fields that may be left out instead of failing the parse.
 */
fun interface ParsingErrorLogger {
    fun logError(e: Exception)
}
