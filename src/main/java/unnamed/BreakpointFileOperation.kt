/*
 * Runs one of five suspend operations chosen by kind, casting the untyped constructor slots to the
 * types that kind expects. Kind 0 removes a debugger breakpoint, kinds 1 and 2 pass a request to a
 * RoomDao, kind 3 deletes a workspace path, and any other kind renames one. The secondary
 * constructor fills the slots in the order the rename branch reads them.
 */
package unnamed

import java.io.File

/**
 * 按 kind 执行对应的挂起操作，各参数的含义随 kind 而定。
 */
class BreakpointFileOperation(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?) {
    /** The rename (the else kind) as SuspendWorkflowTask.kt's renameFile builds it: workspace, files, path, new name. */
    constructor(workspaceId: String, signaling: CallSignaling, path: String, newName: String, continuation: Any?) :
        this(4, newName, signaling, workspaceId, path, continuation)

    suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val breakpointId = fifth as String
                val browser = second as BrowserController
                val breakpoints = third as BreakpointManager
                val spec = fourth as BreakpointSpec
                // The manager's token picks the browser session whose debugger holds the
                // breakpoint. Both outcomes return an empty list, and only the flag and message
                // differ.
                val token = breakpoints.acquireToken(browser, spec)
                val removed = browser.session(token).debugger.removeBreakpoint(breakpointId)
                return if (removed) BreakpointResult(true, "breakpoint removed: $breakpointId", emptyList<Any>())
                else BreakpointResult(false, "breakpoint not found: $breakpointId", emptyList<Any>())
            }
            1 -> {
                val dao = first as RoomDao
                // Kinds 1 and 2 read the same types from different slots, so a caller must place
                // each argument where its own kind reads it.
                val name = fifth as String
                val request = second as EntityRequest
                val options = third as FileOpOptions
                val context = fourth as FileContext
                dao.execute(name, request, options, context)
                return Unit
            }
            2 -> {
                val dao = first as RoomDao
                val request = second as EntityRequest
                val lane = third as LaneSession
                val context = fourth as FileContext
                val options = fifth as FileOpOptions
                dao.executeInLane(request, lane, context, options)
                return Unit
            }
            3 -> {
                val workspaceId = fifth as String
                val signaling = third as CallSignaling
                val path = fourth as String
                val file = signaling.resolvePath(workspaceId, path, false) as File
                // Canonical paths are compared so that a path spelled with "." or ".." segments
                // still counts as the workspace root when it resolves there.
                val canonical = file.canonicalFile
                if (ObjectUtils.areEqual(canonical, (signaling.workspaceRoot(workspaceId) as File).canonicalFile)) {
                    CoroutineErrors.illegalState("不能通过此接口删除工作区根目录")
                    return null
                }
                // Deleting a directory returns Unit without checking the result. For a plain file,
                // the result of delete() decides between Unit and the error.
                if (file.isDirectory) {
                    FileUtils.deleteRecursively(file)
                    return Unit
                }
                if (file.delete()) return Unit
                CoroutineErrors.illegalState("删除文件失败")
                return null
            }
            else -> {
                // The name is trimmed before it is checked, so " b.txt " becomes "b.txt". Slashes
                // and backslashes are refused, which keeps the target in the file's own directory.
                val newName = StringUtils2.trim(first as String).toString()
                if (StringUtils2.isBlank(newName) || StringUtils2.contains(newName, '/') || StringUtils2.contains(newName, '\\')) {
                    CoroutineErrors.illegalArgument("新名称不合法")
                    return null
                }
                val signaling = second as CallSignaling
                val workspaceId = third as String
                val path = fourth as String
                val file = signaling.resolvePath(workspaceId, path, false) as File
                // An existing target is reported and left in place rather than overwritten.
                val target = File(file.parentFile, newName)
                if (target.exists()) {
                    IllegalStateReporter.report(DurationFormat.concat("目标已存在：", newName))
                    return null
                }
                if (file.renameTo(target)) return Unit
                CoroutineErrors.illegalState("重命名失败")
                return null
            }
        }
    }
}
