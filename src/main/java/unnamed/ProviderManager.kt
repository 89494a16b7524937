/*
 * Shows the providers in a dialog, one row per provider and an add button at the end. Each row's
 * label, edit button and delete button pass that same provider to their callback.
 */
package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.Ui
import uihost.TextLook

/** The provider manager. */
object ProviderManager {
    /**
     * The [providers], each with its edit ([onEdit]) and delete ([onDelete]) buttons; a tap picks one
     * ([onSelect]); "添加服务商" adds one ([onAdd], with the [models] offered); [onDismiss] closes it.
     */
    @JvmStatic
    fun content(providers: List<*>, onSelect: SuspendFunction1, onAdd: SuspendFunction1, onEdit: SuspendFunction1, onDismiss: ActionCallback,
        models: List<*>, onDelete: SuspendFunction1, modifier: UiModifier?, composer: UiComposer, changed: Int) {
        val c = composer
        // Read once before the dialog, so every row's label uses this text colour.
        val colors = ComposeDefaults.colors(c)
        Controls.dialog(c, "管理服务商", { onDismiss.invoke() }) {
            Ui.column(c, (modifier ?: po4.e) as so4, Spacing(6f, Spacing.START)) {
                for ((index, provider) in providers.withIndex()) {
                    // Each row sits between this call, which gets the row's index, and c.r(false)
                    // after it.
                    c.e0(index)
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START), Ui.centerVertically) {
                        // Weight 1 lets the label fill the width that is left, which keeps the two
                        // buttons at the row's end.
                        Controls.text(c, provider.toString(), Ui.weight(1f).F(Ui.clickable { onSelect.invoke(provider) }), colors.textColor,
                            TextLook.of(ComposeDefaults.typography(c).bodyStyle, 1))
                        Ui.button(c, { onEdit.invoke(provider) }, filled = false) { Ui.text(c, "编辑") }
                        Ui.button(c, { onDelete.invoke(provider) }, filled = false) { Ui.text(c, "删除") }
                    }
                    c.r(false)
                }
                // Sits after the loop, so it shows even when providers is empty; it passes the
                // whole models list, not a provider.
                Ui.button(c, { onAdd.invoke(models) }, filled = false) { Ui.text(c, "添加服务商") }
            }
        }
    }
}
