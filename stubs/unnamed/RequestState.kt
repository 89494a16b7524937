package unnamed

/** Compose's text input request state under a renamed name (UI host). */
interface RequestState
