/*
 * Named easing curves for Compose animations. Each is a cubic Bezier from (0,0) to (1,1), and its
 * two control points are the constructor's four numbers.
 */
package design.tokens

import androidx.compose.animation.core.CubicBezierEasing

object MotionTokens {
    val emphasizedDecelerate = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)
    private val emphasizedAccelerate = CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f)
    val emphasized = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    private val fastOutSlowIn = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
    private val fastOutLinearIn = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
    private val linearOutSlowIn = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
    private val standard = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    private val standardAccelerate = CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f)
    private val decelerate = CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f)
    /**
     * Control points on the diagonal make output equal input; for example, 0.5 maps to 0.5.
     */
    val linear = CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f)
}
