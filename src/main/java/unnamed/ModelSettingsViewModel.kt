package unnamed

/** The settings view model as the model selector and the developer section take it (SettingsViewModel). */
interface ModelSettingsViewModel {
    /** Makes the model profile [id] the active one. */
    fun setActiveModel(id: String)
}
