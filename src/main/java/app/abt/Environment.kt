/*
 * Context passed to readers and creators; exposes the parsing logger.
 */
package app.abt

import app.parsing.ParsingErrorLogger

/**
 * What parsing runs in; optional fields report the values they refuse to its logger.
 */
interface Environment {
    fun logger(): ParsingErrorLogger
}
