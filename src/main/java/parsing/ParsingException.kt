/*
 * A runtime error for a failed parse, carrying a reason code and, optionally, the source JSON and
 * its printed form.
 */
package parsing

enum class ParsingExceptionReason {
    MISSING_VALUE,
    INVALID_VALUE,
    TYPE_MISMATCH,
    DEPENDENCY_FAILED
}

/**
 * data is the JSON the value was read from; dataSource is its printed form or summary.
 */
class ParsingException(
    @JvmField val reason: ParsingExceptionReason,
    message: String,
    cause: Throwable? = null,
    @JvmField val data: Any? = null,
    @JvmField val dataSource: String? = null
) : RuntimeException(message, cause)
