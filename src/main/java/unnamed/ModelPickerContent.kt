package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.Ui
import uihost.TextLook

/**
 * The workflow run dialog's run button (AppUtilities.workflowRunDialog): on when [canRun], it hands [onRun] the dialog's
 * [values] with the model picked and its variant (WORKFLOW_MODEL_ID, WORKFLOW_MODEL_VARIANT) when a node needs a model.
 * Its companion shows the model picker.
 */
class ModelPickerContent(
    private val values: ExplicitSizeMap<Any?, Any?>,
    private val needsModel: Boolean,
    private val selectedModel: StateHolder<Any?>,
    private val selectedVariant: StateHolder<Any?>,
    private val variants: List<*>,
    private val onRun: ValueCallback,
    private val canRun: Boolean,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.button(c, {
            val run = LinkedHashMap<String, String>()
            for ((key, value) in values) run[key as String] = value as String
            if (needsModel) {
                run["WORKFLOW_MODEL_ID"] = selectedModel.value as String
                val variant = selectedVariant.value as String
                if (variant.isNotEmpty() && variant in variants) run["WORKFLOW_MODEL_VARIANT"] = variant
            }
            onRun.invoke(run)
        }, enabled = canRun) { Ui.text(c, "运行") }
        return Unit
    }

    companion object {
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
}
