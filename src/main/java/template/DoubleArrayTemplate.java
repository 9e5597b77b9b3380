/*
 * Singleton template for double[] values; the private constructor keeps the shared instance
 * unique.
 */
package template;

public class DoubleArrayTemplate extends AbstractTemplate<double[]> {

    static final DoubleArrayTemplate instance = new DoubleArrayTemplate();

    private DoubleArrayTemplate() { }

    public static DoubleArrayTemplate getInstance() {
        return instance;
    }
}
