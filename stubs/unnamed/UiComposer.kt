package unnamed

import uihost.UiHost

/**
 * Stand-in for Compose's Composer under a renamed name (UI host): [gr2]'s members under further
 * Compose names, with its compositeKeyHash field kept in step. The host makes this class.
 */
open class UiComposer(host: UiHost) : Composer(host) {
    @JvmField var compositeKeyHash: Long = 0L

    override fun syncFields() {
        super.syncFields()
        compositeKeyHash = T
        compoundKeyHash = T
    }

    fun shouldExecute(flags: Int, changed: Boolean): Boolean = V(flags, changed)

    fun skipToGroupEnd() = Y()

    fun startReusableNode() = h0()

    fun currentLocalMap(): LocalMap = m()

    fun consume(local: Any?): Any? = k(local)

    /** compositeKeyHash under the name McpConfigRenderer reads. */
    @JvmField var compoundKeyHash: Long = 0L

    fun changedInt(value: Int): Boolean = g(value)

    fun startReplaceGroup(key: Int) = e0(key)

    fun end(isNode: Boolean) = r(isNode)
}
