/*
 * Singleton Float template, registered for both float and Float in TemplateRegistry.
 */
package template;

public class FloatTemplate extends AbstractTemplate<Float> {

    static final FloatTemplate instance = new FloatTemplate();

    private FloatTemplate() {
    }

    public static FloatTemplate getInstance() {
        return instance;
    }
}
