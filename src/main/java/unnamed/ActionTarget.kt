package unnamed

/** What a text action is done on: it takes the [text] the action carries. */
interface ActionTarget {
    fun perform(text: String)
}
