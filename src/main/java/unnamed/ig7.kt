/*
 * Replays ComposeHelpers.AsyncImageContent with the stored arguments on the composer passed to
 * invoke.
 */
package unnamed

/** Recomposes an async image. */
class ig7(
    private val state: z30, private val contentDescription: String?, private val modifier: so4, private val transform: ip2,
    private val onState: ip2, private val alignment: ah, private val contentScale: ge1, private val content: i61,
    private val changed: Int, private val changed1: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The first stored flags gain bit 0 and changed1 passes as it is; invoke's own changed
        // argument goes unused.
        ComposeHelpers.AsyncImageContent(state, contentDescription, modifier, transform, onState, alignment, contentScale, content, composer as gr2,
            this.changed or 1, changed1)
        return Unit
    }
}
