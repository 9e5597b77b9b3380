/*
 * Template for Map values holding separate key and value templates; TemplateRegistry passes the
 * same object for both.
 */
package template;

import java.util.Map;

public class MapTemplate<K, V> extends AbstractTemplate<Map<K, V>> {

    private Template<K> keyTemplate;
    private Template<V> valueTemplate;

    public MapTemplate(Template<K> keyTemplate, Template<V> valueTemplate) {
        this.keyTemplate = keyTemplate;
        this.valueTemplate = valueTemplate;
    }
}
