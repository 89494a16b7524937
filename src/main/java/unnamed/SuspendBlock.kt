/*
 * Bundles many unrelated suspend actions into one function object and picks the action by the
 * caseId fixed at construction. firstArg and secondArg carry fixed inputs that each case casts to
 * its own types. param is the value passed at call time, such as a CoroutineScope or a request.
 * Cases collect a flow into an adapter, forward work to a store or repository, run a polling loop,
 * or wait on a state before cleaning up. The caseId and the argument types must agree, because
 * each case casts without checking.
 */
package unnamed

import android.util.Log
import android.view.View
import java.util.ArrayList
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import top.meltador.taixu.R
import top.meltador.taixu.TaiXuApplication

// 按 caseId 分派的挂起代码块；param 为调用时传入的参数（作用域或请求等）
class SuspendBlock(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val caseId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, so it fits only the cases that never read firstArg: 1, 4, 7, 10, 11
     * and 12.
     */
    constructor(caseId: Int, secondArg: Any?) : this(null, secondArg, caseId)

    override suspend fun invoke(param: Any?): Any? {
        // Any caseId outside 0 to 13 falls to the else branch, which casts firstArg to
        // ViewCompositionHost.
        return when (caseId) {
            // 情况0：收集流并交给收集器
            0 -> {
                (firstArg as FlowProvider).flow().collect(FlowCollectorAdapter(0, secondArg as FlowTarget))
            }

            // 情况1：把列表写入传入的 sink
            1 -> {
                @Suppress("UNCHECKED_CAST")
                ListSinkDefaults.writer.write(secondArg as List<Any?>, param as ListSink)
                Unit
            }

            // 情况2：处理请求或返回结果
            2 -> {
                val store = firstArg as DataStoreHolder
                val req = secondArg as StoreRequest
                // The current state is read once, and every branch below decides from that single
                // snapshot.
                val state = store.stateHolder.current()
                return when (state) {
                    is ValueBox -> {
                        val result = req.transform
                        // The result of executing the task becomes this block's result.
                        store.taskRunner().execute(StoreTask(store, req.callerContext, result, null))
                    }
                    is CancelledResult, is Sentinel -> {
                        // A reload and retry happen only when the state is the very instance the
                        // request last saw; any other instance has its error thrown to the caller.
                        if (state === req.lastState) {
                            store.reload()
                            val result = req.transform
                            store.taskRunner().execute(StoreTask(store, req.callerContext, result, null))
                        } else {
                            throw (state as CancelledResult).error
                        }
                    }
                    is FailureResult2 -> {
                        throw state.error
                    }
                    is InvalidResult -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }

            // 情况3：调用 lambda
            3 -> {
                val block = firstArg as suspend (Any?) -> Any?
                val arg = secondArg as ValueBox
                // The box is unwrapped before the call, so this case returns whatever the lambda
                // returns for the boxed value.
                block.invoke(arg.value)
            }

            // 情况4：处理传入的请求
            4 -> {
                val store = secondArg as DataStoreHolder
                val req = param as StoreRequest
                store.process(req)
                Unit
            }

            // 情况5：收集流并交给收集器
            5 -> {
                (firstArg as Flow<*>).collect(FlowCollectorAdapter(3, secondArg as CollectionSink))
            }

            // 情况6：收集列表类流
            6 -> {
                // A fresh list is made on each invocation, so items gathered by the adapter do not
                // carry over between calls.
                val list = ArrayList<Any?>()
                (firstArg as FlowProvider).flow().collect(
                    ListCollectorAdapter(0, list, secondArg as MutableState)
                )
            }

            // 情况7：作用域活跃期间每 60 秒刷新并上报一次
            7 -> {
                val scope = param as CoroutineScope
                val service = secondArg as ContactService
                // isActive is checked before each wait. The delay comes first, so the first report
                // arrives 60 seconds after start. Cancellation during the delay ends the loop by
                // exception.
                while (scope.isActive) {
                    delay(60000L.milliseconds)
                    try {
                        // The current time in milliseconds goes to update, and the result is
                        // narrowed to Int and reported. Any throw is swallowed, so one failed
                        // round does not stop the polling.
                        ViewModelScopes.report(service.update(System.currentTimeMillis()).toInt())
                    } catch (e: Throwable) {
                        // 单次失败忽略，下一轮继续
                    }
                }
                Unit
            }

            // 情况8：持续收集 StateFlow（不会正常返回）
            8 -> {
                (firstArg as StateFlow<*>).collect(FlowCollectorAdapter(4, secondArg as StateSink))
            }

            // 情况9：调用 lambda 并返回
            9 -> {
                (firstArg as suspend (Any?) -> Any?).invoke(secondArg)
            }

            // 情况10：拿到流，做 collect
            10 -> {
                val scope = param as CoroutineScope
                val source = secondArg as ScopedSource
                source.updates.flow().collect(
                    ListCollectorAdapter(1, source, scope)
                )
            }

            // 情况11：while循环处理通道，计数归零时结束
            11 -> {
                val fanout = secondArg as ChannelFanout
                // Precondition: the counter must be positive on entry, or check throws
                // IllegalStateException.
                check(fanout.counter.value.get() > 0)
                while (true) {
                    // Throws if the fan-out scope was cancelled, which stops the loop before the
                    // next receive.
                    fanout.scope.ensureActive()
                    fanout.handler.invoke(fanout.channel.receive())
                    // Each handled element lowers the counter by one. Starting from 3, three
                    // elements are handled and the block returns when the counter reaches 0.
                    if (fanout.counter.value.decrementAndGet() == 0) {
                        return Unit
                    }
                }
            }

            // 情况12：进行启动恢复，并启动 coroutineScope
            12 -> {
                val scope = param as CoroutineScope
                val application = secondArg as TaiXuApplication
                // coroutineScope suspends until the block and every child it launched have
                // finished, so settings initialization starts only afterwards.
                coroutineScope(AppScopeBlock(application, null, 2))
                application.settingsDataStore.initialize()
                val chatRepository = application.harnessLoopLazy.get() as ChatRepository2
                // Agent restoration runs concurrently in the caller's scope while interrupted
                // sessions are recovered below.
                scope.launch(block = AgentRestoreBlock(chatRepository, application, null, 2))
                try {
                    // Recovery failures are logged and not rethrown, so startup continues. A count
                    // of 0 logs nothing.
                    val recovered = chatRepository.recoverInterruptedSessions()
                    if (recovered > 0) {
                        Log.i(
                            "TaiXuApp",
                            "已恢复 $recovered 个被中断的 Agent 会话/任务"
                        )
                    }
                } catch (e: Throwable) {
                    Log.w("TaiXuApp", "恢复中断会话失败", e)
                }
                Unit
            }

            // 情况13：加载完成或失败后都执行回调
            13 -> {
                val onDone: ActionCallback = secondArg as ActionCallback
                val loader: SettingsLoader = firstArg as SettingsLoader

                // onDone runs once on both paths: before the error is rethrown on failure, and
                // after a normal return.
                try {
                    loader.loadAll()
                } catch (th: Throwable) {
                    onDone.invoke()
                    throw th
                }

                onDone.invoke()
                Unit
            }

            // 情况14：等待组合状态满足条件后清除视图上的组合上下文
            else -> {
                val composition = firstArg as ViewCompositionHost
                val view = secondArg as View

                val check = ShutdownStateCheck(2, null, 1)

                // The finally block also runs if the wait is cancelled, so the tag can be cleared
                // on cancellation as well.
                try {
                    // 等待首个满足 check 条件的值
                    composition.state.first(check)
                } finally {
                    // 如果视图对应的composition还是这个，就移除标签
                    if (ViewCompositionLookup.get(view) === composition) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
        }
    }
}
