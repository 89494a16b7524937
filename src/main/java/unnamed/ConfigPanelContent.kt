package unnamed

import uihost.Ui

/** The node editor's settings panel, by [kind]: 0 edits every entry of [config]. */
class ConfigPanelContent(private val kind: Int, private val config: ExplicitSizeMap<*, *>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            0 -> Ui.box(c, Ui.fillMaxWidth().F(Ui.padding(10f))) { NodeRunner.configEditor(config, c, 0) }
            else -> throw IllegalArgumentException("ConfigPanelContent kind $kind")
        }
        return Unit
    }
}
