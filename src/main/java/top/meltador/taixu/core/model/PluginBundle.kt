package top.meltador.taixu.core.model

/** A plugin bundle of the tool center: the components it can install, and what it is for ([description]). */
data class PluginBundle(val id: String, val name: String, @JvmField val components: List<PluginComponent>, @JvmField val description: String = "") {
    // the components under the field name ComposeSectionLambda reads
    @JvmField val g: List<PluginComponent> = components
}

/** A component of a plugin bundle; a required one is always installed with the bundle. */
data class PluginComponent(@JvmField val id: String, val name: String, @JvmField val required: Boolean) {
    // the id under the field name ComposeSectionLambda reads
    @JvmField val a: String = id
}
