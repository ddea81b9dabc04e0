package app.fields

import app.expression.Expression

/**
 * A template's field: the value read from the template JSON, or null when the data JSON must give
 * it. An overridable field yields to a value the data JSON holds under its key.
 */
class TemplateField(@JvmField val overridable: Boolean, @JvmField val value: Expression?)
