package unnamed

/**
 * Recomposes a permission card (kind 10), or the content of a settings section's card (the
 * seven-argument form): ComposeLambda2's developer section (kind 7), tools and plugins (kind 8) and
 * model profiles and providers (kind 9), R8's one class under two names; their actions are Callbacks there.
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
        val c = composer as gr2
        when (kind) {
            7, 8, 9 -> {
                val actions = when (kind) {
                    7 -> 1..1
                    8 -> 0..4
                    else -> 0..3
                }
                val values = slots.mapIndexed { i, value -> if (i in actions) callback(value as xo2?) else value }
                ComposeLambda2(values[0], values[1], values[2], values[3], values[4], values[5] as FlagState<*>, kind).invoke(c, 0)
            }
            10 -> ComposeHelpers.PermissionCard(title!!, firstHeader!!, secondHeader!!, items!!, icon, modifier!!, c, this.changed or 1)
            else -> error("vs0 kind $kind")
        }
        return Unit
    }

    // An action as the Callback ComposeLambda casts it to (none when its page is not in the build).
    private fun callback(action: xo2?): Callback? = action as? Callback ?: action?.let { Callback { it.invoke() } }
}
