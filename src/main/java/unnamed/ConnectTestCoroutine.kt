package unnamed

/**
 * Marks [viewModel] busy while its MCP manager handles [serverId], then publishes the failure message, or null.
 *
 * @param kind 0 passes the runtime's current selection along with the id; any other value passes the id alone.
 */
suspend fun connectTest(kind: Int, viewModel: ChatViewModel, serverId: String) {
    viewModel.isBusy.value = true
    val mcpManager = viewModel.mcpManager
    // Kind 0 connects with the selected runtime; any other kind disconnects.
    val connectTest = if (kind == 0) {
        mcpManager.connect(serverId, (mcpManager.runtime as LinuxRuntimeManager).selectedRuntime.value as String)
    } else {
        mcpManager.disconnect(serverId)
    }
    // Busy is cleared before the message is published. The message is replaced on every run, so a
    // null result clears an earlier one.
    viewModel.isBusy.value = false
    viewModel.errorMessage.value = i06.a(connectTest)?.message
}
