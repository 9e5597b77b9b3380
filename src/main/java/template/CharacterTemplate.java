/*
 * Singleton Character template, registered for both char and Character in TemplateRegistry.
 */
package template;

public class CharacterTemplate extends AbstractTemplate<Character> {

    static final CharacterTemplate instance = new CharacterTemplate();

    private CharacterTemplate() {
    }

    public static CharacterTemplate getInstance() {
        return instance;
    }
}
