package template;

import org.msgpack.type.y_2;

/**
 * Shared singleton template, registered under y_2.class in TemplateRegistry.
 */
public class ValueTemplate extends AbstractTemplate<y_2> {

    static final ValueTemplate instance = new ValueTemplate();

    private ValueTemplate() {
    }

    public static ValueTemplate getInstance() {
        return instance;
    }
}
