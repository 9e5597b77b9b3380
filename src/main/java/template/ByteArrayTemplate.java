/*
 * Singleton template for byte[] values, registered under byte[].class; no other instance can
 * exist.
 */
package template;

public class ByteArrayTemplate extends AbstractTemplate<byte[]> {

    static final ByteArrayTemplate instance = new ByteArrayTemplate();

    private ByteArrayTemplate() { }

    public static ByteArrayTemplate getInstance() {
        return instance;
    }
}
