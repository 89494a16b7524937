package unnamed

import top.meltador.taixu.core.model.QuickPhrase

/** Recomposes a quick phrase card (kind 16). */
class xl8(
    private val phrase: QuickPhrase, private val onEnabledChange: ip2, private val onClick: xo2, private val onDelete: xo2,
    private val changed: Int, private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeHelpers.QuickPhraseCard(phrase, onEnabledChange, onClick, onDelete, composer as gr2, this.changed or 1)
        return Unit
    }
}
