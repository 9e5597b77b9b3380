/*
 * Singleton Short template, registered for both short and Short in TemplateRegistry.
 */
package template;

public class ShortTemplate extends AbstractTemplate<Short> {

    static final ShortTemplate instance = new ShortTemplate();

    private ShortTemplate() {
    }

    public static ShortTemplate getInstance() {
        return instance;
    }
}
