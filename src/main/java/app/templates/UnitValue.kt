/*
 * Pairs unit and value Expressions; the companion COMPANION has no members.
 */
package app.templates

import app.abt.JsonEntity
import app.expression.Expression

/**
 * A number with the size unit it is measured in.
 */
class UnitValue(@JvmField val unit: Expression, @JvmField val value: Expression) : JsonEntity {
    companion object COMPANION
}
