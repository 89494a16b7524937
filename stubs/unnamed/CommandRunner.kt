package unnamed

/** Compose's text input command sender under a renamed name (UI host): it starts an input session. */
interface CommandRunner {
    suspend fun send(command: SessionAction)
}
