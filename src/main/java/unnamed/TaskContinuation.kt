/*
 * Packs many small coroutine bodies into one suspend function value. Each instance carries up to
 * four untyped slot values and a caseIndex, and invoke dispatches on that index to one private
 * body. That body casts the slots back to the types it expects, so callers must put each value in
 * the slot that body reads or the casts throw ClassCastException. The bodies cover terminal, local
 * web server, browser, workflow, signing, workspace build and file editing work. Cases 3, 4, 6, 7
 * and 12 use the argument p1, as a producer or as the running CoroutineScope, and some bodies
 * build further instances, as awaitWorkflowEnd does with case 10.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.meltador.taixu.R
import top.meltador.taixu.core.datastore.SettingsStore
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import top.meltador.taixu.runtime.browser.BrowserEvent
import top.meltador.taixu.runtime.browser.BrowserSessionToken

/**
 * Coroutine block whose body is selected by [caseIndex]; the slots hold the values the block works on.
 */
class TaskContinuation(
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Fills slot0 and slot1 with null, for bodies that read only slot2 and slot3.
     */
    constructor(slot2: Any?, slot3: Any?, caseIndex: Int) : this(null, null, slot2, slot3, caseIndex)

    /**
     * Leaves only slot0 null.
     */
    constructor(slot1: Any?, slot2: Any?, slot3: Any?, caseIndex: Int) : this(null, slot1, slot2, slot3, caseIndex)

    // As UiActionRunner and ViewActionTask call it, with the (unused) completion before the kind.
    constructor(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, completion: Any?, caseIndex: Int) :
        this(slot0, slot1, slot2, slot3, caseIndex)

    /**
     * Builds the case 4 queue loop, with the worker placed in slot3 where processQueue reads it.
     */
    constructor(worker: RequestQueueWorker) : this(null, null, null, worker, 4)

    /**
     * Any caseIndex outside 0 to 17 falls to replaceText. p1 is cast only by the cases that read
     * it, and the other cases ignore it.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> scrollToLatest()
            1 -> closeSession()
            2 -> handleNodeInput()
            3 -> loadInto(p1 as cl5)
            4 -> processQueue(p1 as CoroutineScope)
            5 -> respondStatus()
            6 -> handleRequest(p1 as CoroutineScope)
            7 -> streamWorkflow(p1 as CoroutineScope)
            8 -> emitPageChanged()
            9 -> showErrorSnackbar()
            10 -> saveFinalState()
            11 -> awaitWorkflowEnd()
            12 -> observeWorkflow(p1 as CoroutineScope)
            13 -> saveSigningSelection()
            14 -> deleteSigningProfile()
            15 -> createSigning()
            16 -> importSigning()
            17 -> buildWorkspace()
            else -> replaceText()
        }
    }

    private suspend fun scrollToLatest(): Any? {
        val items = this.slot2 as cs4<Any?>
        // Returns early when the flag in slot1 is false or the item list in slot2 is empty, so
        // slot3 becomes true only when there are items to scroll to.
        if (!((this.slot1 as cs4<Any?>).value as Boolean) || (items.value as List<*>).isEmpty()) {
            return Unit
        }
        (this.slot3 as cs4<Any?>).value = true
        // Wait for the next frame so the new items are laid out before scrolling.
        vu2.r(coroutineContext).a(FrameWaitLambda(15))
        // The list is read again after the frame wait. With 3 items lastIndex is 2 and the scroll
        // targets index 2; if the list is empty by then, lastIndex is -1 and no scroll is issued.
        val lastIndex = (items.value as List<*>).lastIndex
        if (lastIndex >= 0) {
            j04.j(this.slot0 as j04, lastIndex)
        }
        return Unit
    }

    private suspend fun closeSession(): Any? {
        val viewModel = this.slot2 as TerminalViewModel
        val sessionId = this.slot3 as String
        // runCatching turns a failing closeSession into a failed Result, so the slot1 callback
        // runs in both cases and gets true only on success. An exception without a message falls
        // back to the string resource.
        val result = runCatching { viewModel.sessionManager.closeSession(sessionId) }
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.errorMessage.value = error.message ?: viewModel.context.getString(R.string.terminal_error_close_session)
        }
        (this.slot1 as CloseSessionCallback).invoke(result.isSuccess)
        return Unit
    }

    private suspend fun handleNodeInput(): Any? {
        val node = this.slot0 as wp7
        val state = this.slot1 as ks7
        val p0 = node.p0
        val request = this.slot2 as yf5
        val target = this.slot3 as a47
        val callback = rp7(node, 11)
        // Passes the request in slot2 to yl7.e, together with objects built from the node's p0,
        // the state in slot1 and the target in slot3.
        yl7.e(request, ls7(p0, state, null), do7(target, state, callback, 5))
        return Unit
    }

    private suspend fun loadInto(producer: cl5): Any? {
        // The block runs on Dispatchers.IO with the string in slot2 and the Context in slot3, and
        // its result is written into the producer passed as p1 once the block returns.
        producer.value = withContext(Dispatchers.IO, BackgroundLoadBlock(this.slot2 as String, this.slot3 as Context, null))
        return Unit
    }

    private suspend fun processQueue(scope: CoroutineScope): Any? {
        val worker = this.slot3 as RequestQueueWorker
        try {
            // Suspends on channel.receive until a request arrives. target is read again on each
            // pass, so a changed worker.target applies to the next request.
            while (scope.coroutineContext.isActive) {
                val target = worker.target
                val request = worker.channel.receive()
                worker.process(target, request)
            }
        } finally {
            // The finally block runs on normal exit, on cancellation and when process throws, so
            // worker.job is cleared once this loop ends.
            worker.job = null
        }
        return Unit
    }

    private suspend fun respondStatus(): Any? {
        val exchange = this.slot3 as WebExchange
        val server = this.slot2 as LocalWebServer
        // Stops here when handlePreflight reports the exchange as a preflight request or authorize
        // rejects it.
        if (LocalWebServer.handlePreflight(exchange) || !server.authorize(exchange)) {
            return Unit
        }
        // first() takes only the current model list instead of observing later changes.
        val models = server.modelRepository.observeModels().first()
        // A failed refresh still answers with the phrases that are stored.
        try {
            server.quickPhraseRepository.refresh()
        } catch (ignored: Throwable) {
        }
        // A failure while reading phrases yields an empty list. Otherwise only enabled phrases are
        // kept, ordered by OrderComparator(3).
        val phrases = runCatching {
            server.quickPhraseRepository.getAll().filter { it.enabled }.sortedWith(OrderComparator(3))
        }.getOrDefault(emptyList())
        val body = ml(1)
        body.f(ki3.a(true), "authenticated")
        co0.k0(body, "appName", "\u592a\u589f\u667a\u67a2")
        co0.k0(body, "version", "1.0")
        co0.l0(body, "models", JsonArrayFiller(models, 11))
        co0.l0(body, "quickPhrases", JsonArrayFiller(phrases, 12))
        // The workspace object nests two entries, workspace and root, and s5.i builds each from
        // the same path under a different key.
        val workspace = LinkedHashMap<String, ji3>()
        val workspaceEntry = LinkedHashMap<String, ji3>()
        s5.i("/workspace", "rootPath", workspaceEntry)
        workspace["workspace"] = aj3(workspaceEntry)
        val rootEntry = LinkedHashMap<String, ji3>()
        s5.i("/workspace", "path", rootEntry)
        workspace["root"] = aj3(rootEntry)
        body.f(aj3(workspace), "workspace")
        LocalWebServer.respond(exchange, 200, body.b())
        return Unit
    }

    private suspend fun handleRequest(scope: CoroutineScope): Any? {
        val exchange = this.slot3 as WebExchange
        // Runs the request handler from slot1 with the given scope.
        try {
            (this.slot1 as suspend (CoroutineScope) -> Any?).invoke(scope)
        } catch (e: CancellationException) {
            // CancellationException is rethrown so that cancellation still propagates instead of
            // being logged and answered with a 500.
            throw e
        } catch (e: Throwable) {
            (this.slot2 as LocalWebServer).logger.error(
                "\u592a\u589f\u667a\u67a2 Web \u8bf7\u6c42\u5904\u7406\u5931\u8d25\uff1a" + exchange.request.path, e
            )
            // The 500 is written only when no response has gone out yet. A failure while sending
            // it is swallowed, so the handler's error stays the one that was logged.
            if (!exchange.responseSent) {
                try {
                    LocalWebServer.respond(
                        exchange, 500,
                        LocalWebServer.errorBody(e.message ?: "\u8bf7\u6c42\u5904\u7406\u5931\u8d25")
                    )
                } catch (ignored: Throwable) {
                }
            }
        } finally {
            try {
                // Closing happens in finally, so the exchange is closed after success, failure and
                // cancellation alike.
                exchange.close()
            } catch (ignored: Throwable) {
            }
        }
        return Unit
    }

    private suspend fun streamWorkflow(scope: CoroutineScope): Any? {
        val progressRef = nv5()
        val completionRef = nv5()
        val server = this.slot1 as LocalWebServer
        val service = server.workflowService
        val workflowId = this.slot2 as String
        val engine = service.engine
        val runState = engine.runStates.stateOf(workflowId)
        val monitor = engine.monitor
        // Combines the run state, the monitor's outputs and statuses, and the stored history for
        // this workflow id into one snapshot flow through WorkflowSnapshotCombiner.
        val updates = combine(
            runState, monitor.outputs, monitor.statuses, service.history.observe(workflowId),
            WorkflowSnapshotCombiner(workflowId, service, null)
        )
        // The collector gets two fresh nv5 holders, the server, the string in slot3, the workflow
        // id and the scope. The call suspends until the combined flow ends or the collecting
        // coroutine is cancelled.
        updates.collect(WorkflowStreamCollector(progressRef, completionRef, server, this.slot3 as String, workflowId, scope))
        return Unit
    }

    private suspend fun emitPageChanged(): Any? {
        val events = this.slot0 as BrowserEventBus
        val token = (this.slot1 as BrowserSessionToken).value
        val url = this.slot2 as String?
        val title = (this.slot3 as WebView).title
        // A null URL or a null page title is sent as an empty string, so PageChanged carries no
        // null text.
        events.emit(BrowserEvent.PageChanged(token, url ?: "", title ?: ""))
        return Unit
    }

    private suspend fun showErrorSnackbar(): Any? {
        // Shows the message held in slot1 through the b method of slot2 and then clears
        // errorMessage. A null message does nothing.
        val message = (this.slot1 as cs4<Any?>).value as String?
        if (message != null) {
            val viewModel = this.slot3 as WorkflowViewModel
            (this.slot2 as h47).b(message)
            viewModel.errorMessage.value = null
        }
        return Unit
    }

    private suspend fun saveFinalState(): Any? {
        val viewModel = this.slot3 as WorkflowViewModel
        // Prefers the state that awaitWorkflowEnd stored in slot1. That holder stays empty when
        // the wait ended before a match, and only then is the execution's current state read.
        var state = (this.slot1 as rv5).e as WorkflowRuntimeState?
        if (state == null) {
            state = ((this.slot2 as WorkflowExecution).state as StateFlow<WorkflowRuntimeState>).value
            // A run that ended without reaching a final status was closed together with its page.
            if (!WorkflowViewModel.finishedStatuses.contains(state.status)) {
                state = state.copy(
                    status = WorkflowRunStatus.CANCELLED,
                    finishedAt = System.currentTimeMillis(),
                    error = "\u6267\u884c\u9875\u9762\u5df2\u5173\u95ed\uff0c\u5de5\u4f5c\u6d41\u5df2\u53d6\u6d88"
                )
            }
        }
        // A failed save becomes an errorMessage instead of an exception, and the Result itself is
        // returned to the caller.
        val result = runCatching { viewModel.runHistory.save(state) }
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.errorMessage.value = "\u8fd0\u884c\u5386\u53f2\u4fdd\u5b58\u5931\u8d25\uff1a" +
                (error.message ?: "\u5b58\u50a8\u4e0d\u53ef\u7528")
        }
        return result
    }

    private suspend fun awaitWorkflowEnd(): Any? {
        val viewModel = this.slot3 as WorkflowViewModel
        val execution = this.slot2 as WorkflowExecution
        val lastState = rv5()
        try {
            // Suspends until a state satisfies StateMatchPredicate(2, null, 1) and keeps that
            // state in lastState.
            lastState.e = (execution.state as StateFlow<WorkflowRuntimeState>).first(StateMatchPredicate(2, null, 1))
        } finally {
            // Runs the case 10 body under NonCancellable, so the run is saved even when this
            // coroutine is cancelled during the wait. In that case lastState is still empty and
            // saveFinalState falls back to the current state.
            withContext(NonCancellable, TaskContinuation(lastState, execution, viewModel, 10))
        }
        return Unit
    }

    private suspend fun observeWorkflow(scope: CoroutineScope): Nothing {
        val viewModel = this.slot2 as WorkflowViewModel
        val execution = this.slot1 as WorkflowExecution
        // Starts WorkflowStartBlock as a child of scope, then collects the state flow. A StateFlow
        // never completes, which is why this body returns Nothing.
        scope.launch(block = WorkflowStartBlock(execution, viewModel, null, 3))
        val definition = this.slot3 as WorkflowDefinition
        (execution.state as StateFlow<WorkflowRuntimeState>).collect(WorkflowStateCollector(17, viewModel, definition))
    }

    private suspend fun saveSigningSelection(): Any? {
        val value = this.slot2 as String
        val settings = this.slot1 as SigningSettingsViewModel
        val repository = settings.signingRepository
        // The SigningSlot ordinal picks the data store key that receives the value from slot2:
        // ordinal 0 writes primarySigningKey and ordinal 1 writes secondarySigningKey.
        when ((this.slot0 as SigningSlot).ordinal) {
            0 -> {
                val store = repository.dataStore
                store.putString(store.primarySigningKey, value)
            }
            1 -> {
                val store = repository.dataStore
                store.putString(store.secondarySigningKey, value)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // refresh runs after the write has completed and before the slot3 callback is invoked.
        settings.refresh()
        (this.slot3 as () -> Unit).invoke()
        return Unit
    }

    private suspend fun deleteSigningProfile(): Any? {
        val id = this.slot3 as String
        val manager = this.slot2 as SigningManager
        val profiles = manager.signingRepository.dataStore.signingProfiles.first()
        // An unknown id returns OpFailure before anything is changed.
        val profile = profiles.firstOrNull { it.id == id }
            ?: return OpFailure(OpError(OpErrorKind.IO, "\u7b7e\u540d\u4e0d\u5b58\u5728\u6216\u5df2\u5220\u9664", null))
        val repository = manager.signingRepository
        // The profile list is saved without the matching entry first. Then the keystore under
        // workshop/keystores and its copy in the current workspace are deleted by file name.
        repository.dataStore.saveSigningProfiles(profiles.filter { it.id != id })
        File(File(manager.paths.filesDir, "workshop/keystores"), profile.keystoreFileName).delete()
        val workspaceCopy = File(
            manager.workspaceDir((manager.settings as SettingsStore).currentWorkspace.value),
            profile.keystoreFileName
        )
        try {
            workspaceCopy.delete()
        } catch (ignored: Throwable) {
        }
        return OpSuccess(Unit)
    }

    private suspend fun createSigning(): Any? {
        val form = this.slot1 as NewSigningForm
        val name = form.name
        val viewModel = this.slot0 as SigningViewModel
        val busy = viewModel.busy
        // busy is set before the IO work starts and cleared after it ends.
        busy.value = true
        val manager = viewModel.signingManager
        val result = withContext(
            Dispatchers.IO,
            CreateKeystoreBlock(
                name, form.keyAlias, form.storePassword, form.keyPassword, manager,
                form.validityYears, form.subject, null
            )
        ) as OpResult
        val error = result.errorOrNull()?.message
        // The status shows the error text, or on success a message with the trimmed name.
        viewModel.statusMessage.value = error ?: ("\u7b7e\u540d\u521b\u5efa\u6210\u529f\uff1a" + name.trim())
        busy.value = false
        // On success the done callback in slot2 runs, and on failure slot3 receives the message. A
        // failure whose message is null invokes neither callback.
        if (result is OpSuccess) {
            (this.slot2 as SigningDoneCallback).invoke()
        } else if (error != null) {
            (this.slot3 as (String) -> Unit).invoke(error)
        }
        return Unit
    }

    /**
     * Follows the same steps as createSigning, but runs ImportKeystoreBlock with the source path
     * from the import form.
     */
    private suspend fun importSigning(): Any? {
        val form = this.slot1 as ImportSigningForm
        val name = form.name
        val viewModel = this.slot0 as SigningViewModel
        val busy = viewModel.busy
        busy.value = true
        val manager = viewModel.signingManager
        val result = withContext(
            Dispatchers.IO,
            ImportKeystoreBlock(name, form.storePassword, manager, form.keyAlias, form.keyPassword, form.sourcePath, null)
        ) as OpResult
        val error = result.errorOrNull()?.message
        viewModel.statusMessage.value = error ?: ("\u7b7e\u540d\u5bfc\u5165\u6210\u529f\uff1a" + name.trim())
        busy.value = false
        if (result is OpSuccess) {
            (this.slot2 as SigningDoneCallback).invoke()
        } else if (error != null) {
            (this.slot3 as (String) -> Unit).invoke(error)
        }
        return Unit
    }

    private suspend fun buildWorkspace(): Any? {
        val nr = this.slot1 as ProjectEntity
        val projectId = nr.id
        val dq = this.slot0 as HomeScreenStore
        try {
            val nv = nv5()
            // Collects the build flow for the project in slot1 and hands each emitted status to
            // BuildStatusCollector.
            val ph = dq.builder.build(nr, this.slot2 as BuildPipe, this.slot3 as WorkspacePreparation)
            val oh = BuildStatusCollector(nv, dq, nr, 6)
            ph.collect(oh)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a build failure.
            throw e
        } catch (e: Exception) {
            val string9 = dq.context.getString(R.string.workspace_build_interrupted)
            val e12 = e.message ?: dq.context.getString(R.string.workspace_build_exception)
            // Publishes a failed status that carries the interruption text and the error message.
            // The same message is recorded in buildLog and sent as BuildFailedEvent through
            // tryEmit, which does not suspend.
            val status = StatusUpdate(string9, 0.0f, false, false, e12, null, null, null, null, null, null, 0, null, null, 16354)
            dq.buildState.value = ProjectBuildStatus(nr, status)
            // status.message holds e12 here. The extra fallback only covers a null message.
            val e2 = status.message ?: dq.context.getString(R.string.workspace_unknown_exception)
            dq.buildLog.recordFailure(projectId, e2)
            dq.events.flow.tryEmit(BuildFailedEvent(projectId, nr.name, e2))
        } finally {
            // Clears the task tracker entry and buildJob after success, failure and cancellation
            // alike.
            dq.taskTracker.finish("workspace-build")
            dq.buildJob = null
        }
        return Unit
    }

    private suspend fun replaceText(): Any? {
        val oldText = this.slot0 as String
        val path = this.slot2 as String
        val tools = this.slot1 as WorkspaceFileTools
        // A rejected check, a missing file or a write error all end in WorkspaceFileTools.failure
        // instead of escaping from this body.
        return try {
            // An empty oldText is rejected, because indexOf would match it at position 0 of any
            // file.
            require(oldText.length > 0) { "oldText \u4e0d\u80fd\u4e3a\u7a7a" }
            val file = tools.resolve(path)
            check(file.isFile) { "\u4e0d\u662f\u6587\u4ef6\uff1a" + WorkspaceFileTools.displayPath(path) }
            // Files larger than 1048576 bytes are refused before the whole file is read into
            // memory.
            check(file.length() <= 1048576L) {
                "\u6587\u4ef6\u8fc7\u5927\uff08" + file.length() +
                    " \u5b57\u8282\uff0c\u4e0a\u9650 1048576\uff09\uff0c\u8bf7\u4f7f\u7528 base \u7684\u6d41\u5f0f\u6587\u672c\u5de5\u5177\u8fdb\u884c\u5b9a\u70b9\u4fee\u6539"
            }
            val content = file.readText(Charsets.UTF_8)
            val index = content.indexOf(oldText)
            check(index >= 0) { "oldText \u672a\u627e\u5230" }
            // The replacement is applied only when the old text occurs exactly once.
            check(index == content.lastIndexOf(oldText)) {
                "oldText \u5339\u914d\u591a\u5904\uff0c\u8bf7\u63d0\u4f9b\u66f4\u7cbe\u786e\u7684\u4e0a\u4e0b\u6587"
            }
            // For content "a=1;b=2" and oldText "b=2", index is 4 and characters 4 to 7 are
            // replaced by the text in slot3.
            val updated = content.replaceRange(index, oldText.length + index, this.slot3 as String)
            val error = (tools.writeText(path, updated) as OpResult).errorOrNull()
            if (error != null) {
                // A write error is rethrown so that the catch below builds the failure, using the
                // error's cause when one is present.
                throw error.cause ?: IllegalStateException(error.message)
            }
            OpSuccess(Unit)
        } catch (e: Throwable) {
            WorkspaceFileTools.failure(path, e)
        }
    }
}
