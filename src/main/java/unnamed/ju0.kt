package unnamed

/**
 * Recomposes a user image (ChatMessageViews.renderUserImage) with the arguments it had; made from a
 * title, a subtitle and a click it is a top app bar's title (ComposeSectionLambda kind 10, not in
 * the first commit).
 */
class ju0(private val source: String, private val cacheKey: String, private val onClick: xo2?, private val changed: Int) : mp2 {
    constructor(title: String, subtitle: String, onClick: xo2) : this(title, subtitle, onClick, TITLE)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (this.changed == TITLE) return NotInFirstCommit("the top app bar's title").invoke(composer, changed)
        ChatMessageViews.renderUserImage(source, cacheKey, onClick, composer as gr2, this.changed or 1)
        return Unit
    }

    private companion object {
        const val TITLE = -1
    }
}
