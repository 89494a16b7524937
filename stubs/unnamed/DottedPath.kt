package unnamed

/** Stand-in for Kotlin metadata's FqName under a renamed name (QualifiedPath): a dotted name; [path] its unsafe form. */
class DottedPath(text: String) {
    @JvmField val path = Path(text)

    fun child(name: Identifier): DottedPath = DottedPath(if (path.isRoot()) name.text else path.text + "." + name.text)

    fun parent(): DottedPath = DottedPath(path.text.substringBeforeLast('.', ""))

    override fun equals(other: Any?): Boolean = other is DottedPath && other.path.text == path.text

    override fun hashCode(): Int = path.text.hashCode()

    override fun toString(): String = path.text

    /** FqNameUnsafe: the [text], whether it is the root (empty) name, and its last segment. */
    class Path(@JvmField val text: String) {
        fun isRoot(): Boolean = text.isEmpty()

        fun shortName(): Identifier = Identifier(text.substringAfterLast('.'))
    }
}
