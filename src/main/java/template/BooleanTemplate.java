/*
 * Singleton Boolean template, registered for both boolean and Boolean in TemplateRegistry.
 */
package template;

public class BooleanTemplate extends AbstractTemplate<Boolean> {

    static final BooleanTemplate instance = new BooleanTemplate();

    private BooleanTemplate() {
    }

    public static BooleanTemplate getInstance() {
        return instance;
    }
}
