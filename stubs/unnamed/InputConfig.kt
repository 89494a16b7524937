package unnamed

/** Compose's text input request under a renamed name (UI host): it takes the field's interactions. */
interface InputConfig {
    fun onEvent(event: InteractionEvent)
}
