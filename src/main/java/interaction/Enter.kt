/*
 * Stateless marker interaction; instances differ only by identity.
 */
package interaction

public class Enter : Interaction
