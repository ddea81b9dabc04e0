/*
 * Data of a state div: its states by id, and an optional expression that is evaluated against a
 * resolver to yield the default state id. Also lists the animation interpolator kinds.
 */
package divs

import expressions.Expression

class StateItem(@JvmField val stateId: String)

/**
 * A state div's states; defaultStateId, when set, names the state to show first.
 */
class StateDivData(@JvmField val states: List<StateItem>, @JvmField val defaultStateId: Expression<String>?)

/**
 * The interpolators package defines a matching curve class for every constant except LINEAR.
 */
enum class AnimationInterpolator {
    LINEAR,
    EASE,
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT,
    SPRING
}
