/*
 * Marker interface, generic in the value type, implemented by every template class here.
 */
package template;

public interface Template<T> {
}
