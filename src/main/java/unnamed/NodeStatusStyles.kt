package unnamed

import top.meltador.taixu.core.model.workflow.NodeRunStatus

/** The workflow screen's status colours under the name the node list reads them by. */
object NodeStatusStyles {
    @JvmStatic
    fun statusColor(status: NodeRunStatus, c: gr2): Long = StatusUtils.statusColor(status, c)
}
