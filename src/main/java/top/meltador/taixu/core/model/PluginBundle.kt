package top.meltador.taixu.core.model

/** A plugin bundle of the tool center: the components it can install, and what it is for ([description]). */
data class PluginBundle(val id: String, val name: String, @JvmField val components: List<PluginComponent>, @JvmField val description: String = "") {
    // the components under the field name ComposeSectionLambda reads
    @JvmField val g: List<PluginComponent> = components
}

/** A component of a plugin bundle; a required one is always installed with the bundle. [description] says what it adds. */
data class PluginComponent(@JvmField val id: String, @JvmField val name: String, @JvmField val required: Boolean, @JvmField val description: String = "") {
    // the id under the field name ComposeSectionLambda reads
    @JvmField val a: String = id
}
