/*
 * Replays ComposeHelpers.ImageBox with the stored arguments on the composer passed to invoke.
 */
package unnamed

/** Recomposes an async image's box. */
class jg7(
    private val scope: du5, private val modifier: so4, private val painter: t85, private val contentDescription: String?, private val alignment: ah,
    private val contentScale: ge1, private val alpha: Float, private val clipToBounds: Boolean, private val changed: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only the stored flags reach ImageBox, with bit 0 set; invoke's own changed argument goes
        // unused.
        ComposeHelpers.ImageBox(scope, modifier, painter, contentDescription, alignment, contentScale, alpha, clipToBounds, composer as gr2, this.changed or 1)
        return Unit
    }
}
