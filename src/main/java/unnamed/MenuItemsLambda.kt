package unnamed

import uihost.Ui

/**
 * A dropdown menu's items, by kind. 1: the subagent editor's default model: "跟随当前模型" (no
 * model of its own) and each model profile of [items]; a pick goes into [selected] (the profile's
 * id), clears [target] (the model variant) and closes the menu.
 */
class MenuItemsLambda(
    private val selected: cs4<Any?>,
    private val target: cs4<Any?>,
    private val items: List<*>,
    private val expanded: cs4<Any?>,
    private val kind: Int,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        fun item(key: Int, label: String, id: String?) {
            c.e0(key)
            Ui.text(c, label, Ui.fillMaxWidth().F(Ui.clickable {
                selected.value = id
                target.value = null
                expanded.value = false
            }).F(Ui.padding(12f, 8f)))
            c.r(false)
        }
        item(0, "跟随当前模型", null)
        for (profile in items) {
            profile as AgentConfig
            item(profile.id.hashCode(), profile.name, profile.id)
        }
        return Unit
    }
}
