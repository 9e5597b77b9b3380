/*
 * Singleton template for long[] values; the private constructor keeps the shared instance unique.
 */
package template;

public class LongArrayTemplate extends AbstractTemplate<long[]> {

    static final LongArrayTemplate instance = new LongArrayTemplate();

    private LongArrayTemplate() { }

    public static LongArrayTemplate getInstance() {
        return instance;
    }
}
