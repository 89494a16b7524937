package unnamed

import uihost.UiHost

/**
 * Stand-in for Compose's Composer under a renamed name (UI host): [gr2]'s members under their
 * Compose names, with its inserting and compositeKeyHash fields kept in step.
 */
open class UiComposer(host: UiHost) : Composer(host) {
    @JvmField var inserting: Boolean = false

    @JvmField var compositeKeyHash: Long = 0L

    override fun syncFields() {
        super.syncFields()
        inserting = S
        compositeKeyHash = T
    }

    fun shouldExecute(flags: Int, changed: Boolean): Boolean = V(flags, changed)

    fun skipToGroupEnd() = Y()

    fun rememberedValue(): Any? = Q()

    fun updateRememberedValue(value: Any?) = n0(value)

    fun changed(value: Any?): Boolean = g(value)

    fun changedInstance(value: Any?): Boolean = i(value)

    fun startReusableNode() = h0()

    // createNode(factory): the factory is a NodeFactory that gives the node's constructor
    fun createNode(factory: Any?) = l((factory as? NodeFactory<*>)?.create() ?: factory)

    fun useNode() = q0()

    fun endNode(isNode: Boolean) = r(isNode)

    fun currentLocalMap(): LocalMap = m()

    fun consume(local: Any?): Any? = k(local)
}
