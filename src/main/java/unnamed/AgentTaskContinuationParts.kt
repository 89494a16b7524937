package unnamed

import kotlinx.coroutines.CoroutineScope

// The names AgentTaskContinuation's kinds 0 (a model provider's connection test) and 2 (a local
// model component's install cancel) read. Only kind 1 (the storage page's cleaning) is built by the
// program; the provider page and the component installer are not in the first commit.

/** Kind 0: the provider client the check runs with; not in the first commit. */
val ChatViewModel.providerClient: Any? get() = notInFirstCommit("the model provider client")

/** Kind 0: connects to the provider and lists its models; not in the first commit. */
class ProviderConnectionCheck(
    private val endpoint: String?,
    private val protocol: top.meltador.taixu.core.tools.ProviderProtocol,
    private val baseUrl: String?,
    private val label: String,
    private val client: Any?,
    private val apiKey: String?,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = notInFirstCommit("the model provider connection check")
}

/** Kind 2: a component's pending download. */
interface DownloadHandle

/** Kind 2: the component downloads. */
interface ComponentDownloads {
    fun cancel(handle: DownloadHandle)
}

/** Kind 2: a component's hold on reloads, released once reloaded. */
class ReloadToken(val label: String)

/** Kind 2: the recorded status of an installed component. */
fun InstalledPackage.statusName(): String = state

// Kind 2: the component installer's downloads, status records, files and reload; not in the first commit
val ComponentsLoader.downloads: ComponentDownloads get() = notInFirstCommit("the component downloads")

fun ChatComposer.updateStatus(componentId: String, label: String, state: String, version: String?): Unit = notInFirstCommit("the component status")

fun ComponentsLoader.reportStatus(componentId: String, label: String, state: String, message: String): Unit = notInFirstCommit("the component report")

fun ComponentsLoader.removeFiles(label: String, componentId: String): Unit = notInFirstCommit("the component files")

fun ComponentsLoader.reload(componentId: String, token: ReloadToken): Unit = notInFirstCommit("the component reload")

fun ComponentsLoader.release(token: ReloadToken): Unit = notInFirstCommit("the component reload's release")
