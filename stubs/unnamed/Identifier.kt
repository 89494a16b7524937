package unnamed

/** Stand-in for Kotlin metadata's Name under a renamed name (QualifiedPath): one segment of a dotted name. */
data class Identifier(@JvmField val text: String) {
    override fun toString(): String = text
}
