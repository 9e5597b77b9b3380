/*
 * Singleton template for boolean[] values; the private constructor keeps the static instance the
 * only one.
 */
package template;

public class BooleanArrayTemplate extends AbstractTemplate<boolean[]> {

    static final BooleanArrayTemplate instance = new BooleanArrayTemplate();

    private BooleanArrayTemplate() { }

    public static BooleanArrayTemplate getInstance() {
        return instance;
    }

}
