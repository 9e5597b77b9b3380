/*
 * Singleton template for ByteBuffer values; the private constructor keeps the shared static
 * instance unique.
 */
package template;

import java.nio.ByteBuffer;

public class  ByteBufferTemplate extends AbstractTemplate<ByteBuffer> {

    static final ByteBufferTemplate instance = new ByteBufferTemplate();

    private ByteBufferTemplate() { }

    public static ByteBufferTemplate getInstance() {
        return instance;
    }
}
