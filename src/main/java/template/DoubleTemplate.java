/*
 * Singleton Double template, registered for both double and Double in TemplateRegistry.
 */
package template;

public class DoubleTemplate extends AbstractTemplate<Double> {

    static final DoubleTemplate instance = new DoubleTemplate();

    private DoubleTemplate() {
    }

    public static DoubleTemplate getInstance() {
        return instance;
    }
}
