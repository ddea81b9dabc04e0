/*
 * Size units, plus a parser from lowercase names; matching is case-sensitive, so "DP" gives null.
 */
package app.templates

enum class SizeUnit {
    DP,
    SP,
    PX;

    companion object {
        /**
         * Takes the lower-case name ("dp", "sp", "px"); any other string gives null.
         */
        @JvmField
        val FROM_STRING: (String) -> SizeUnit? = { string -> entries.firstOrNull { it.name.lowercase() == string } }
    }
}
