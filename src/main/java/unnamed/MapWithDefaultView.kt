package unnamed

/**
 * A read-only map backed by [map] that can supply a default value for missing keys.
 */
interface MapWithDefaultView<K, out V> : Map<K, V> {
    val map: Map<K, V>

    /**
     * Implementations give a value for keys missing from map.
     */
    fun getOrImplicitDefault(key: K): V
}
