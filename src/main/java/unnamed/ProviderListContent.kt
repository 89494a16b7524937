/*
 * Registers models.size items with the lazy scope, each drawn by an op2 that fetches its entry by
 * index. Every entry is compared with selectedId through its toString, and that comparison sets
 * both the check mark and the color.
 */
package unnamed

import uihost.Controls
import uihost.LazyScope
import uihost.Ui
import uihost.TextLook

/**
 * The provider picker's list content (a LazyListScope block): one row per provider of [models];
 * [selectedId] is marked. A tap picks it ([onSelect]) and closes the picker ([expanded], [onDismiss]).
 */
class ProviderListContent(
    private val models: List<*>,
    private val selectedId: String,
    private val onSelect: SuspendFunction1,
    private val expanded: MutableValue<Any?>,
    private val selectedModel: String,
    private val onConfirm: SuspendFunction2,
    private val onDismiss: ActionCallback,
    private val onProviderChange: SuspendFunction1,
) : SuspendFunction1 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyScope
        list.items(models.size, null, null, object : op2 {
            override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
                val c = composer as UiComposer
                val model = models[index as Int]
                val colors = ComposeDefaults.colors(c)
                // Any entry type works; for example, with selectedId "gpt" the entry whose text is
                // "gpt" shows as "✓ gpt" in the accent color.
                val chosen = model.toString() == selectedId
                // A tap first passes the entry to onSelect, then sets expanded to false, then
                // calls onDismiss.
                Controls.text(c, (if (chosen) "✓ " else "") + model, Ui.fillMaxWidth().F(Ui.clickable {
                    onSelect.invoke(model)
                    expanded.value = false
                    onDismiss.invoke()
                }).F(Ui.padding(12f, 10f)), if (chosen) colors.accent else colors.textColor, TextLook.of(ComposeDefaults.typography(c).bodyStyle, 1))
                return Unit
            }
        })
        return Unit
    }
}
