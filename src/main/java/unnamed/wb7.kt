/*
 * Replays ComposeHelpers.StatBar with the captured item, maximum and icon, passing the saved
 * changed flags with bit 1 set and ignoring invoke's own.
 */
package unnamed

/** Recomposes a stats bar. */
class wb7(private val item: StatsRankItem, private val maxCount: Int, private val icon: RefreshKind?, private val changed: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeHelpers.StatBar(item, maxCount, icon, composer as gr2, this.changed or 1)
        return Unit
    }
}
