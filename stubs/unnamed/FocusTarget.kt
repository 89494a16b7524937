package unnamed

/** Stand-in for Compose's FocusRequester under a renamed name (UI host): [ak2] under a further name. */
class FocusTarget : ak2() {
    companion object {
        // FocusRequester.requestFocus()
        @JvmStatic
        fun request(target: FocusTarget) = target.requestFocus()
    }
}
