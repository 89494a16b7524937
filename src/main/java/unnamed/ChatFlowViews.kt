package unnamed

import androidx.compose.runtime.MutableState
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** The busy test and the one-field edit dialog that ComposeLambda2 draws (kinds 18 and the default). */
object ChatFlowViews {
    // A busy state holds true while its work runs.
    @JvmStatic
    fun isBusy(state: ta7<*>): Boolean = state.value == true

    // A dialog with one text field, starting at initialValue: each edit goes to onChange, the confirm button hands the text to
    // onConfirm, the cancel button and a tap beside it to onDismiss.
    @JvmStatic
    fun editDialog(title: String, initialValue: String, onDismiss: xo2, onChange: ip2, onConfirm: ip2, viewModel: ToolViewModel?, composer: gr2, changed: Int) {
        val textState = composer.Q().let { remembered ->
            if (remembered === w81.a) vu2.y(initialValue).also { composer.n0(it) } else remembered
        } as MutableState<Any?>
        Controls.dialog(composer, title, { onDismiss.invoke() }) {
            Controls.textField(composer, textState.value as String, { text ->
                textState.value = text
                onChange.invoke(text)
            }, Ui.fillMaxWidth(), null, true)
            Ui.row(composer, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                Ui.button(composer, { onDismiss.invoke() }, filled = false) { Controls.text(composer, "取消", null, uihost.Colors.UNSPECIFIED, TextLook(14f)) }
                Ui.button(composer, { onConfirm.invoke(textState.value) }) { Controls.text(composer, "确定", null, uihost.Colors.UNSPECIFIED, TextLook(14f)) }
            }
        }
    }
}
