/*
 * Restores a draft task, saves any pending title and text through its change store when one is
 * set, and then marks the task restored.
 */
package unnamed

internal suspend fun resumeTask(
    taskAction: DraftRestore
) {
    taskAction.restore()
    val description = taskAction.pendingChange()
    if (description != null) {
        val title = description.first as String
        val text = (description.second as TextContent).value
        val fileBridge = taskAction.changeStore
        if (fileBridge != null) {
            (fileBridge as TextChangeStore).save(title, text)
        }
    }
    taskAction.restored = true
}
