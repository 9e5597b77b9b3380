/*
 * Singleton template for float[] values; the private constructor keeps the shared instance unique.
 */
package template;

public class FloatArrayTemplate extends AbstractTemplate<float[]> {

    static final FloatArrayTemplate instance = new FloatArrayTemplate();

    private FloatArrayTemplate() { }

    public static FloatArrayTemplate getInstance() {
        return instance;
    }
}
