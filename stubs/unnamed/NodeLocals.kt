package unnamed

/** Stand-in for Compose's CompositionLocalConsumerModifierNode under a renamed name. */
object NodeLocals {
    /** currentValueOf(local): the value of [local] given to [node]. */
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? = ObjectUtils.readLocal(node, local)
}
