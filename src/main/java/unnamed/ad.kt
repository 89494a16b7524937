package unnamed

/** A navigation item's click (kind 1) over the back stack, the selection callback, the role and whether it is selected. */
class ad(private val kind: Int, private val settings: SettingsState, private val onSelect: ip2, private val role: McpKind, private val selected: Boolean) : xo2 {
    override fun invoke(): Any? = error("ad kind $kind: the navigation bar is not in the build")
}
