package unnamed

import top.meltador.taixu.core.model.QuickPhrase

/**
 * Content by kind: 16 recomposes a quick phrase card; 18 the system privilege card's row (UiContentLambda's
 * kind 18, R8's one class under two names); 3 the terminal appearance card (UiContentLambda's kind 3), whose
 * font size the host holds as a q95 and hands on as the FloatState that kind 3 reads.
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
        else UiContentLambda(first, second, PickedSize(third as q95), fourth, 3).invoke(composer, changed)

    /** [picker] as a FloatState; equal for the same picker, so kind 3's remembered actions stay. */
    private data class PickedSize(val picker: q95) : FloatState {
        override fun floatValue(): Float = picker.floatValue

        override fun setFloatValue(value: Float) {
            picker.floatValue = value
        }
    }
}
