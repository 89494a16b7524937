package unnamed

import uihost.UiHost

/**
 * Stand-in for Compose's Composer under a renamed name (UI host): the composer [gr2] with the
 * renamed member names; the host makes this class, so every cast to either name succeeds.
 */
open class Composer(host: UiHost) : gr2(host) {
    /** inserting */
    @JvmField var inserting: Boolean = false

    /** compositeKeyHash */
    @JvmField var compoundKey: Long = 0L

    override fun syncFields() {
        inserting = S
        compoundKey = T
        compositeKeyHash = T
        compoundKeyHash = T
        compositionHash = T
    }

    fun shouldRender(flags: Int, changed: Boolean): Boolean = V(flags, changed)

    fun skipRendering() = Y()

    fun changed(value: Any?): Boolean = g(value)

    fun changedInstance(value: Any?): Boolean = i(value)

    fun rememberedValue(): Any? = Q()

    fun updateRememberedValue(value: Any?) = n0(value)

    fun currentLocals(): LocalsMap = m()

    fun startNode() = h0()

    fun createNode(factory: Any?) = l(factory)

    fun useNode() = q0()

    fun endNode(isNode: Boolean) = r(isNode)

    // The members below were UiComposer's; they are here so that Composer, the name most files cast to, has them too.
    @JvmField var compositeKeyHash: Long = 0L

    fun shouldExecute(flags: Int, changed: Boolean): Boolean = V(flags, changed)

    fun skipToGroupEnd() = Y()

    fun startReusableNode() = h0()

    fun currentLocalMap(): oc5 = m()

    fun consume(local: Any?): Any? = k(local)

    /** compositeKeyHash under the name McpConfigRenderer reads. */
    @JvmField var compoundKeyHash: Long = 0L

    fun changedInt(value: Int): Boolean = g(value)

    fun startReplaceGroup(key: Int) = e0(key)

    fun end(isNode: Boolean) = r(isNode)

    fun getCurrentCompositionLocalMap(): oc5 = m()

    fun currentCompositionLocalMap(): oc5 = m()

    fun endGroup(isNode: Boolean) = r(isNode)

    // currentCompositionLocalMap
    fun A(): LocalValues = m()

    // inserting
    fun E(): Boolean = S

    // endNode
    fun t() = r(true)

    // endReplaceGroup
    fun u() = r(false)

    // startRestartGroup(key)
    fun startRestartGroup(key: Int) = f0(key)

    // endRestartGroup(): the host recomposes from the root, so there is no restart scope (see gr2.v)
    fun endRestartGroup(): RestartScope? {
        v()
        return null
    }

    fun startDefaults() = a0()

    fun endDefaults() = s()

    fun getDefaultsInvalid(): Boolean = C()

    // consume(local) under the name NodeRunStatusContent calls
    fun read(local: Any?): Any? = k(local)

    /** startReusableNode */
    fun startReplaceableGroup() = h0()

    /** currentCompositionLocalMap */
    fun currentModifier(): oc5 = m()

    // endNode
    fun endNodeGroup(isNode: Boolean) = r(isNode)

    // ComposeLambda2 reads these (ChatContentLambda startGroup too)
    /** compositeKeyHash */
    @JvmField var compositionHash: Long = 0L

    fun shouldSkip(flags: Int, changed: Boolean): Boolean = V(flags, changed)

    fun startGroup(key: Int) = e0(key)

    fun endBlock(isNode: Boolean) = r(isNode)

    fun getRootModifier(): oc5 = m()

    // PluginComponentContent: changed(Boolean)
    fun changedBoolean(value: Boolean): Boolean = h(value)

    // NewProjectContent: startReusableNode, inserting, endReplaceGroup and endNode under its names
    fun startNodeGroup() = h0()

    fun isInserting(): Boolean = S

    fun endGroup() = r(false)

    fun endNode() = r(true)
}
