package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.Ui
import uihost.TextLook

/** The model picker. */
object ModelPickerContent {
    /**
     * The [models] in a dialog: [selected] marked, each with a switch that turns it off or on
     * ([disabled] holds the ones off, [onToggle]); a tap picks one ([onSelect]); "添加" asks for a new one.
     */
    @JvmStatic
    fun show(models: List<*>, selected: String, disabled: Map<*, *>, onDismiss: ActionCallback, onSelect: SuspendFunction1, onAdd: ActionCallback,
        onToggle: SuspendFunction1, onRename: SuspendFunction2, composer: UiComposer, changed: Int) {
        val c = composer
        val colors = ComposeDefaults.colors(c)
        Controls.dialog(c, "选择模型", { onDismiss.invoke() }) {
            for ((index, model) in models.withIndex()) {
                c.e0(index)
                val off = disabled[model] == true
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Controls.text(c, (if (model.toString() == selected) "✓ " else "") + model, Ui.weight(1f).F(Ui.clickable { onSelect.invoke(model) }),
                        if (off) colors.secondaryText else colors.textColor, TextLook.of(ComposeDefaults.typography(c).bodyStyle, 1))
                    Controls.switch(c, !off, { onToggle.invoke(model) }, null)
                }
                c.r(false)
            }
            Ui.button(c, { onAdd.invoke() }, filled = false) { Ui.text(c, "添加") }
        }
    }
}
