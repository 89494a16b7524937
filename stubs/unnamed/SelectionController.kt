package unnamed

/** Stand-in for Compose's text selection controller under a renamed name (UI host): [locked] holds the selection as it is. */
class SelectionController {
    @JvmField var locked = false

    // FlowCollectionTask (kind 2, copy): the host lays out at once and keeps no selection or clipboard here
    suspend fun awaitLayout() {}

    fun currentSelection(): SelectedText? = null

    val clipboard: Any? get() = null
}

/** A selection's [text] and its packed [range]. */
class SelectedText(val text: CharSequence, val range: Long)
