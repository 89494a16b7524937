package unnamed

/** Stand-in for Compose's TextLayoutResult under a renamed name, as the cursor reads it. */
interface FieldLayout {
    val paragraphs: FieldParagraphs
}
