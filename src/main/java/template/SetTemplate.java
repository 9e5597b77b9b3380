/*
 * Template for Set values that stores the element template supplied at construction.
 */
package template;

import java.util.Set;

public class SetTemplate<E> extends AbstractTemplate<Set<E>> {

    private Template<E> elementTemplate;

    public SetTemplate(Template<E> elementTemplate) {
        this.elementTemplate = elementTemplate;
    }
}
