package interaction

/**
 * What a component reports through an InteractionSource; Enter, Focus and their interactions are
 * the kinds here.
 */
public interface Interaction
