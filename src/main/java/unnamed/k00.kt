/*
 * Replays ComposeHelpers.PhraseLibraryScreen with the stored back action and view model on the
 * given composer.
 */
package unnamed

/** Recomposes the phrase library (kind 3). */
class k00(private val onBack: xo2, private val viewModel: QuickPhraseViewModel, private val changed: Int, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The stored flags gain bit 0.
        ComposeHelpers.PhraseLibraryScreen(onBack, viewModel, composer as gr2, this.changed or 1)
        return Unit
    }
}
