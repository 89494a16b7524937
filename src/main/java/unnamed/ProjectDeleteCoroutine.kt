/*
 * Runs two suspending project operations on a RepoManager as a coroutine state machine. The
 * constructor overload chosen fixes caseIndex, and create builds a fresh instance of the same kind
 * for each start. invokeSuspend records label before each call to manager.projects.find, m31.K or
 * the removal hook, so that a resumption continues from the step that suspended. The delete path
 * turns every failure into a FailureResult, while the sdcard check returns a Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 项目协程体：caseIndex 为 0 时删除项目，为 1 时判断项目目录是否位于 sdcard 目录之内。
 */
class ProjectDeleteCoroutine : ei7, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resumption point: 0 before the start, 1 while waiting on find, 2 while waiting on m31.K, and
     * 3 while waiting on the removal hook (3 is used only by the delete path).
     */
    var label: Int = 0
    val caseIndex: Int
    val projectName: String
    val manager: RepoManager

    /**
     * Putting projectName first selects the sdcard-check branch.
     */
    constructor(projectName: String, manager: RepoManager, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.caseIndex = 1
        this.projectName = projectName
        this.manager = manager
    }

    /**
     * Putting manager first selects the delete branch.
     */
    constructor(manager: RepoManager, projectName: String, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.caseIndex = 0
        this.manager = manager
        this.projectName = projectName
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> ProjectDeleteCoroutine(manager, projectName, completion as Continuation<Any?>)
            else -> ProjectDeleteCoroutine(projectName, manager, completion as Continuation<Any?>)
        } as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                (create(p1, p2) as ProjectDeleteCoroutine).invokeSuspend(Result.success(Unit))
            }
            else -> {
                (create(p1, p2) as ProjectDeleteCoroutine).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                // A label outside 0..3 means the machine was resumed without being started.
                if (label !in 0..3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    // At the start, a failed input result is rethrown before any work runs.
                    result.getOrThrow()
                }
                try {
                    if (label == 0 || label == 1) {
                        val existing: Any?
                        if (label == 0) {
                            // The name is validated before any lookup or file work; an invalid
                            // name ends in a FailureResult through the outer catch.
                            if (!RepoManager.isValidName(projectName)) {
                                throw IllegalArgumentException("项目名称无效")
                            }
                            // label is set before the call, so a suspended find resumes in the
                            // label 1 path with the record as its result.
                            label = 1
                            existing = manager.projects.find(projectName, this)
                            if (existing === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            existing = result.getOrThrow()
                        }
                        // A missing record throws here and is reported as a FailureResult, not as
                        // a thrown exception.
                        val record = existing as ProjectRecord?
                            ?: throw IllegalStateException("项目不存在：$projectName")
                        val dir = File(record.path)
                        // Only a managed record whose directory exists goes to i55.r. The marker
                        // file is written only for a directory that is not managed.
                        if (record.isManaged && dir.exists()) {
                            i55.r(dir)
                        } else if (dir.isDirectory) {
                            // 不删除目录时只留下解除关联标记
                            pf2.o0(
                                File(dir, ".taixu-unlinked-project"),
                                "unlinkedAt=" + System.currentTimeMillis() + "\n",
                            )
                        }
                        // The database step runs ProjectQueryLambda for this name against the
                        // projects database through m31.K.
                        label = 2
                        val deleted = m31.K(
                            this,
                            ProjectQueryLambda(projectName, 23),
                            manager.projects.dao.database,
                            false,
                            true,
                        )
                        if (deleted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 2) {
                        // Resuming at label 2 rethrows a failure from the database step, which the
                        // outer catch turns into a FailureResult.
                        result.getOrThrow()
                    }
                    // 删除后的回调失败不影响删除结果
                    if (label == 3) {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                        }
                    } else {
                        try {
                            // With no hook registered, the machine skips straight to the success
                            // result.
                            val hook = manager.removalHook.get() as ProjectRemovalHook?
                            if (hook != null) {
                                label = 3
                                if (hook.onProjectDeleted(projectName, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    SuccessResult(Unit)
                } catch (e: Throwable) {
                    // Every throwable from any step maps to an IO ErrorInfo, using a fixed message
                    // when the exception has none.
                    FailureResult(ErrorInfo(ErrorKind.IO, e.message ?: "删除项目失败", e))
                }
            }
            else -> {
                val existing: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A project named exactly "sdcard" counts as inside without a lookup.
                        if (projectName == "sdcard") {
                            return true
                        }
                        label = 1
                        existing = manager.projects.find(projectName, this)
                        if (existing === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        existing = result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val path = (existing as ProjectRecord?)?.path
                if (path != null) {
                    // Canonical paths are compared, and each falls back to its raw or absolute
                    // form if canonicalization throws.
                    val realPath = runCatching { File(path).canonicalPath }.getOrDefault(path)
                    val rootPath = runCatching { RepoManager.sdcardRoot.canonicalPath }
                        .getOrDefault(RepoManager.sdcardRoot.absolutePath)
                    // Requiring the separator keeps sibling names out: with a root of /a/b, the
                    // path /a/b/p matches but /a/bp does not.
                    return realPath == rootPath || realPath.startsWith(rootPath + File.separator)
                }
                // An unknown project, or a record without a path, counts as outside.
                false
            }
        }
    }
}
