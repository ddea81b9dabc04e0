/*
 * Wraps one parsed value; its companion, named UNIT, is empty.
 */
package app.expression

/**
 * A field's value as parsed from JSON.
 */
class Expression(@JvmField val value: Any) {
    companion object UNIT
}
