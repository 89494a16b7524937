package top.meltador.taixu.core.model

/** A plugin bundle of the tool center: the components it can install. */
data class PluginBundle(val id: String, val name: String, @JvmField val components: List<PluginComponent>)

/** A component of a plugin bundle; a required one is always installed with the bundle. */
data class PluginComponent(@JvmField val id: String, val name: String, @JvmField val required: Boolean)
