/*
 * Singleton Byte template, registered for both byte and Byte in TemplateRegistry.
 */
package template;

public class ByteTemplate extends AbstractTemplate<Byte> {

    static final ByteTemplate instance = new ByteTemplate();

    private ByteTemplate() {
    }

    public static ByteTemplate getInstance() {
        return instance;
    }
}
