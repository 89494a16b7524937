@file:JvmName("PluginItemKt")

package unnamed

import top.meltador.taixu.core.model.AgentPlugin
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** One agent plugin's row: its name, and a switch whose taps go to [onEnabledChange] with the new state. */
fun PluginItem(plugin: AgentPlugin, onEnabledChange: ip2, c: gr2, changed: Int) {
    Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(16f, 8f)), Spacing(12f, Spacing.START), Ui.centerVertically) {
        Controls.text(c, plugin.name, Ui.weight(1f), Ui.colors(c).q, TextLook(15f))
        Controls.switch(c, plugin.enabled, { onEnabledChange.invoke(it) }, null)
    }
}
