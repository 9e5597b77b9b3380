/*
 * Template for Collection values that stores the element template given at construction and adds
 * nothing else.
 */
package template;

import java.util.Collection;

public class CollectionTemplate<E> extends AbstractTemplate<Collection<E>> {

    private Template<E> elementTemplate;

    public CollectionTemplate(Template<E> elementTemplate) {
        this.elementTemplate = elementTemplate;
    }
}
