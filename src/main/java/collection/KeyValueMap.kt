package collection

/**
 * A mutable map keyed in insertion order: set, get and putAll are the map's own.
 */
class KeyValueMap<K, V> : LinkedHashMap<K, V>()
