package unnamed

/** Compose's platform text input session under a renamed name (UI host, which has no text input session): it follows an input config. */
interface SessionState {
    suspend fun observe(config: InputConfig)
}
