/*
 * Runs one of three suspend jobs, picked by the kind code its public constructor sets: a provider
 * connection test for a ChatViewModel, clearing a stored entry for a BuildsViewModel, or
 * cancelling a component install through a ComponentsLoader. The private constructor packs each
 * job's inputs into shared generic fields (receiver, text, argument, details), and each job casts
 * them back, so what a field holds depends on kind. Each job moves its heavy work to
 * Dispatchers.IO and publishes progress and results through its owner's observable state before
 * and after.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.tools.AgentProviderDefinition
import top.meltador.taixu.core.tools.ProviderProtocol

/**
 * Three coroutine tasks sharing one class; [kind] selects which one runs.
 */
class AgentTaskContinuation private constructor(
    private val kind: Int,
    private val receiver: Any,
    private val text: String?,
    private val label: String,
    private val argument: Any,
    private val enabled: Boolean,
    private val details: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 2 (cancelInstall): componentId is stored in text, the loader in argument, and installed
     * in enabled.
     */
    constructor(
        holder: ResultHolder,
        loader: ComponentsLoader,
        componentId: String,
        label: String,
        installed: Boolean,
        info: InstalledModelInfo?,
    ) : this(2, holder, componentId, label, loader, installed, info)

    /**
     * Kind 1 (clearEntry): text is null, entryKey goes to argument, displayName goes to details,
     * and enabled is a fixed false that is never read.
     */
    constructor(
        viewModel: BuildsViewModel,
        label: String,
        entryKey: String,
        displayName: String,
    ) : this(1, viewModel, null, label, entryKey, false, displayName)

    /**
     * Kind 0 (connectionTest): endpoint goes to text, and the raw apiKeys string goes to argument,
     * to be parsed when the test runs.
     */
    constructor(
        viewModel: ChatViewModel,
        endpoint: String,
        label: String,
        apiKeys: String,
        enabled: Boolean,
        definition: AgentProviderDefinition?,
    ) : this(0, viewModel, endpoint, label, apiKeys, enabled, definition)

    /**
     * Any kind other than 0 or 1 runs cancelInstall.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> connectionTest()
            1 -> clearEntry()
            else -> cancelInstall()
        }
    }

    private suspend fun connectionTest() {
        val owner = receiver as ChatViewModel
        val testing = owner.connectionTesting
        val message = owner.connectionMessage
        // The flag is set and the old message cleared before the check, so no earlier result is
        // shown while the test runs.
        testing.value = true
        message.value = null
        val keys = argument as String
        val definition = details as AgentProviderDefinition?
        val result = runCatching {
            val manager = owner.providerClient
            // Only the first key parsed from the keys string is sent as the secret.
            val secret = ListHelpers.firstItem(KeyParser.parse(keys)) as String?
            val protocol = definition?.protocol ?: ProviderProtocol.OPENAI
            val base = definition?.baseUrl
            // The check runs on IO with ProviderConnectionCheck as the block, so an exception from
            // it, or from parsing above, ends up in result instead of propagating.
            withContext(
                Dispatchers.IO,
                ProviderConnectionCheck(text, protocol, base, label, manager, secret, enabled, null),
            )
        }
        if (result.isSuccess) {
            message.value = "连接成功"
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            owner.logger.error("Connection test failed: ${error.message}", error)
            message.value = "连接失败，请检查接口地址、密钥与网络后重试"
        }
        // Reached after either branch, because runCatching keeps exceptions from skipping this
        // reset.
        testing.value = false
    }

    private suspend fun clearEntry() {
        val owner = receiver as BuildsViewModel
        val displayName = details as String
        val entryKey = argument as String
        val installer = owner.storage
        val stateHolder = owner.uiState
        // The "entry_" prefix forms the key that marks this entry as being cleared, and any
        // pending target is dropped.
        stateHolder.update { it.copy(clearingKey = "entry_$entryKey", pendingTarget = null) }
        val outcome: Outcome = withContext(Dispatchers.IO, StorageTask(entryKey, installer, null, 0))
        val isError = outcome is FailureResult
        val message = if (outcome is SuccessOutcome) {
            "已清理 $displayName"
        } else {
            val error = outcome.errorOrNull()
            Log.e("StorageUsage", "Clear entry failed: ${error?.message}")
            "清理 $displayName 失败，请稍后重试"
        }
        // Keep the previous usage figures if reloading them fails.
        val latest = runCatching { installer.loadUsage() }.getOrNull() ?: stateHolder.value.usage
        // A single update clears the progress marker and publishes the usage, message and error
        // flag together.
        stateHolder.update {
            it.copy(usage = latest, clearingKey = null, message = message, isError = isError)
        }
    }

    private suspend fun cancelInstall() {
        val holder = receiver as ResultHolder
        val loader = argument as ComponentsLoader
        val info = details as InstalledModelInfo?
        val componentId = text!!
        // holder carries the in-flight download handle, or null when no download is running.
        val pending = holder.value as DownloadHandle?
        if (pending != null) {
            // The finally block drops the handle even if cancel throws.
            try {
                loader.downloads.cancel(pending)
            } finally {
                holder.value = null
            }
        }
        // Installed with info gives info.statusName(), installed without info gives "INSTALLED",
        // and not installed gives "AVAILABLE".
        val state = if (enabled) info?.statusName() ?: "INSTALLED" else "AVAILABLE"
        // The version is null when the component was not installed or info is null.
        val version = if (enabled) info?.version else null
        loader.repository.updateStatus(componentId, label, state, version)
        loader.reportStatus(componentId, label, "CANCELLED", "用户取消安装")
        // Files are removed only for a component that was not installed before, so an earlier
        // install keeps its files.
        if (!enabled) {
            loader.removeFiles(label, componentId)
        }
        // The same token passed to reload is then given to release.
        val token = ReloadToken(label)
        loader.reload(componentId, token)
        loader.release(token)
    }
}
