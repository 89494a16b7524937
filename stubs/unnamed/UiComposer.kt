package unnamed

import uihost.UiHost

/**
 * Stand-in for Compose's Composer under a further renamed name (UI host): the composer [gr2] (and
 * [Composer]) with the member names these files call; the host makes this class, the most derived
 * one. [compoundKeyHash] is a copy of gr2's T.
 */
open class UiComposer(host: UiHost) : Composer(host) {
    @JvmField var compoundKeyHash: Long = 0L

    override fun syncFields() {
        super.syncFields()
        compoundKeyHash = T
    }

    fun shouldExecute(flags: Int, changed: Boolean): Boolean = V(flags, changed)

    fun skipToGroupEnd() = Y()

    fun changedInt(value: Int): Boolean = g(value)

    fun startReplaceGroup(key: Int) = e0(key)

    fun end(isNode: Boolean) = r(isNode)

    fun startReusableNode() = h0()

    fun currentLocalMap(): LocalMap = m()

    /** CompositionLocal.current; a [LocalKey] that nothing provides derives its value here. */
    fun consume(local: Any?): Any? = if (local is LocalKey && !locals.containsKey(local)) local.derive(this) else k(local)
}
