/*
 * Singleton template for int[] values, registered under int[].class in TemplateRegistry.
 */
package template;

public class IntArrayTemplate extends AbstractTemplate<int[]> {

    static final IntArrayTemplate instance = new IntArrayTemplate();

    private IntArrayTemplate() { }

    public static IntArrayTemplate getInstance() {
        return instance;
    }
}
