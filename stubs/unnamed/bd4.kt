package unnamed

/** Stand-in for an R8-merged class under its obfuscated name: kind 1 is a map entry of [key] and [value]. */
class bd4(private val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
