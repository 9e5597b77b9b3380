/*
 * Singleton template for short[] values; the private constructor keeps the shared instance unique.
 */
package template;

public class ShortArrayTemplate extends AbstractTemplate<short[]> {

    static final ShortArrayTemplate instance = new ShortArrayTemplate();

    private ShortArrayTemplate() {
    }

    public static ShortArrayTemplate getInstance() {
        return instance;
    }
}
