/*
 * Singleton Integer template, registered for both int and Integer in TemplateRegistry.
 */
package template;

public class IntegerTemplate extends AbstractTemplate<Integer> {

    static final IntegerTemplate instance = new IntegerTemplate();

    private IntegerTemplate() {
    }

    public static IntegerTemplate getInstance() {
        return instance;
    }
}
