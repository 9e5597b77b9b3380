/*
 * Singleton String template, registered under String.class; the private constructor keeps it
 * unique.
 */
package template;

public class StringTemplate extends AbstractTemplate<String> {

    static final StringTemplate instance = new StringTemplate();

    private StringTemplate() {
    }

    public static StringTemplate getInstance() {
        return instance;
    }
}
