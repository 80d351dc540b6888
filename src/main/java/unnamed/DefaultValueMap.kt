package unnamed

class DefaultValueMap<K, V>(override val map: MutableMap<K, V>, val default: (K) -> V) :
    MapWithDefaultView<K, V>, MutableMap<K, V> by map {

    @Suppress("UNCHECKED_CAST")
    override fun getOrImplicitDefault(key: K): V {
        // A stored null is a real value; only a missing key falls back to the default.
        val value = map[key]
        return if (value == null && !map.containsKey(key)) {
            default(key)
        } else {
            value as V
        }
    }

    /**
     * Equality, hash and text come from the backing map, so this equals a plain map with the same
     * entries.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
