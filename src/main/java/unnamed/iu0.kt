package unnamed

/** Recomposes an icon card (ChatMessageViews.renderIconCard) with the arguments it had. */
class iu0(private val title: String, private val subtitle: String, private val icon: IconKind, private val onClick: xo2, private val changed: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ChatMessageViews.renderIconCard(this.changed or 1, onClick, composer as gr2, icon, title, subtitle)
        return Unit
    }
}
