package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.QuickPhrase
import uihost.Spacing
import uihost.Ui

/**
 * By kind: 6 recomposes the phrase editor and 21 the template variable form; 4 is the delete
 * question's confirm button (the phrase is deleted and the question closes); 0 is the phrase
 * library's top bar: back, the title, reset (asks first) and add; 10 the community links card and a
 * constructor of its own the sponsorship card (ComposeScreenLambda's kinds 10 and 9); 17 the browser
 * destination's content (BrowserScreen).
 */
class on4 private constructor(private val kind: Int, private val values: Array<Any?>) : mp2 {
    constructor(phrase: QuickPhrase?, onDismiss: xo2, onSave: rp2, changed: Int, kind: Int) : this(kind, arrayOf(phrase, onDismiss, onSave, changed))
    constructor(viewModel: QuickPhraseViewModel, phrase: QuickPhrase, pendingDeleteId: cs4<Any?>, kind: Int) : this(kind, arrayOf(viewModel, phrase, pendingDeleteId))
    constructor(onBack: xo2, showConfirm: cs4<Any?>, showEditor: cs4<Any?>) : this(0, arrayOf(onBack, showConfirm, showEditor))
    constructor(variables: List<*>, values: Map<*, *>, onValueChange: mp2, changed: Int, kind: Int) : this(kind, arrayOf(variables, values, onValueChange, changed))
    constructor(context: android.content.Context, onClick: xo2?, showDialog: cs4<Any?>, kind: Int) : this(kind, arrayOf(context, onClick, showDialog))
    constructor(showWeChat: cs4<Any?>, showAli: cs4<Any?>, context: android.content.Context) : this(SPONSORS, arrayOf(showWeChat, showAli, context))
    constructor(graphBuilder: tt4, navController: qh0, selectedDestination: cs4<Any?>, kind: Int) : this(kind, arrayOf(graphBuilder, navController, selectedDestination))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            6 -> ComposeHelpers.QuickPhraseEditor(values[0] as QuickPhrase?, values[1] as xo2, values[2] as rp2, c, (values[3] as Int) or 1)
            21 -> ComposeHelpers.TemplateVariableForm(values[0] as List<*>, values[1] as Map<*, *>, values[2] as mp2, c, (values[3] as Int) or 1)
            4 -> Ui.button(c, {
                (values[0] as QuickPhraseViewModel).delete(values[1] as QuickPhrase)
                (values[2] as cs4<Any?>).value = null
            }, filled = false) { Ui.text(c, "删除", color = Ui.colors(c).w, sizeSp = 14f) }
            0 -> Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(8f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { (values[0] as xo2).invoke() }, filled = false) { Ui.text(c, "返回", sizeSp = 14f) }
                Ui.text(c, "快捷短语", Ui.weight(1f), sizeSp = 20f, bold = true)
                Ui.button(c, { (values[1] as cs4<Any?>).value = true }, filled = false) { Ui.text(c, "重置", sizeSp = 14f) }
                Ui.button(c, { (values[2] as cs4<Any?>).value = true }, filled = false) { Ui.text(c, "新增", sizeSp = 14f) }
            }
            10 -> {
                val onSponsor = values[1] as xo2?
                ComposeScreenLambda(values[0], onSponsor?.let { ActionCallback { it.invoke() } }, values[2], 10).invoke(c, 0)
            }
            SPONSORS -> ComposeScreenLambda(values[0] as MutableState<*>, values[1] as MutableState<*>, values[2] as android.content.Context).invoke(c, 0)
            17 -> BrowserScreen.compose(c)
            else -> error("on4 kind $kind")
        }
        return Unit
    }

    private companion object {
        // the sponsorship card's content, made by a constructor of its own
        const val SPONSORS = -1
    }
}
