package unnamed

/** Recomposes a user image (ChatMessageViews.renderUserImage) with the arguments it had. */
class ju0(private val source: String, private val cacheKey: String, private val onClick: xo2?, private val changed: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ChatMessageViews.renderUserImage(source, cacheKey, onClick, composer as gr2, this.changed or 1)
        return Unit
    }
}
