/*
 * Template that keeps the registry passed to its constructor.
 */
package template;

public class ObjectArrayTemplate<T> extends AbstractTemplate<T> {

    private TemplateRegistry registry;

	public ObjectArrayTemplate(TemplateRegistry registry) {
		this.registry = registry;
	}
}
