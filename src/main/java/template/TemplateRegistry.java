/*
 * Maps Java types to templates and converters. The private constructor builds a root registry,
 * fills its template map with the built-in single-value, array, String, Value, BigInteger,
 * BigDecimal and Date templates plus the collection entries, and then makes that map unmodifiable.
 * The public constructor links to a given parent or, when given null, to a fresh root. It then
 * starts from empty maps holding only the collection templates and converters. Registration is
 * keyed by raw type, so generic arguments are dropped.
 */
package template;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.msgpack.type.Value;

import templatebuilder.TemplateBuilder;

public class TemplateRegistry {

    /**
     * Package-visible. In a root it is unmodifiable after construction; in a child it remains a
     * mutable HashMap.
     */
    Map<Type, Template<Type>> templates;

    /**
     * Null only in a root registry, because the public constructor always assigns it.
     */
    private TemplateRegistry parent = null;

    private TemplateBuilder builder;

    /**
     * Mutable HashMap in both root and child registries; it is never wrapped.
     */
    private Map<Type, Converter> converters;

    private TemplateRegistry() {
        // createBuilder receives this registry before either map is assigned, so an override must
        // not read them.
        this.builder = createBuilder();
        this.converters = new HashMap<>();
        this.templates = new HashMap<>();

        // Defaults must go in while the map is still mutable. After the wrap below,
        // registerTemplate on a root throws UnsupportedOperationException.
        registerDefaultTemplates();

        this.templates = Collections.unmodifiableMap(this.templates);
    }

    private void registerDefaultTemplates() {
        // Primitive and wrapper classes are distinct keys, so both are registered. For example,
        // int.class and Integer.class map to the one IntegerTemplate instance.
        registerTemplate(boolean.class, BooleanTemplate.getInstance());
        registerTemplate(Boolean.class, BooleanTemplate.getInstance());
        registerTemplate(byte.class, ByteTemplate.getInstance());
        registerTemplate(Byte.class, ByteTemplate.getInstance());
        registerTemplate(short.class, ShortTemplate.getInstance());
        registerTemplate(Short.class, ShortTemplate.getInstance());
        registerTemplate(int.class, IntegerTemplate.getInstance());
        registerTemplate(Integer.class, IntegerTemplate.getInstance());
        registerTemplate(long.class, LongTemplate.getInstance());
        registerTemplate(Long.class, LongTemplate.getInstance());
        registerTemplate(float.class, FloatTemplate.getInstance());
        registerTemplate(Float.class, FloatTemplate.getInstance());
        registerTemplate(double.class, DoubleTemplate.getInstance());
        registerTemplate(Double.class, DoubleTemplate.getInstance());
        registerTemplate(BigInteger.class, BigIntegerTemplate.getInstance());
        registerTemplate(char.class, CharacterTemplate.getInstance());
        registerTemplate(Character.class, CharacterTemplate.getInstance());
        registerTemplate(boolean[].class, BooleanArrayTemplate.getInstance());
        registerTemplate(short[].class, ShortArrayTemplate.getInstance());
        registerTemplate(int[].class, IntArrayTemplate.getInstance());
        registerTemplate(long[].class, LongArrayTemplate.getInstance());
        registerTemplate(float[].class, FloatArrayTemplate.getInstance());
        registerTemplate(double[].class, DoubleArrayTemplate.getInstance());
        registerTemplate(String.class, StringTemplate.getInstance());
        registerTemplate(byte[].class, ByteArrayTemplate.getInstance());
        registerTemplate(ByteBuffer.class, ByteBufferTemplate.getInstance());
        registerTemplate(Value.class, ValueTemplate.getInstance());
        registerTemplate(BigDecimal.class, BigDecimalTemplate.getInstance());
        registerTemplate(Date.class, DateTemplate.getInstance());

        // The collection entries are added last, still before the map is frozen.
        registerCollectionTemplates();
    }

    protected TemplateBuilder createBuilder() {
        return new TemplateBuilder(this);
    }

    /**
     * Synchronized so that concurrent registrations do not interleave on the HashMap. A null
     * template throws NullPointerException. A ParameterizedType such as List<String> is stored
     * under List, replacing any earlier List entry.
     */
    public synchronized void registerTemplate(Type targetType, Template template) {
        if (template == null) {
            throw new NullPointerException("Template object is null");
        }
        if (targetType instanceof ParameterizedType) {
            templates.put(((ParameterizedType) targetType).getRawType(), template);
        } else {
            templates.put(targetType, template);
        }
    }

    /**
     * Uses the same raw-type keying as registerTemplate, but it accepts a null converter.
     */
    public synchronized void registerConverter(Type targetType, Converter converter) {
        if (targetType instanceof ParameterizedType) {
            converters.put(((ParameterizedType) targetType).getRawType(), converter);
        } else {
            converters.put(targetType, converter);
        }
    }

    /**
     * One ObjectArrayTemplate bound to this registry serves as the element template of List, Set
     * and Collection and as both the key and value template of Map. Each converter receives this
     * registry and the matching template class.
     */
    @SuppressWarnings("rawtypes")
    protected void registerCollectionTemplates() {
        ObjectArrayTemplate template = new ObjectArrayTemplate(this);

        registerTemplate(List.class, new ListTemplate(template));
        registerTemplate(Set.class, new SetTemplate(template));
        registerTemplate(Collection.class, new CollectionTemplate(template));

        registerTemplate(Map.class, new MapTemplate(template, template));

        registerConverter(List.class, new CollectionConverter(this, ListTemplate.class));
        registerConverter(Set.class, new CollectionConverter(this, SetTemplate.class));
        registerConverter(Collection.class, new CollectionConverter(this, CollectionTemplate.class));
        registerConverter(Map.class, new MapConverter(this, MapTemplate.class));
    }

    /**
     * A null parent creates a new root per call, so two children made with null never share a
     * root.
     */
    public TemplateRegistry(TemplateRegistry parent) {
        if (parent != null) {
            this.parent = parent;
        } else {
            this.parent = new TemplateRegistry();
        }
        this.builder = createBuilder();
        this.templates = new HashMap<>();
        this.converters = new HashMap<>();

        // Runs after both maps exist, so each child holds its own List, Set, Collection and Map
        // entries in mutable maps.
        registerCollectionTemplates();
    }
}
