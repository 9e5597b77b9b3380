/*
 * Singleton Long template, registered for both long and Long in TemplateRegistry.
 */
package template;

public class LongTemplate extends AbstractTemplate<Long> {

    static final LongTemplate instance = new LongTemplate();

    private LongTemplate() {
    }

    public static LongTemplate getInstance() {
        return instance;
    }
}
