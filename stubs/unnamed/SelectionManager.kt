package unnamed

/**
 * Stand-in for Compose foundation's text selection manager under a renamed name (UI host): the text field
 * that holds the selection moves its handles and tells when the selection changed.
 */
abstract class SelectionManager {
    /** The feedback a moved handle gives, when the field has one. */
    @JvmField var haptics: Haptics? = null

    /** Moves the [handle] to the position [offset] (an Offset in px). */
    abstract fun moveHandle(handle: HandleKind, offset: Long)

    /** The selection now. */
    abstract fun selection(): Any?

    /** Whether [selection] differs from the one last reported; it becomes the one reported. */
    abstract fun selectionChanged(selection: Any?): Boolean
}
