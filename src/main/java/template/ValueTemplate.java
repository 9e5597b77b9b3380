package template;

import org.msgpack.type.Value;

/**
 * Shared singleton template, registered under Value.class in TemplateRegistry.
 */
public class ValueTemplate extends AbstractTemplate<Value> {

    static final ValueTemplate instance = new ValueTemplate();

    private ValueTemplate() {
    }

    public static ValueTemplate getInstance() {
        return instance;
    }
}
