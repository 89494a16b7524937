package unnamed

/** Stand-in for Compose's DrawContext under a renamed name: the canvas size (width and height float bits packed). */
interface DrawingContext {
    fun size(): Long
}
