package unnamed

/** The settings view model as the model selector and the developer section take it (SettingsViewModel). */
interface ModelSettingsViewModel {
    /** Makes the model profile [id] the active one. */
    fun setActiveModel(id: String)

    /** Turns the developer diagnostic mode on or off. */
    fun setDeveloperMode(enabled: Boolean)

    /** Lets sessions that ask for it run x86_64 tools under QEMU user mode, or not. */
    fun setQemuCompatibilityEnabled(enabled: Boolean)
}
