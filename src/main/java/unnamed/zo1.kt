package unnamed

import uihost.Ui

/**
 * By kind: 23 recomposes the keep-alive guide (PermissionGuideSection); 25 is the reset question's
 * confirm button, which resets the quick phrases to the presets and closes the question.
 */
class zo1 private constructor(private val kind: Int, private val changed: Int, private val values: Array<Any?>) : mp2 {
    constructor(changed: Int, kind: Int, onBack: xo2, modifier: so4) : this(kind, changed, arrayOf(onBack, modifier))
    constructor(kind: Int, viewModel: QuickPhraseViewModel, showConfirm: cs4<Any?>) : this(kind, 0, arrayOf(viewModel, showConfirm))

    private val first get() = values[0]
    private val second get() = values[1]

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            23 -> ComposeHelpers.PermissionGuideSection(first as xo2, second as so4, c, this.changed or 1)
            25 -> Ui.button(c, {
                (first as QuickPhraseViewModel).resetPresets()
                @Suppress("UNCHECKED_CAST")
                (second as cs4<Any?>).value = false
            }, filled = false) { Ui.text(c, "重置", sizeSp = 14f) }
            else -> error("zo1 kind $kind")
        }
        return Unit
    }
}
