package unnamed

/** Stand-in for androidx.collection's MutableScatterMap under a renamed name. */
class ScopeMap {
    private val map = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = map[key]

    fun set(key: Any?, value: Any?) {
        map[key] = value
    }
}
