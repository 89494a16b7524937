package unnamed

/** Compose's FocusRequester under a renamed name (UI host). */
class ScopeHolder : ak2()
