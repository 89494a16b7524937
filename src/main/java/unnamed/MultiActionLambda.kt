/*
 * Packs sixteen unrelated one-argument callbacks into one Function1 class, and invoke picks one by
 * caseIndex. Four untyped slots hold the values each callback captured, and p1 carries the
 * per-call input. Every branch casts the slots back to the types it expects, so the constructor
 * overload, the argument order and caseIndex must match or the cast throws a ClassCastException.
 * The branches cover text-field token deletion, list registration, environment-variable and key
 * import, a tools-table SQL update, delegation to Ktor server and pre-compressed file helpers, and
 * starting a workflow run with its HUD.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ServerConfigBuilder
import unnamed.EmbeddedServerKt
import io.ktor.server.http.content.CompressedFileType
import unnamed.PreCompressedKt
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.EnvironmentVariable
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import top.meltador.taixu.ui.workflow.hud.WorkflowHudService

/**
 * Most branches return Unit. Branch 3 returns a SetEntryDisposable, branch 6 returns the l31.D0
 * result or null, and branches 4, 5 and 10 return whatever their delegate returns.
 */
class MultiActionLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    val caseIndex: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, caseIndex: Int) {
        // This overload takes fourth before third, so a positional caller swaps those two
        // arguments compared with the other constructor. Both overloads still store them in the
        // same fields.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * The Function1 type on fourth only tells this overload apart from the other one; the stored
     * field stays untyped.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: kotlin.jvm.functions.Function1<Any?, Any?>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val owner = first as hr
                val endState = second as ts
                val callback = fourth as kotlin.jvm.functions.Function1<Any?, Any?>?
                val changed = third as nv5
                val scope = p1 as rs
                ml2.a0(scope, owner.c)
                val current = scope.e
                val clamped = owner.b(current.value)
                // owner.b maps the current scope value. Only when its result differs are owner.c.U
                // and endState.U overwritten and scope.a() called. The callback runs in both
                // branches, after any write.
                if (clamped != current.value) {
                    owner.c.U.value = clamped
                    endState.U.value = clamped
                    callback?.invoke(owner)
                    scope.a()
                    changed.e = true
                } else {
                    callback?.invoke(owner)
                }
                Unit
            }
            1 -> {
                val tokens = first as List<*>
                val previousText = second as String
                val onTextChange = fourth as kotlin.jvm.functions.Function1<Any?, Any?>
                val textState = third as cs4<Any?>
                var newValue = p1 as ws7
                // 删除字符时，若光标落在某个标记（含其后空白）内，则整体删除该标记
                if (newValue.a.U.length < (textState.value as ws7).a.U.length) {
                    val oldText = (textState.value as ws7).a.U
                    // The cursor is the upper 32 bits of the packed newValue.b; for example, (7L
                    // shl 32) or 9L yields a cursor of 7.
                    val cursor = (newValue.b shr 32).toInt()
                    // The token alternation is wrapped in a group and followed by \s*, so
                    // whitespace after a token is deleted along with it.
                    val pattern = "(" + lo0.x(tokens).d() + ")\\s*"
                    var replacement: ws7? = null
                    val matches = bs2(sx5.c(sx5(pattern), oldText))
                    while (matches.hasNext()) {
                        val range = (matches.next() as de4).b()
                        val start = range.e
                        // range.U is treated as inclusive, so one is added to get an exclusive end
                        // for substring.
                        val end = range.U + 1
                        // A match is kept only when start <= cursor < end. For example, in the old
                        // text "a @x b" with match "@x " (start 2, U 4, end 5), a cursor of 3 is
                        // kept and the result is "a b" with the caret at 2.
                        if (cursor >= end || start > cursor) {
                            continue
                        }
                        val length = oldText.length
                        // end is capped at the text length, so a match that reaches the end cannot
                        // overrun substring.
                        val remaining = oldText.substring(0, start) + oldText.substring(if (end > length) length else end)
                        var caret = range.e
                        if (caret > remaining.length) {
                            caret = remaining.length
                        }
                        // The replacement collapses the selection to a single caret at the match
                        // start, capped to the shortened text.
                        replacement = ws7(remaining, ml2.d(caret, caret), 4)
                        // Only the first match that contains the cursor is removed.
                        break
                    }
                    if (replacement != null) {
                        newValue = replacement
                    }
                }
                val text = newValue.a
                // The state is always updated, but onTextChange fires only when the text differs
                // from previousText, so cursor-only moves do not report a change.
                textState.value = newValue
                if (text.U != previousText) {
                    onTextChange.invoke(text.U)
                }
                Unit
            }
            2 -> {
                val items = first as List<*>
                val selected = second as Set<*>
                val callback = fourth as kotlin.jvm.functions.Function1<Any?, Any?>
                val secondCallback = third as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val scope = p1 as wz3
                val size = items.size
                val key = ListIndexLambda(items, 5)
                val content = ListItemContentLambda(items, selected, callback, secondCallback, 0)
                // Registers items.size entries on the scope. The key lambda reads from items, and
                // the content lambda captures the selection and both callbacks.
                wz3.T(scope, size, key, i61(content, true, 1023609471), 4)
                Unit
            }
            3 -> {
                val active = first as MutableSet<Any?>
                val others = fourth as Set<*>
                val state = third as cs4<Any?>
                // second is added to the shared mutable set before the disposable is built, so the
                // disposable holds a set that already contains it.
                active.add(second)
                SetEntryDisposable(active, second, others, state)
            }
            4 -> {
                EmbeddedServerKt.g(
                    first as CoroutineScope,
                    second as rg1,
                    third as List<*>,
                    fourth as kotlin.jvm.functions.Function1<Any?, Any?>,
                    p1 as ServerConfigBuilder,
                )
            }
            5 -> {
                // Unlike case 4, this branch takes the list from fourth and a Function2 from
                // third.
                EmbeddedServerKt.f(
                    first as CoroutineScope,
                    second as rg1,
                    fourth as List<*>,
                    third as kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
                    p1 as ServerConfigBuilder,
                )
            }
            6 -> {
                val rawKey = second as String
                val tag = fourth as String
                val rawValue = third as String
                val result = p1 as List<EnvVariableResult>
                // Keys are compared after normalization, so two raw keys that normalize to the
                // same text count as duplicates.
                val sanitizedKey = EnvVariableForm.normalizeKey(rawKey)
                EnvVariableForm.checkTag(tag, false)

                if (result.any { envVariableResult -> envVariableResult.value.sanitizedKey == sanitizedKey }) {
                    ToastUtils.show("环境变量 $sanitizedKey 已存在")
                    // On a duplicate the list is left unchanged and invoke returns null instead of
                    // Unit.
                    return null
                }

                val id = IdUtils.newId()
                // Only the value is trimmed here; the key went through
                // EnvVariableForm.normalizeKey instead.
                val value = rawValue.trim()
                l31.D0(
                    result,
                    EnvVariableResult(
                        EnvironmentVariable(System.currentTimeMillis(), id, sanitizedKey, value),
                        tag,
                    ),
                )
            }
            7 -> {
                val image = first as ChatImageSource
                val loading = fourth as cs4<Any?>
                val failed = third as cs4<Any?>
                val state = p1 as r30
                loading.value = false
                failed.value = true
                // second is logged as the data field, and state.b.c as the error.
                Log.e("TaiXu", "chat image load failed: url=${image.url}, data=$second, error=${state.b.c}")
                Unit
            }
            8 -> {
                val context = first as Context
                val encryptionKeys = second as cs4<Any?>
                val encryptionKeysInput = fourth as cs4<Any?>
                val dialogVisible = third as cs4<Any?>
                val input = p1 as String
                val current = encryptionKeys.value as List<String>
                // Every stored entry is parsed into one flat list, and zero-length results are
                // then dropped before they are compared with new input.
                val parsed = ArrayList<Any?>(m31.q(current, 10))
                for (key in current) {
                    KeyParser.parseInto(key, parsed)
                }
                val existing = ArrayList<Any?>()
                for (key in parsed) {
                    if ((key as String).length > 0) {
                        existing.add(key)
                    }
                }
                // The raw input becomes a sequence of candidate keys. The two xf2 filters are
                // applied in turn, and the second one captures existing, so only keys not yet
                // stored survive into keys.
                val candidates = zj6.d0(SequenceSeedLambda(6, input), KeyTextLambda(19))
                val distinct = zj6.T(xf2(candidates, true, KeyTextLambda(20)))
                val keys = zj6.g0(xf2(distinct, true, ListFilterLambda(3, existing)))
                // When no new key survives, only a toast is shown; the dialog stays open and the
                // stored keys are unchanged.
                if (keys.isEmpty()) {
                    Toast.makeText(context, "没有解析到新的密钥", Toast.LENGTH_SHORT).show()
                } else {
                    val merged = l31.C0(existing, keys)
                    encryptionKeys.value = if (merged.isEmpty()) m31.B("") else merged
                    // The raw input field is cleared only after a successful import, and the
                    // dialog closes afterwards.
                    encryptionKeysInput.value = EmptyFiles.empty
                    Toast.makeText(context, "已导入 " + keys.size + " 个密钥", Toast.LENGTH_SHORT).show()
                    dialogVisible.value = false
                }
                Unit
            }
            9 -> {
                val consumed = first as ov5
                val scrollTarget = second as up4
                val scrollScope = fourth as ce6
                val shouldStop = third as cn
                val scope = p1 as rs
                // The delta still to apply is the scope's current value minus what consumed.e
                // already recorded; for example, a value of 30 with 10 consumed gives 20.
                val remaining = (scope.e.value as Number).toFloat() - consumed.e
                if (!un0.X(remaining)) {
                    // If the part scrollTarget.d leaves over is not accepted by un0.X, the scope
                    // is stopped and consumed.e is not advanced. Otherwise the full delta is added
                    // to consumed.e before shouldStop is checked.
                    if (!un0.X(remaining - scrollTarget.d(scrollScope, remaining))) {
                        scope.a()
                        return Unit
                    }
                    consumed.e += remaining
                }
                if (shouldStop.invoke(consumed.e) as Boolean) {
                    scope.a()
                }
                Unit
            }
            10 -> {
                PreCompressedKt.g(
                    first as String,
                    second as ApplicationCall,
                    third as String,
                    fourth as kotlin.jvm.functions.Function1<Any?, Any?>,
                    p1 as CompressedFileType,
                )
            }
            11 -> {
                val items = first as List<*>
                val controller = second as ItemController
                val state = fourth as cs4<Any?>
                val secondState = third as cs4<Any?>
                val scope = p1 as wz3
                val keySelector = ItemKeyLambda(18)
                val size = items.size
                // Keys are derived per index through ItemKeyLambda over items, and content types
                // come from ContentTypeLambda over the same list.
                val key = IndexKeyLambda(4, keySelector, items)
                val contentType = ContentTypeLambda(18, items, false)
                val content = RowContentLambda(items, controller, state, secondState, 1)
                scope.S(size, key, contentType, i61(content, true, 802480018))
                Unit
            }
            12 -> {
                val items = first as List<*>
                val selectedText = second as String
                val callback = fourth as kotlin.jvm.functions.Function1<Any?, Any?>
                val secondCallback = third as kotlin.jvm.functions.Function1<Any?, Any?>
                val scope = p1 as wz3
                val size = items.size
                val content = ListItemContentLambda(items, selectedText, callback, secondCallback, 2)
                // No key lambda is passed here, unlike cases 2 and 11.
                wz3.T(scope, size, null, i61(content, true, -1857391796), 6)
                Unit
            }
            13 -> {
                val action = first as kotlin.jvm.functions.Function0<Any?>
                val shouldClose = second as kotlin.jvm.functions.Function0<Any?>?
                val owner = fourth as ks7
                val entry = third as nu7
                val closeable = p1 as vo7
                action.invoke()
                // A null shouldClose means the closeable always closes; otherwise it closes only
                // when shouldClose returns true.
                if (shouldClose == null || shouldClose.invoke() as Boolean) {
                    closeable.close()
                }
                // owner.z(entry) runs whether or not the closeable was closed.
                owner.z(entry)
                Unit
            }
            14 -> {
                val state = first as String
                val installedVersion = second as String?
                val distroId = fourth as String
                val toolId = third as String
                val connection = p1 as da6
                // The placeholders are bound in order: state, installedVersion, distroId, then the
                // tool id.
                val statement = connection.W("UPDATE tools SET state = ?, installedVersion = ? WHERE distroId = ? AND id = ?")
                try {
                    statement.t(1, state)
                    // A null installedVersion goes through statement.h(2) instead of binding a
                    // string.
                    if (installedVersion == null) {
                        statement.h(2)
                    } else {
                        statement.t(2, installedVersion)
                    }
                    statement.t(3, distroId)
                    statement.t(4, toolId)
                    statement.T()
                } finally {
                    // The statement is closed in finally, so it is released even when the update
                    // throws.
                    statement.close()
                }
                Unit
            }
            else -> {
                val viewModel = first as WorkflowViewModel
                val definition = second as WorkflowDefinition
                val workspaceName = fourth as String
                val resultState = third as cs4<Any?>
                val variables = p1 as Map<*, *>
                // The previous result is cleared before anything else, and any earlier run and its
                // progress observer are cancelled, so at most one run is tracked per view model.
                resultState.value = null
                val context = viewModel.context
                val hud = viewModel.hudState
                val previousRun = viewModel.currentRun
                if (previousRun != null) {
                    (previousRun.cancel as CancelRunAction).invoke()
                }
                val previousJob = viewModel.progressJob
                if (previousJob != null) {
                    previousJob.cancel()
                }
                var folder: String? = oe7.m1(workspaceName.trim(), '/')
                // An empty folder string becomes null, so the target falls back to plain
                // /workspace.
                if (folder!!.length <= 0) {
                    folder = null
                }
                // 优先使用变量中给出的绝对路径，否则落在 /workspace 下
                var target = variables["TARGET_WORKSPACE"] as String?
                if (target == null || !oe7.X0(target, '/')) {
                    // For example, with no usable TARGET_WORKSPACE and a folder of "demo", the
                    // target is "/workspace/demo".
                    target = if (folder != null) "/workspace/" + folder else "/workspace"
                }
                val engine = viewModel.engine
                val scope = fc0.B(viewModel)
                // Each run gets a fresh "wf_" plus random UUID id, which ties the runtime state,
                // the HUD info and the cancel action together.
                val runId = "wf_" + UUID.randomUUID()
                // Every node starts as IDLE with an empty message, keyed by node id.
                val nodeStates = definition.nodes.associateBy(
                    { node -> node.id },
                    { WorkflowNodeRunState(NodeRunStatus.IDLE, "", null) },
                )
                val runtime = MutableStateFlow(
                    WorkflowRuntimeState(runId, definition, WorkflowRunStatus.IDLE, nodeStates, null, null, null, null),
                )
                // The job is only known after launch returns, so cancel reads it through this
                // reference instead of capturing it directly.
                val jobRef = AtomicReference<Job>()
                val job = scope.launch(
                    block = RunWorkflowCoroutine(engine, runId, definition, variables, target, runtime, null)
                        as suspend CoroutineScope.() -> Unit,
                )
                jobRef.set(job)
                // The completion handler receives the same engine, run id and runtime flow as the
                // launched coroutine.
                job.invokeOnCompletion(RunCompletionHandler(engine, runId, runtime, 11) as (Throwable?) -> Unit)
                val publicState = runtime.asStateFlow()
                val states = engine.tracker.states
                val cancel = CancelRunAction(engine, runId, jobRef, 16)
                val input = EngineRunAction(19, engine, runId)
                val handle = WorkflowRunHandle(publicState, states, cancel, input)
                viewModel.currentRun = handle
                val currentRunId = publicState.value.runId
                val name = definition.name
                val hudFlow = hud.current
                val stopAction = hud.stopAction
                // Pending and stop actions and the counter are reset before the new HUD info is
                // published, so nothing from an earlier run remains.
                hud.pendingAction.set(null)
                stopAction.set(null)
                hud.counter.set(0)
                hudFlow.value = WorkflowHudInfo(
                    currentRunId,
                    name,
                    "",
                    ProgressPhase.THINKING,
                    "工作流已启动",
                    "",
                    true,
                    true,
                )
                val stop = HudStopAction(19, handle)
                val info = hudFlow.value as WorkflowHudInfo?
                if (info != null && info.runId == currentRunId) {
                    // The stop action is installed only while the HUD still shows this run's id.
                    stopAction.set(stop)
                }
                // Without overlay permission the HUD service is not started, and a notice is set
                // instead.
                if (Settings.canDrawOverlays(context)) {
                    context.startService(Intent(context, WorkflowHudService::class.java))
                } else {
                    viewModel.notice.value =
                        "未授予悬浮窗权限，工作流进度仅在应用内显示。可在系统设置中开启「显示在其他应用上层」。"
                }
                fc0.B(viewModel).launch(
                    block = WorkflowRunObserver(handle, viewModel, null, 11) as suspend CoroutineScope.() -> Unit,
                )
                // Only this second observer is stored as progressJob, so it is the one the next
                // run cancels.
                viewModel.progressJob = fc0.B(viewModel).launch(
                    block = WorkflowRunObserver(handle, viewModel, definition, null, 12)
                        as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
        }
    }
}
