/*
 * Collects suspend helpers for startup and for the live UI: animating a state toward a target,
 * driving a per-frame loop, checking for an app update, and restoring the saved run mode with a
 * fallback to PROOT. The permission path reads the saved mode and provisionally sets PROOT in both
 * the store and the UI state. It then records either the restored mode or a degraded PROOT state.
 * Table observation counts observers per table id under a shared lock, so a sync happens only when
 * the observed set may have changed, and it gives those counts back when collection ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import top.meltador.taixu.MainActivity
import top.meltador.taixu.core.model.AppUpdateInfo

internal suspend fun animateStartupValue(
    animatable: AnimatableHolder<Any?, *>,
    animationSpec: MutableState<MotionSpec>,
    onValueChanged: MutableState<((Any?) -> Unit)?>,
    targetValue: Any?
) {
    // Skips both the animation and the callback when the animatable already targets this value, so
    // a repeated request with the same target does nothing.
    if (targetValue == animatable.targetState.value) return
    animatable.animateTo(targetValue, animationSpec.value)
    // The callback is read after animateTo returns, so it receives the value reached at the end; a
    // null callback is skipped.
    val callback = onValueChanged.value
    if (callback != null) {
        callback.invoke(animatable.currentValue())
    }
}

internal suspend fun runFrameLoop(
    scope: CoroutineScope,
    state: MutableState<Any?>,
    target: AnimationTarget
) {
    // Progress starts at 1 and is passed by reference to each FrameStep, so the step can change it
    // between frames.
    val progress = Ref.FloatRef()
    progress.element = 1.0f
    while (true) {
        // With a FramePolicy element in the context the loop fails and exits; otherwise it only
        // ends through cancellation or an exception.
        if (coroutineContext[FramePolicy.Key] != null) {
            Failures.fail()
            return
        }
        FrameClocks.of(coroutineContext).withFrame(FrameStep(state, target, progress, scope, 1))
        if (progress.element == 0.0f) {
            // At zero progress the loop waits on the snapshot flow before the next frame
            Flows.snapshotOf(SnapshotRead(10, scope)).first(SettledCheck())
        }
    }
}

internal suspend fun checkForAppUpdate(
    activity: MainActivity,
    githubRepo: String,
    permission: MutableState<GrantState>,
    updateInfo: MutableState<AppUpdateInfo?>
) {
    // The update check is skipped when permission is missing or the auto-check preference, read
    // once via first(), is off.
    if (!permission.value.isGranted()) return

    val autoCheckUpdate = activity.preferences().repository.autoCheckUpdate.first()
    if (!autoCheckUpdate) return

    // Only a successful result that reports an update is published; a failure or a no-update
    // result leaves updateInfo unchanged.
    val result = activity.appUpdateManager.checkForUpdate(githubRepo)
    result.onSuccess { info ->
        if (info.hasUpdate) {
            updateInfo.value = info
        }
    }
}

internal suspend fun verifyStartupPermission(
    apk: FileStore
): ActionStatus {
    // The saved mode is read before the store is reset to PROOT, so it still holds the previous
    // run's choice.
    val currentStatus = apk.loadSavedMode()
    apk.config.dao.resetMode(ActionStatus.PROOT)
    apk.permissionState.value = PermissionUiState(
        targetStatus = currentStatus,
        currentStatus = ActionStatus.PROOT,
        permissionStatus = PermissionPhase.CHECKING,
        message = "正在恢复 ${currentStatus.displayName} 权限"
    )
    // PROOT needs no grant, so it is stored and shown as ACTIVE at once, without running any
    // check.
    if (currentStatus == ActionStatus.PROOT) {
        apk.config.dao.updateModes(ActionStatus.PROOT, ActionStatus.PROOT)
        apk.permissionState.value = PermissionUiState(
            targetStatus = ActionStatus.PROOT,
            currentStatus = ActionStatus.PROOT,
            permissionStatus = PermissionPhase.ACTIVE,
            message = "PRoot 用户态模式无需额外授权"
        )
        return ActionStatus.PROOT
    }
    if (currentStatus == ActionStatus.SHIZUKU) {
        apk.prepareShizuku()
    }
    // Branch 1 probes ShizukuBridge: a false or throwing ping means unavailable, and a non-zero
    // permission result means denied. For example, ping true with checkPermission 0 gives
    // CheckGranted.
    val check = when (currentStatus.ordinal) {
        0 -> CheckGranted(currentStatus, "PRoot 用户态模式无需额外授权")
        1 -> {
            val running = runCatching { ShizukuBridge.ping() }.getOrDefault(false)
            if (!running) {
                CheckUnavailable(currentStatus, "Shizuku 服务未运行")
            } else if (ShizukuBridge.checkPermission() != 0) {
                CheckDenied(currentStatus, "Shizuku 权限未授予或已撤销")
            } else {
                CheckGranted(currentStatus, "Shizuku 权限已恢复")
            }
        }
        2 -> apk.checkModePermission()
        else -> throw NoWhenBranchMatchedException()
    }
    // On success the stored modes, the applied mode and the UI state all take the saved mode.
    if (check is CheckGranted) {
        apk.config.dao.updateModes(currentStatus, currentStatus)
        apk.applyMode(currentStatus)
        apk.updateState(currentStatus, currentStatus, PermissionPhase.ACTIVE, check.message)
        apk.logger.info("启动权限校验通过，恢复运行模式: " + currentStatus.name)
        return currentStatus
    }
    val reason = when (check) {
        is CheckDenied -> check.message
        is CheckUnavailable -> check.message
        is CheckGranted -> check.message
    }
    // The check failed, so the mode falls back to PROOT
    apk.config.dao.updateModes(currentStatus, ActionStatus.PROOT)
    // The UI keeps the saved mode as its target but shows PROOT as current, marked DEGRADED.
    apk.updateState(currentStatus, ActionStatus.PROOT, PermissionPhase.DEGRADED, reason)
    apk.logger.warn("启动权限校验失败，${currentStatus.name} 已临时降级为 PROOT: $reason", null)
    return ActionStatus.PROOT
}

internal suspend fun runLocked(
    mutex: Mutex,
    job: QueuedJob
) {
    // The lock is held until the whole coroutineScope finishes, including its children, so jobs
    // sharing this mutex run one after another.
    mutex.withLock {
        coroutineScope(LockedTask(job, null, 2))
    }
}

internal suspend fun observeTables(
    collector: FlowCollector<Any?>,
    tracker: TableChangeTracker,
    tableIds: IntArray,
    tableNames: Array<String>
) {
    val counter = tracker.counter
    val needsSync: Boolean
    // Registers the observed tables; a sync is needed when a table is newly observed
    counter.lock.lock()
    try {
        var added = false
        for (id in tableIds) {
            // Post-increment tests the old count, so for example counts[id] going from 0 to 1
            // marks the table as new.
            if (counter.counts[id]++ == 0L) {
                counter.needsSync = true
                added = true
            }
        }
        // A sync also runs when needsSync or forceSync was already set by an earlier caller.
        needsSync = added || counter.needsSync || counter.forceSync
    } finally {
        counter.lock.unlock()
    }
    if (needsSync) {
        // The sync runs on a context resolved from the tracker's database, before any invalidation
        // is collected.
        val context = DbContext.resolve(tracker.database, false)
        withContext(context, TriggerSync(3, null, tracker))
    }
    try {
        val latest = Ref.ObjectRef<Any?>()
        // latest is one holder shared by every emission that ChangeEmitter handles.
        tracker.invalidations.collect(ChangeEmitter(latest, collector, tableNames, tableIds, 1))
    } finally {
        // Releases the observed tables once collection ends
        counter.lock.lock()
        try {
            var removed = false
            for (id in tableIds) {
                // Post-decrement tests the old count, so for example counts[id] going from 1 to 0
                // means the last observer of that table left.
                if (counter.counts[id]-- == 1L) {
                    counter.needsSync = true
                    removed = true
                }
            }
            if (!removed && !counter.needsSync) {
                counter.forceSync
            }
        } finally {
            counter.lock.unlock()
        }
    }
}

internal suspend fun runHostSession(
    nodeRef: Ref.ObjectRef<ScopedNode?>,
    host: SessionHost,
    owner: LifecycleHost,
    observer: HostObserver
) {
    val node = nodeRef.element
    if (node != null) {
        // The node gets a fresh scope on the host context before the work starts; a null node is
        // skipped.
        node.scope = CoroutineScope(host.context)
    }
    try {
        val work = HostWork(host, null)
        val clock = FrameClocks.of(coroutineContext)
        withContext(host.dispatcher, ClockedWork(host, work, clock, null))
    } finally {
        // The finally block removes the observer whether the work completes, fails or is
        // cancelled.
        owner.lifecycle().removeObserver(observer)
    }
}
