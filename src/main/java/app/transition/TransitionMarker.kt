package app.transition

/**
 * Marks the values a transition works with: a target state pair or a direction.
 */
interface TransitionMarker
