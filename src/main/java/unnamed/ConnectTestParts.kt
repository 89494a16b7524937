package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The names ConnectTestCoroutine.kt and ProgressCoroutine read. Only ObserveStateCollector builds
// ProgressCoroutine, and only LoadingStateAction (built by nothing) builds it, so the settings view model's
// MCP connection and download progress below are not in the first commit.

/** ProgressCoroutine's kind 0: connectTest as a task of [viewModel], [serverId] and [kind]. */
class ConnectTestCoroutine(private val viewModel: ChatViewModel, private val serverId: String, private val kind: Int) {
    suspend operator fun invoke() = connectTest(kind, viewModel, serverId)
}

/** What connects the MCP servers in a runtime (a [LinuxRuntimeManager]). */
interface McpConnector {
    val runtime: Any?

    suspend fun connect(serverId: String, runtime: String): Any?

    suspend fun disconnect(serverId: String): Any?
}

/** A download's line and share done (0.1 to 0.9 while it runs). */
data class ProgressState(val text: String, val progress: Float?)

/** The share of [SampleStats.total] downloaded, null while the total is not known. */
val SampleStats.progress: Float? get() = total?.takeIf { it > 0 }?.let { downloaded.toFloat() / it }

val ChatViewModel.isBusy: MutableStateFlow<Boolean> get() = notInFirstCommit("the MCP connection's busy flag")
val ChatViewModel.errorMessage: MutableStateFlow<String?> get() = notInFirstCommit("the MCP connection's message")
val ChatViewModel.mcpManager: McpConnector get() = notInFirstCommit("the settings' MCP connections")
val ChatViewModel.progressFlow: MutableStateFlow<Any?> get() = notInFirstCommit("the settings' download progress")
