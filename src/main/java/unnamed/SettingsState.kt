package unnamed

/** The navigation's back stack (Navigation 3's NavBackStack): the destinations opened, the current one last. */
interface SettingsState : MutableList<Any> {
    /** BuildStatusCollector's name for the stack itself. */
    val destinations: MutableList<Any> get() = this
}
