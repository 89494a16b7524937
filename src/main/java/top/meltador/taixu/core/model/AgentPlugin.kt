package top.meltador.taixu.core.model

/** An agent plugin as the plugin list shows it: its name and whether it is switched on. */
data class AgentPlugin(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
)
