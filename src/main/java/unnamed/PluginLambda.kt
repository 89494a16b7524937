package unnamed

import top.meltador.taixu.core.model.AgentPlugin

/** What the agent plugin list's view model does for a plugin row. */
interface AgentPluginActions {
    fun setPluginEnabled(plugin: AgentPlugin, enabled: Boolean)
}

/** Callbacks of the agent plugin list, by [kind]: 4 switches [plugin] on or off through the list's view model ([holder]). */
class PluginLambda(private val kind: Int, private val holder: CoroutineScopeHolder, private val plugin: AgentPlugin) : ip2 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            4 -> (holder as AgentPluginActions).setPluginEnabled(plugin, value as Boolean)
            else -> throw IllegalArgumentException("PluginLambda kind $kind")
        }
        return Unit
    }
}
