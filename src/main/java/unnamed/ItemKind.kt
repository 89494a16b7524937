package unnamed

/** The main screen's modes, among those the first commit names: the agent and the settings. */
enum class ItemKind {
    Agent,
    Settings,
}
