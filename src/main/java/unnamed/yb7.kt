package unnamed

/** Recomposes a stats section (kinds 0 and 1: the empty and the filled section). */
class yb7(
    private val title: String, private val subtitle: String, private val items: List<*>, private val icon: RefreshKind?,
    private val changed: Int, private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeHelpers.StatsSection(title, subtitle, items, icon, composer as gr2, this.changed or 1)
        return Unit
    }
}
