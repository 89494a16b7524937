package unnamed

/**
 * Stand-in for kotlin's MapBuilder (internal to the stdlib) under its name: the key and value arrays and the
 * modification count that its entry views read. Nothing in the build makes one (`xc4` stands in as the map).
 */
abstract class MapBuilder {
    @JvmField var keys: Array<Any?> = arrayOf()
    @JvmField var values: Array<Any?>? = null
    @JvmField var modCount = 0

    abstract fun checkIsMutable()
}
