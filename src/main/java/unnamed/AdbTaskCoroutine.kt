/*
 * A single suspend callable that runs one of about thirty unrelated coroutine jobs, picked by the
 * integer kind fixed at construction. Each branch casts the untyped payload to the one type it
 * needs, so a payload of any other type fails with ClassCastException. Most branches collect a
 * flow, run a blocking or shell call, or poll in a loop, and they share no state except errorCode,
 * which only the discovery-failure branch reads. The input passed to invoke is ignored in every
 * branch.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.widget.Magnifier

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import top.meltador.taixu.service.AgentForegroundService
import top.meltador.taixu.service.adb.AdbNotificationReceiver

/**
 * Dispatches on kind; any kind not matched by a branch (for example 29 or -1) falls through to the
 * else branch and casts payload to ol1.
 */
class AdbTaskCoroutine(
    private val kind: Int,
    private val payload: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Set only by the two-argument constructor and read only by kind 5, so it stays 0 for every
     * other kind.
     */
    private var errorCode = 0

    /**
     * Fixes kind to 5 so the mDNS failure branch runs with the given error code.
     */
    constructor(manager: EmbeddedAdbManager, errorCode: Int) : this(5, manager) {
        this.errorCode = errorCode
    }

    // The form GuardedActions and SuspendingPointerInputFilter build it in (the continuation unused)
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, payload: Any?) : this(kind, payload)

    /**
     * Branches 9, 11, 15, 16 and 17 return their call's result, 13 and 28 loop until cancelled or
     * failed, and the rest return Unit.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val receiver = payload as AdbNotificationReceiver
            receiver.preferences.store.setEnabled(false)
            Unit
        }
        1 -> {
            val service = payload as AgentForegroundService
            val state = service.harnessLoop.state
            // collectLatest cancels a still-running collector when status or detail emits again,
            // so only the newest pair is fully handled.
            combine(state.statusFlow, state.detailFlow, FlowCombiner(3, null, 1))
                .collectLatest(HarnessStateCollector(service, null))
            Unit
        }
        2 -> {
            val viewModel = payload as AppListViewModel
            // The flag is raised before the suspending sync and lowered right after it returns,
            // bracketing the call.
            viewModel.syncing.value = true
            val result = viewModel.appSource.syncApps()
            viewModel.syncing.value = false
            // A success builds the message from the summary's three counts; a failure uses the
            // exception's message, or a fixed fallback when that message is null.
            val failure = result.exceptionOrNull()
            val message = if (failure == null) {
                val summary = result.getOrThrow() as AppSyncSummary
                "已同步 ${summary.total} 个应用：${summary.userCount} 个用户应用、${summary.systemCount} 个系统应用。"
            } else {
                failure.message ?: "应用同步失败"
            }
            viewModel.syncMessage.value = message
            // syncFailed mirrors the Result, so the UI can tell a success message from a failure
            // message.
            viewModel.syncFailed.value = result.isFailure
            Unit
        }
        3 -> {
            val host = payload as SessionHost
            // drop(1) skips the first emitted value and filterNotNull skips nulls, so the
            // collector sees only later, non-null values.
            ft2.p0(SnapshotReader(21, host)).drop(1).filterNotNull().collect(ValueCollector(2, host))
            Unit
        }
        4 -> {
            val node = payload as nn1
            val firstCount = pv5()
            val secondCount = pv5()
            val thirdCount = pv5()
            node.h0.a().collect(xv0(firstCount, secondCount, thirdCount, node, 1))
            Unit
        }
        5 -> {
            val manager = payload as EmbeddedAdbManager
            // The errorCode field is embedded so the log line records which failure code discovery
            // reported.
            val detail = "onStartDiscoveryFailed errorCode=$errorCode"
            Log.w("EmbeddedAdb", "mDNS discovery error: ".plus(detail))
            // Overwrites the status only when no service has been discovered yet, so an earlier
            // successful discovery keeps its status.
            if (manager.discoveredService == null) {
                manager.status.value = AdbErrorStatus("mDNS 自动发现失败，请确认 Wi-Fi 与无线调试已开启")
            }
            Unit
        }
        6 -> {
            val executor = payload as CommandExecutor
            executor.loading.value = true
            try {
                // flowOn(Dispatchers.IO) runs the flow's producing block on the IO pool, while the
                // collector stays in the caller's context.
                flow(CommandFlowBlock(executor, null))
                    .flowOn(Dispatchers.IO)
                    .collect(ValueCollector(3, executor))
            } finally {
                // The finally block clears loading even when collection throws or the coroutine is
                // cancelled.
                executor.loading.value = false
            }
            Unit
        }
        7 -> {
            fn3.J(payload as nk2, null)
            Unit
        }
        8 -> {
            val manager = payload as SystemManager
            val runtime = manager.runtime as LinuxRuntimeManager
            // distinctUntilChanged drops a combined value equal to the last one, and collectLatest
            // cancels the previous handler whenever a new pair arrives.
            combine(runtime.state, runtime.selection, StateCombiner(3, null, 0))
                .distinctUntilChanged()
                .collectLatest(RuntimeStateCollector(manager, null))
            Unit
        }
        9 -> {
            val client = ConnectionDefaults.client
            val target = payload as EnvVarParser
            val host = target.host
            val port = target.port
            // The credentials are read while holding AdbKeyStore.lock, and the connect call's
            // result is returned as this branch's value.
            val credentials = synchronized(AdbKeyStore.lock) { AdbKeyStore.instance().credentials }
            client.connect(host, port, credentials, target.listener, 5000, 30000)
        }
        10 -> {
            ml2.j((payload as jz3).b, 0.0f, fc0.S(0.0f, 400.0f, 0.5f, 1), true, null, 8)
            Unit
        }
        11 -> {
            (payload as LinuxRuntimeManager).startup.run()
        }
        12 -> {
            val manager = payload as ShortcutManager
            (manager.runtime as LinuxRuntimeManager).selection.drop(1).collect(ValueCollector(5, manager))
            Unit
        }
        13 -> {
            val node = payload as ec4
            // Waits for a draw signal, then refreshes the magnifier on the next frame.
            while (true) {
                node.x0?.receive()
                if (node.s0 != null) {
                    vu2.r(coroutineContext).a(ve3(1, gd3(25)))
                    // s0 is read again after the suspending wait, because it may have been cleared
                    // while this coroutine was suspended.
                    val magnifier = node.s0
                    if (magnifier != null) {
                        (magnifier.U as Magnifier).update()
                    }
                }
            }
        }
        14 -> {
            hr.a((payload as nm4).e, 0.0f, null, null, 14)
            Unit
        }
        15 -> {
            coroutineScope(ChannelForwardingSuspendLambda((payload as ExecutionContext).events, null))
        }
        16 -> {
            // Below API 31 no command runs; a fixed ExecResult is returned instead.
            if (Build.VERSION.SDK_INT < 31) {
                ExecResult(true, 0, "", "")
            } else {
                val store = payload as FileStore
                // Lifts the phantom process limit; succeeds if either setting was applied.
                FileStore.runShell(
                    store,
                    "/system/bin/device_config put activity_manager max_phantom_processes 2147483647; MAX_EXIT=\$?; /system/bin/settings put global settings_enable_monitor_phantom_procs false; MONITOR_EXIT=\$?; if [ \"\$MAX_EXIT\" -eq 0 ] || [ \"\$MONITOR_EXIT\" -eq 0 ]; then exit 0; else exit 1; fi",
                )
            }
        }
        17 -> {
            // runInterruptible runs the blocking work on the IO pool and interrupts that thread if
            // this coroutine is cancelled.
            runInterruptible(Dispatchers.IO, TaskStateRunner(payload as Process, 1))
        }
        18 -> {
            (payload as SyncTask2).runSync()
            Unit
        }
        19 -> {
            val owner = payload as oi6
            val selection = owner.h()
            // Nothing happens when there is no selection or no handler; otherwise the handler gets
            // the selection's text and range.
            if (selection != null) {
                val text = selection.e as ft
                val range = (selection.U as wt7).a
                val handler = owner.n0
                if (handler != null) {
                    (handler as ue5).d(text, range)
                }
            }
            Unit
        }
        20 -> {
            val node = payload as ki7
            val handler: PointerInputEventHandler = node.k0
            // The handler is brought into scope as the receiver, so node.invoke() is resolved
            // against it.
            with(handler) { node.invoke() }
            Unit
        }
        21 -> {
            // Waits 180 ms before the callback runs; cancellation during the wait means the
            // callback never runs.
            delay(180L)
            (payload as xo2).invoke()
            Unit
        }
        22 -> {
            val host = payload as SnapshotHost
            val counter = pv5()
            counter.e = 1
            // collectLatest cancels the ActionCallback still running for an older value when a new
            // one arrives.
            ft2.p0(CountedSnapshotReader(10, host, counter)).collectLatest(ActionCallback(host, null))
            Unit
        }
        23 -> {
            coroutineScope(ScopedTaskBlock(2, null, payload as ScopedTaskHost))
            Unit
        }
        24 -> {
            // Both packed halves are NaN: the unspecified value.
            (payload as zq7).o0.e(h05(9205357640488583168L))
            Unit
        }
        25 -> {
            val source = payload as d34
            val ref = kr4()
            source.a.a().collect(fh0(3, ref, source))
            Unit
        }
        26 -> {
            val node = payload as fv7
            val counter = pv5()
            node.h0.a().collect(fh0(15, counter, node))
            Unit
        }
        27 -> {
            val holder = payload as ByteBufferHolder
            // The transfer is bounded by a 1000 ms timeout.
            holder.channel.transfer(holder.buffer, 1000L, TimeUnit.MILLISECONDS)
            Unit
        }
        28 -> {
            val controller = payload as ToolServiceController
            while (true) {
                // Each pass reads the current input; when oe7.C0 returns true for it, the UI
                // update is skipped and the loop only waits.
                val value = controller.input.value as String
                if (!oe7.C0(value)) {
                    val active = controller.registry.contains(value)
                    val status = ToolServiceController.statusText()
                    // The registry check and status text are computed before switching, and only
                    // the ServiceBlock runs on the main dispatcher.
                    withContext(
                        Dispatchers.Main.immediate,
                        ServiceBlock(controller, value, active, status, null),
                    )
                }
                // Polls every 3000 ms until the coroutine is cancelled, since the loop has no exit
                // condition.
                delay(3000L)
            }
        }
        else -> {
            (payload as ol1).invoke()
            Unit
        }
    }
}
