package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowNode

/** Where the workflow canvas puts a node that has no place of its own yet. */
object NodeLayout {
    private const val MARGIN_DP = 24f
    private const val ROW_DP = 100f

    /** The [index]th node's place in px at [density]: one under the other, as a new workflow's steps follow each other. */
    @JvmStatic
    fun initialOffset(node: WorkflowNode, index: Int, density: Float): Long {
        val x = MARGIN_DP * density
        val y = (MARGIN_DP + index * ROW_DP) * density
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }
}
