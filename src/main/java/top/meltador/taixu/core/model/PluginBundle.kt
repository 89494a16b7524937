package top.meltador.taixu.core.model

/** A plugin bundle of the tool center: the components it can install. */
data class PluginBundle(val id: String, val name: String, val components: List<PluginComponent>) {
    // the components under the field name ComposeSectionLambda reads
    @JvmField val g: List<PluginComponent> = components
}

/** A component of a plugin bundle; a required one is always installed with the bundle. */
data class PluginComponent(val id: String, val name: String, val required: Boolean) {
    // the id under the field name ComposeSectionLambda reads
    @JvmField val a: String = id
}
