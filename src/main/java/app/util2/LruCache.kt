package app.util2

/**
 * Thin wrapper over an access-ordered LinkedHashMap, so get and set move a key to the end and
 * getEntries runs from least to most recently used; nothing is ever evicted automatically.
 */
class LruCache<K : Any, V : Any>(initialCapacity: Int = 16, loadFactor: Float = 0.75f) {
    private val map: LinkedHashMap<K, V> =
        LinkedHashMap(initialCapacity, loadFactor, true)

    operator fun get(key: K): V? = map[key]

    operator fun set(key: K, value: V): V? = map.put(key, value)

    fun remove(key: K): V? = map.remove(key)

    fun getEntries(): Set<MutableMap.MutableEntry<K, V>> = map.entries

    fun isEmpty(): Boolean = map.isEmpty()
}
