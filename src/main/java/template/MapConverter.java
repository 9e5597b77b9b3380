package template;

/**
 * Converter for a map type; it names the template class that holds its keys and values.
 */
public class MapConverter implements Converter {
    final TemplateRegistry registry;
    final Class<? extends Template> templateClass;

    public MapConverter(TemplateRegistry registry, Class<? extends Template> templateClass) {
        this.registry = registry;
        this.templateClass = templateClass;
    }
}
