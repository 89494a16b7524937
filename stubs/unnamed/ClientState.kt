package unnamed

/** Compose's input method client state under a renamed name (UI host). */
interface ClientState
