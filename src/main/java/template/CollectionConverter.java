package template;

/**
 * Converter for a collection type; it names the template class that holds its elements.
 */
public class CollectionConverter implements Converter {
    final TemplateRegistry registry;
    final Class<? extends Template> templateClass;

    public CollectionConverter(TemplateRegistry registry, Class<? extends Template> templateClass) {
        this.registry = registry;
        this.templateClass = templateClass;
    }
}
