/*
 * Pairs the initial and target values of a transition, and equality compares both.
 */
package app.transition

data class TargetState<T>(val initial: T, val target: T): TransitionMarker
