package unnamed

/** Stand-in for Compose's text selection controller under a renamed name (UI host): [locked] holds the selection as it is. */
class SelectionController {
    @JvmField var locked = false
}
