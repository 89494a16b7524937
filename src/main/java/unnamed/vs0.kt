package unnamed

/** Recomposes a permission card (kind 10). */
class vs0(
    private val title: String, private val firstHeader: String, private val secondHeader: String, private val items: java.util.ArrayList<*>,
    private val icon: RefreshKind?, private val modifier: so4, private val changed: Int, private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeHelpers.PermissionCard(title, firstHeader, secondHeader, items, icon, modifier, composer as gr2, this.changed or 1)
        return Unit
    }
}
