package templatebuilder;

import template.TemplateRegistry;

/**
 * Builds templates for types that the registry it belongs to does not hold.
 */
public class TemplateBuilder {
    private final TemplateRegistry registry;

    public TemplateBuilder(TemplateRegistry registry) {
        this.registry = registry;
    }
}
