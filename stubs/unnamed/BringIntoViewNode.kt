package unnamed

/** Stand-in for Compose's bring-into-view responder node under a renamed name (the UI host makes none). */
interface BringIntoViewNode {
    val scrollNode: ScrollableNode

    companion object {
        /** The local rect of [input] within [node], or null. */
        @JvmStatic
        fun localRect(node: BringIntoViewNode, input: NodeInput, source: RectSource): Bounds? =
            NotInFirstCommit("the bring-into-view rect").invoke(node, input, source) as Bounds?
    }
}
