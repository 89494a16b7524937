package unnamed

import java.io.File
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The local model manager: the GGUF models imported into [modelsDir], and the llama server that
 * its process manager runs on one of them.
 */
internal class ShortcutManager(val processManager: ProcessManager, val modelsDir: File) {
    /**
     * The manager as ComponentProvider builds it (case 187): the models are kept in the app's files,
     * and the llama server runs in the distros of [networkClient], under a process manager of its own.
     */
    constructor(
        context: android.content.Context,
        networkClient: NetworkClient,
        modelStateHolder: ModelStateHolder,
        fileDownloader2: FileDownloader2,
        shortcutStore: ShortcutStore,
    ) : this(ProcessManager(networkClient, ProcessFactory()), File(context.filesDir, "models"))

    private val modelFiles = MutableStateFlow<List<ModelFile>>(emptyList())

    /** The imported models, by name. */
    val models: StateFlow<List<ModelFile>> get() = modelFiles

    /** Where a model called [name] is kept. */
    fun targetFile(name: String): File = File(modelsDir, File(name).name)

    /** Reads the models folder again. */
    suspend fun refresh() = withContext(Dispatchers.IO) {
        modelFiles.value = modelsDir.listFiles { f -> f.isFile && f.name.endsWith(".gguf", ignoreCase = true) }
            .orEmpty().sortedBy { it.name }.map { ModelFile(it.name, it.path, it.length()) }
    }

    /** The model called [name] as last read. */
    fun fileInfo(name: String): ModelFile = modelFiles.value.first { it.name == name }

    /** Copies [input] into the models folder as [name] (ModelImportFlow), reporting each step. */
    fun importModel(name: String, input: InputStream, size: Long?): Flow<Status> = flow<Status> {
        modelsDir.mkdirs()
        this.importModel(this@ShortcutManager, name, input, size)
    }.flowOn(Dispatchers.IO)

    /** Starts the llama server on [model] (LlamaServerLauncher); an earlier one is stopped. */
    suspend fun startServer(model: ModelFile) {
        val threads = Runtime.getRuntime().availableProcessors().coerceIn(1, 4)
        LlamaServerLauncher(this, model.path, CONTEXT_SIZE, threads).launch()
    }

    suspend fun stopServer(): Boolean = processManager.stopProcess(SERVER_ID)

    /** Whether the llama server's process runs. */
    fun serverRunning(): Boolean = processManager.processes[SERVER_ID]?.process?.isRunning() == true

    /** The server's log. */
    fun serverLog(): StateFlow<List<String>> = processManager.getLogFlow("llama-cpp")

    /** A step of a model import. */
    sealed class Status {
        object ImportStarted : Status()

        /** [written] bytes so far of [total] (null when unknown). */
        data class ImportProgress(val written: Long, val total: Long?) : Status()

        /** The data is all copied. */
        object ImportDone : Status()

        data class ImportSucceeded(val file: ModelFile) : Status()
    }

    // AdbTaskCoroutine kind 12 and StateFlowCollector kind 5: the runtime whose distro selection it follows and the
    // wait it releases; not in the first commit
    val runtime: Any get() = notInFirstCommit("the model manager's runtime")

    suspend fun await(): Unit = notInFirstCommit("the model manager's wait")

    fun release(): Unit = notInFirstCommit("the model manager's release")

    companion object {
        const val SERVER_ID = "llama-cpp-server"
        const val CONTEXT_SIZE = 4096

        /** The local server's address (LlamaServerLauncher's host and port). */
        const val SERVER_URL = "http://127.0.0.1:8080"

        fun deleteExisting(file: File) {
            Files.deleteIfExists(file.toPath())
        }

        fun moveFile(from: File, to: File) {
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
    }
}

/** An imported GGUF model: its file name, path and size in bytes. */
data class ModelFile(val name: String, val path: String, val size: Long)
