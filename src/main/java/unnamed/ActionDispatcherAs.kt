package unnamed

import uihost.Controls
import uihost.LazyScope
import uihost.TextLook
import uihost.Ui

/**
 * A picker list's items (ComposeLambda2 kind 0): one row per item, shown as [labels] names it (else as itself) and marked
 * when it is [selectedKey]; a tap hands the item to [onSelect]. The two states are captured with it and not read here.
 */
class ActionDispatcherAs(
    private val items: List<*>, private val selectedKey: String?, private val labels: Map<*, *>, private val onSelect: ip2,
    private val firstState: Any?, private val secondState: Any?, private val kind: Int,
) : SuspendFunction1 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyScope).items(items.size, null, null) { _, index, composer, _ ->
            val c = composer as gr2
            val item = items[index as Int]
            val scheme = Ui.colors(c)
            val chosen = item.toString() == selectedKey
            Controls.text(c, (labels[item] ?: item).toString(), Ui.fillMaxWidth().F(Ui.clickable(true) { onSelect.invoke(item) }).F(Ui.padding(16f, 12f)),
                if (chosen) scheme.a else scheme.q, TextLook(15f, if (chosen) 600 else 400))
            Unit
        }
        return Unit
    }
}
