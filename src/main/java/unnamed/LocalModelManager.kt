package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The local LLM page's view model: the imported GGUF models of [models] (the local model manager),
 * their import, and the llama server run on the chosen one. The chosen model's file is kept as the
 * setting local_model_uri, which the tool center reads.
 */
internal class LocalModelManager(private val models: ShortcutManager, private val settings: SettingsStore) : ViewModel() {
    val state = MutableStateFlow(LocalModelState(emptyList(), false, null, null, null, false))

    init {
        viewModelScope.launch {
            models.refresh()
            state.update { it.copy(models = models.models.value, serverRunning = models.serverRunning()) }
        }
    }

    fun showMessage(text: String, isError: Boolean) = state.update { it.copy(message = text, isError = isError) }

    /** Runs [task] with [label] shown; a failure shows its message. */
    fun runTask(label: String, task: suspend () -> Unit) {
        viewModelScope.launch {
            state.update { it.copy(busy = label, progress = null, message = null, isError = false) }
            try {
                task()
            } catch (e: Exception) {
                showMessage(e.message ?: e.toString(), true)
            } finally {
                state.update { it.copy(busy = null, progress = null) }
            }
        }
    }

    /** Imports the GGUF file at [path]; it becomes the chosen model. */
    fun importFromPath(path: String) {
        if (path.isBlank()) {
            showMessage("请输入 GGUF 文件路径", true)
            return
        }
        runTask("正在导入模型") {
            val file = File(path.trim())
            require(file.isFile) { "找不到文件：${file.path}" }
            models.importModel(file.name, file.inputStream(), file.length()).collect { status ->
                when (status) {
                    is ShortcutManager.Status.ImportProgress ->
                        state.update { it.copy(progress = status.total?.let { total -> if (total > 0) status.written.toFloat() / total else null }) }
                    is ShortcutManager.Status.ImportSucceeded -> {
                        settings.setLocalModelUri(status.file.path)
                        state.update { it.copy(models = models.models.value) }
                        showMessage("已导入 ${status.file.name}", false)
                    }
                    else -> {}
                }
            }
        }
    }

    /** Starts the llama server on [model] and waits until it listens, or reports why it ended. */
    fun startServer(model: ModelFile) {
        runTask("正在启动服务") {
            settings.setLocalModelUri(model.path)
            val log = models.serverLog()
            withContext(Dispatchers.IO) {
                models.startServer(model)
                while (true) {
                    // only the lines since this start count
                    val lines = log.value.takeLastWhile { !it.startsWith("[TaiXu] ") }
                    if (lines.any { "listening on" in it }) break
                    if (!models.serverRunning()) throw IllegalStateException("服务已退出：" + (log.value.lastOrNull() ?: ""))
                    delay(50)
                }
            }
            state.update { it.copy(serverRunning = true) }
            showMessage("服务运行中：${ShortcutManager.SERVER_URL}", false)
        }
    }

    fun stopServer() {
        runTask("正在停止服务") {
            withContext(Dispatchers.IO) { models.stopServer() }
            state.update { it.copy(serverRunning = false) }
            showMessage("服务已停止", false)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            models.refresh()
            state.update { it.copy(models = models.models.value, serverRunning = models.serverRunning()) }
        }
    }
}

/**
 * What the local LLM page shows: the imported models, whether the server runs, the task under way
 * ([busy], with its [progress] 0..1 when known) and the last message.
 */
data class LocalModelState(
    val models: List<ModelFile>,
    val serverRunning: Boolean,
    val busy: String?,
    val progress: Float?,
    val message: String?,
    val isError: Boolean,
)
