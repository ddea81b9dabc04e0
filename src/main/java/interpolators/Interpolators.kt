/*
 * Easing curves for Android animations: a general cubic Bezier, four presets with the CSS ease,
 * ease-in, ease-out and ease-in-out control points, and a decaying spring. Each maps animation
 * progress in 0..1 to eased progress.
 */
package interpolators

import android.view.animation.Interpolator

import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/**
 * The cubic Bezier timing curve from (0, 0) to (1, 1) with control points (x1, y1) and (x2, y2),
 * as CSS defines it: the curve parameter whose x is the input is found by bisection, and its y is
 * returned.
 */
open class CubicBezierInterpolator(
    private val x1: Float,
    private val y1: Float,
    private val x2: Float,
    private val y2: Float
) : Interpolator {

    /**
     * One coordinate of the Bezier at t with endpoints 0 and 1. For example, at t = 0.5 with p1 =
     * 0.42 and p2 = 1 it gives 0.1575 + 0.375 + 0.125 = 0.6575.
     */
    private fun bezier(t: Float, p1: Float, p2: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    override fun getInterpolation(input: Float): Float {
        var low = 0f
        var high = 1f
        // 32 halvings shrink the interval below float precision. The search relies on x increasing
        // with t, which holds when x1 and x2 lie in 0..1. An input below 0 or above 1 drives t to
        // 0 or 1, which returns 0 or 1.
        repeat(32) {
            val t = (low + high) / 2
            if (bezier(t, x1, x2) < input) low = t else high = t
        }
        return bezier((low + high) / 2, y1, y2)
    }
}

class EaseInterpolator : CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f)

class EaseInInterpolator : CubicBezierInterpolator(0.42f, 0f, 1f, 1f)

class EaseOutInterpolator : CubicBezierInterpolator(0f, 0f, 0.58f, 1f)

class EaseInOutInterpolator : CubicBezierInterpolator(0.42f, 0f, 0.58f, 1f)

/**
 * Overshoots 1 and settles back in decaying swings, like a released spring.
 */
class SpringInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val period = 0.3
        // At input 0 this gives 1 + sin(-π/2) = 0. At input 1 it gives about 1.0005, because 2^-10
        // shrinks the swing. The 0.3 period sets how quickly the value swings.
        return (2.0.pow(-10.0 * input) * sin((input - period / 4) * (2 * PI) / period) + 1).toFloat()
    }
}
