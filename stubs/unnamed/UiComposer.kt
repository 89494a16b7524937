package unnamed

import uihost.UiHost

/**
 * Stand-in for Compose's Composer under a renamed name (UI host): the host's composer [gr2] under
 * the member names the decompiled code calls; the host makes this one. [inserting] and
 * [compoundKeyHash] are copies of gr2's S and T.
 */
open class UiComposer(host: UiHost) : gr2(host) {
    @JvmField var inserting: Boolean = false
    @JvmField var compoundKeyHash: Long = 0L

    override fun syncFields() {
        inserting = S
        compoundKeyHash = T
    }

    fun shouldExecute(flags: Int, changed: Boolean): Boolean = V(flags, changed)

    fun skipToGroupEnd() = Y()

    fun rememberedValue(): Any? = Q()

    fun updateRememberedValue(value: Any?) = n0(value)

    fun changed(value: Any?): Boolean = g(value)

    fun changedInstance(value: Any?): Boolean = i(value)

    fun changedInt(value: Int): Boolean = g(value)

    fun startReplaceGroup(key: Int) = e0(key)

    fun end(isNode: Boolean) = r(isNode)

    fun startReusableNode() = h0()

    fun createNode(constructor: NodeConstructor) = l(constructor.factory)

    fun useNode() = q0()

    fun currentLocalMap(): LocalMap = m()

    /** CompositionLocal.current; a [LocalKey] that nothing provides derives its value here. */
    fun consume(local: Any?): Any? = if (local is LocalKey && !locals.containsKey(local)) local.derive(this) else k(local)
}
