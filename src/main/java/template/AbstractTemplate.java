/*
 * Empty generic base that every template class here extends to implement Template.
 */
package template;

public abstract class AbstractTemplate<T> implements Template<T>  {
}
