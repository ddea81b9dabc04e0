/*
 * Declares variables as a sealed family in which each subclass marks one value type. Each wraps a
 * VariableData that holds only the name. A when over TypedVariable can therefore cover all eight
 * kinds and read the name through value().name.
 */
package divs

/**
 * A declared variable: its name.
 */
class VariableData(@JvmField val name: String)

sealed class TypedVariable(private val value: VariableData) {
    fun value(): VariableData = value
}

class StringVariable(value: VariableData) : TypedVariable(value)
class NumberVariable(value: VariableData) : TypedVariable(value)
class IntegerVariable(value: VariableData) : TypedVariable(value)
class BooleanVariable(value: VariableData) : TypedVariable(value)
class ColorVariable(value: VariableData) : TypedVariable(value)
class UrlVariable(value: VariableData) : TypedVariable(value)
class DictVariable(value: VariableData) : TypedVariable(value)
class ArrayVariable(value: VariableData) : TypedVariable(value)
