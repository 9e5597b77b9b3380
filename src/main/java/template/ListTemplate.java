/*
 * Template for List values that stores the element template supplied at construction.
 */
package template;

import java.util.List;

public class ListTemplate<E> extends AbstractTemplate<List<E>> {

    private Template<E> elementTemplate;

    public ListTemplate(Template<E> elementTemplate) {
        this.elementTemplate = elementTemplate;
    }
}
