package unnamed

/** The main screen's state: settings loaded ([isReady]) and first-run setup done ([isSetupComplete]). */
data class StateValue(
    val isReady: Boolean = false,
    val isSetupComplete: Boolean = false,
) : GrantState {
    // Work that waits for the user, such as the update check, starts once setup is done.
    override fun isGranted(): Boolean = isSetupComplete
}
