package unnamed

/**
 * Stand-in for Compose's text field selection state under a renamed name (UI host; ToggleCollector drives it):
 * whether its handles show, its toolbar's state, and the session that follows the field's focus.
 */
interface ToggleHost {
    fun setActive(active: Boolean)

    fun setResetState(state: ResetState)

    val session: ToggleSession
}
