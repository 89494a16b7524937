package unnamed

/**
 * Recomposes a permission card (kind 10). Kinds 7 to 9 (the seven-argument form) are the content
 * of a settings section's card (developer console, tools and plugins, model profiles and
 * providers), whose rows are not in the build.
 */
class vs0 private constructor(
    private val title: String?, private val firstHeader: String?, private val secondHeader: String?, private val items: java.util.ArrayList<*>?,
    private val icon: RefreshKind?, private val modifier: so4?, private val changed: Int, private val kind: Int, private val slots: List<Any?>,
) : mp2, np2 {
    constructor(
        title: String, firstHeader: String, secondHeader: String, items: java.util.ArrayList<*>, icon: RefreshKind?, modifier: so4, changed: Int,
        kind: Int,
    ) : this(title, firstHeader, secondHeader, items, icon, modifier, changed, kind, emptyList())

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) :
        this(null, null, null, null, null, null, 0, kind, listOf(first, second, third, fourth, fifth, sixth))

    // kinds 7 to 9: the card's ColumnScope content
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The seven-argument form with a user message first recomposes it (ChatMessageViews.renderUserMessage); its last
        // argument is then the changed flags.
        val message = slots.firstOrNull()
        if (message is top.meltador.taixu.harness.UserMessage) {
            ChatMessageViews.renderUserMessage(
                message, slots[1] as List<*>, slots[2] as xo2, slots[3] as xo2, slots[4] as xo2, slots[5] as ip2, composer as gr2, kind or 1,
            )
            return Unit
        }
        check(kind == 10) { "vs0 kind $kind: this settings section is not in the build" }
        ComposeHelpers.PermissionCard(title!!, firstHeader!!, secondHeader!!, items!!, icon, modifier!!, composer as gr2, this.changed or 1)
        return Unit
    }
}
