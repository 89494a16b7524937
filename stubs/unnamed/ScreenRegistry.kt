package unnamed

/**
 * Stand-in for Navigation 3's entry provider under a renamed name: the screens' [entries] by class and the ones given per
 * key ([instances]).
 */
interface ScreenRegistry {
    val entries: Map<kotlin.reflect.KClass<*>, ScreenEntry>
    val instances: Map<Any, Any?>
}

/** A screen's entry: its content, its metadata and its transition, each made from the key. */
interface ScreenEntry {
    val content: (Any) -> Any?
    val metadata: (Any) -> Any?
    val transitionSpec: Any?
}

/** Stand-in for Navigation 3's NavEntry under a renamed name. */
data class ScreenRecord(val key: Any, val content: Any?, val metadata: Map<*, *>, val transitionSpec: Any?)
