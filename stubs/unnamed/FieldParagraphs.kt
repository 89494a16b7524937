package unnamed

/** Stand-in for Compose's MultiParagraph under a renamed name. */
interface FieldParagraphs {
    fun cursorRect(offset: Int): Bounds
}
