package unnamed

import top.meltador.taixu.core.model.QuickPhrase

/**
 * Content by kind: 16 recomposes a quick phrase card; 3 (the terminal appearance settings) and 18
 * (the system privilege settings) are settings cards' contents that are not in the first commit.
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
        NotInFirstCommit(if (kind == 3) "the terminal appearance card" else "the system privilege card").invoke(scope, composer, changed)
}
