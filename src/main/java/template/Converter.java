package template;

/**
 * Converts values of the type it is registered under in TemplateRegistry.
 */
public interface Converter {
}
