/*
 * Suspend helpers for a browser debugger, a counter held in a data store, chat and message
 * records, MCP tool calls and workspace files, plus SuspendWorkflowTask, which picks a file helper
 * by a kind number and casts its stored arguments to that helper's parameters. The file helpers
 * resolve a workspace id and a relative path to a File through CallSignaling. An entry of the
 * wrong kind is refused with a message that includes the displayed path. Rename and delete run
 * through CallSignaling.runGuarded with a BreakpointFileOperation and a failure label.
 */
package unnamed

import java.io.File
import java.util.Locale
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpToolInfo
import top.meltador.taixu.runtime.browser.BrowserSessionToken

/**
 * Joins the debugger's breakpoints with one per line, or uses a fixed text when there are none.
 * The text goes into a BreakpointResult with true and an empty payload.
 */
suspend fun breakpointSummary(controller: BrowserController, manager: BreakpointManager, spec: BreakpointSpec): BreakpointResult {
    val registered = BreakpointManager.knownBreakpoints
    val token = manager.acquireToken(controller, spec) as BrowserSessionToken
    val list = controller.session(token).debugger.listBreakpoints() as List<String>
    val text = if (list.isEmpty()) "no breakpoints" else ListUtils.join(list, "\n", null, null, ValueMapFunction(18), 30)
    val empty = EmptyPayload.instance
    return BreakpointResult(true, text, empty)
}

suspend fun runCountLimit(result: ResultHolder, holder: DataStoreHolder, limits: Limits) {
    // The store update's result is kept in result.value before the counter is read. On a
    // StoreException, holder.recover gets whatever result.value then holds, which is the value
    // from before the call if the update itself threw.
    try {
        val store = holder.store.value as Store
        val updated = (store as StoreImpl).update(ErrorCatchingSuspendLambda(3, null))
        result.value = updated
        val counter = holder.counter()
        val count = counter.read()
        // A Long above Int.MAX_VALUE wraps here: 2147483648L becomes -2147483648.
        limits.count = (count as Number).toInt()
    } catch (e: StoreException) {
        // Fall back to recounting from the last stored value
        val previous = result.value
        limits.count = (holder.recover(previous, true) as Number).toInt()
    }
}

/**
 * With no context, a new record is made from the session's name and id. With a context, a record
 * is inserted with the current time in milliseconds, the context id and the session id.
 */
suspend fun readFileContext(context: FileContext?, repository: ChatRepository2, key: String, session: FileOpOptions): RecordResult {
    if (context == null) {
        val name = session.name
        val id = session.id
        return repository.createRecord(key, name, id)
    } else {
        val pending = ChatRepository2.pendingIds
        val currentTimeMillis = System.currentTimeMillis()
        val contextId = context.id
        val sessionId = session.id
        return repository.insertRecord(key, currentTimeMillis, contextId, sessionId)
    }
}

/**
 * Does the same insert as the context branch of readFileContext, but takes the ids directly.
 */
suspend fun readFileRecords(repository: ChatRepository2, key: String, contextId: String, sessionId: String): Any? {
    val pending = ChatRepository2.pendingIds
    val currentTimeMillis = System.currentTimeMillis()
    return repository.insertRecord(key, currentTimeMillis, contextId, sessionId)
}

suspend fun saveMessageRecord(dao: RoomDao, request: EntityRequest, options: FileOpOptions, context: FileContext) {
    dao.saveMessage(request, options, context)
}

suspend fun saveLane(dao: RoomDao, lane: String, request: EntityRequest, options: FileOpOptions) {
    dao.saveLane(lane, request, options)
}

suspend fun callMcpTool(chat: ChatService, config: McpServerConfig, toolInfo: McpToolInfo, arguments: BreakpointSpec): Any? {
    val client = chat.clientFor(config)
    val toolName = toolInfo.name
    return client.callTool(config, toolName, arguments)
}

suspend fun listDirectory(storage: CallSignaling, rootId: String, path: String): Any? {
    val file = storage.resolve(rootId, path, false)
    // A path that is not a directory is reported, and null is returned.
    if (!file.isDirectory) {
        val shown = storage.displayPath(rootId, path)
        IllegalStateReporter.fail(StringUtils.concat("\u4e0d\u662f\u76ee\u5f55\uff1a", shown))
        return null
    }
    val root = storage.rootOf(rootId)
    // listFiles gives null on an I/O error or when the path is no longer a directory, and that
    // case yields an empty list.
    val files = file.listFiles() ?: arrayOf<File>()
    val list = ArrayList<WorkspaceEntry>(files.size)
    for (child in files) {
        val name = child.name
        // Relative paths always use '/', so on Windows a\b becomes a/b.
        val relativePath = FileUtils.relativePath(child, root).replace(File.separatorChar, '/')
        val directory = child.isDirectory
        // Folders get size 0 and an empty extension. Extensions are lower-cased with Locale.ROOT,
        // so TXT becomes txt whatever the default locale is.
        val size = if (child.isFile) child.length() else 0L
        val lastModified = child.lastModified()
        val extension = if (child.isFile) FileUtils.extension(child).lowercase(Locale.ROOT) else ""
        list.add(WorkspaceEntry(name, relativePath, directory, size, lastModified, extension))
    }
    val mapper = ListMapper(10)
    return ListUtils.sorted(list, ComparatorAdapter(19, mapper))
}

suspend fun writeTextFile(storage: CallSignaling, rootId: String, path: String, content: String): Any? {
    // Content longer than 4194304 characters is refused before anything is resolved or written;
    // exactly 4194304 passes.
    if (content.length > 4194304) {
        IllegalStateReporter.reject(StringUtils.surround(content.length, "\u5185\u5bb9\u8fc7\u957f\uff08", " \u5b57\u7b26\uff0c\u4e0a\u9650 4194304\uff09"))
        return null
    }
    val file = storage.resolve(rootId, path, true)
    // An existing directory at the path is refused; otherwise any missing parent folders are
    // created first.
    if (!file.isDirectory) {
        val parentFile = file.parentFile
        parentFile?.mkdirs()
        val parent = file.parentFile
        // For a target a.txt, the text first goes to .a.txt.tmp- followed by System.nanoTime() in
        // the same folder, so the target is replaced in one step.
        val tempName = "." + file.name + ".tmp-" + System.nanoTime()
        // Write to a temporary sibling first, then move it over the target
        val temp = File(parent, tempName)
        try {
            FileUtils.writeText(temp, content, or0.b)
            // renameTo's result is platform dependent, and it may fail when the target exists; the
            // copy with overwrite true is the fallback.
            if (!temp.renameTo(file)) {
                FileUtils.copy(temp, file, true)
            }
        } finally {
            // Removes the temp file after a failed write or after a copy. After a successful
            // rename the temp file is already gone, and delete just returns false.
            temp.delete()
        }
        return Unit
    }
    val shown = storage.displayPath(rootId, path)
    IllegalStateReporter.reject(StringUtils.concat("\u76ee\u6807\u662f\u76ee\u5f55\uff1a", shown))
    return null
}

/**
 * The rename runs on the files of the view model's controller, under a guard with a fixed failure
 * label.
 */
suspend fun renameFile(viewModel: ToolViewModel, path: String, newName: String, rootId: String): Any? {
    val controller = viewModel.controller
    val storage = controller.files
    return CallSignaling.runGuarded(
        "\u91cd\u547d\u540d\u5931\u8d25",
        BreakpointFileOperation(rootId, storage, path, newName, null)
    )
}

/** The text of the file at [path] in the workspace [rootId]; a folder is refused. */
fun readTextFile(storage: CallSignaling, rootId: String, path: String): String {
    val file = storage.resolve(rootId, path, false)
    // check throws IllegalStateException with the displayed path when the entry is missing or is a
    // folder.
    check(file.isFile) { "不是文件：" + storage.displayPath(rootId, path) }
    return file.readText(or0.b)
}

/** Deletes the entry at [path] of the workspace [rootId] (BreakpointFileOperation's kind 3). */
suspend fun deleteFile(storage: CallSignaling, rootId: String, path: String): Any? =
    CallSignaling.runGuarded("删除失败", BreakpointFileOperation(3, null, null, storage, path, rootId))

/** Makes the folder [path] in the workspace [rootId]; one that exists is refused. */
fun makeDirectory(storage: CallSignaling, rootId: String, path: String): Any? {
    val dir = storage.resolve(rootId, path, true)
    check(!dir.exists()) { "目标已存在：" + storage.displayPath(rootId, path) }
    // mkdirs also makes missing parents and returns false if any folder could not be created.
    check(dir.mkdirs()) { "无法创建文件夹：" + storage.displayPath(rootId, path) }
    return Unit
}

/**
 * The R8 suspend lambda class the functions above were cut from, on a workspace's files. ViewActionTask
 * builds its [kind] 9, the rename of a workspace entry: the view model, the workspace, the entry's path
 * and the new name. LoadWorkspaceCoroutine builds kinds 2 (read a file) and 7 (list a folder) on the
 * workspaces' files, the workspace and the path; the explorer and the editor build 3 (delete), 6 (make a
 * folder) and 8 (write a file, with its text).
 */
open class SuspendWorkflowTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) {
    /**
     * Five-argument form; fourth is set to null.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Any?, kind: Int) : this(first, second, third, null, continuation, kind)

    /**
     * The casts match each helper's parameters, so a task built with mismatched argument types
     * throws ClassCastException. An unknown kind throws IllegalArgumentException.
     */
    suspend fun invoke(): Any? = when (kind) {
        2 -> readTextFile(first as CallSignaling, second as String, third as String)
        3 -> deleteFile(first as CallSignaling, second as String, third as String)
        6 -> makeDirectory(first as CallSignaling, second as String, third as String)
        7 -> listDirectory(first as CallSignaling, second as String, third as String)
        8 -> writeTextFile(first as CallSignaling, second as String, third as String, fourth as String)
        9 -> renameFile(first as ToolViewModel, third as String, fourth as String, second as String)
        else -> throw IllegalArgumentException("SuspendWorkflowTask kind $kind")
    }
}

// LoadWorkspaceCoroutine's names for its kinds 2 and 7
typealias ReadFileAction = SuspendWorkflowTask
typealias ReadDirectoryAction = SuspendWorkflowTask
