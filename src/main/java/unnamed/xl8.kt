package unnamed

import top.meltador.taixu.core.model.QuickPhrase

/**
 * Content by kind: 16 recomposes a quick phrase card; 18 the system privilege card's row (UiContentLambda's
 * kind 18, R8's one class under two names); 3 the terminal appearance card, whose font size state the host
 * does not pass as UiContentLambda's kind 3 reads it.
 */
class xl8(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int, private val kind: Int,
) : mp2, np2 {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : this(first, second, third, fourth, 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 16) { "xl8 kind $kind" }
        ComposeHelpers.QuickPhraseCard(first as QuickPhrase, second as ip2, third as xo2, fourth as xo2, composer as gr2, this.changed or 1)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        if (kind == 18) UiContentLambda(first, second, third, fourth, 18).invoke(composer, changed)
        else NotInFirstCommit("the terminal appearance card").invoke(scope, composer, changed)
}
