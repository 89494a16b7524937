package unnamed

import uihost.ProvidedValue

/** Stand-in for Compose's ProvidableCompositionLocal under its obfuscated name (UI host). */
open class l22(private val defaultFactory: () -> Any?) : LocalKey, Scope {
    internal fun defaultValue(): Any? = defaultFactory()

    // provides
    fun a(value: Any?): ProvidedValue = ProvidedValue(this, value)

    // PaddingDefaults: a local made with its lambda class's kind beside the default
    constructor(kind: Int, defaultFactory: () -> Any?) : this(defaultFactory)
}
