package unnamed

import android.content.Context
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore

/*
 * The Linux distros as the runtime switches between them (TaskCoroutine's runSystem and uninstall):
 * a distro is a "system"; the current one is where commands and terminals run.
 */

/** A switch to distro [systemName]; with [autoStart] its runtime is launched too. */
data class SystemRequest(val systemName: String, val autoStart: Boolean)

/** The switch's state: distro [name] is selected (not launched). */
data class SystemSelected(val name: String)

/** The switch's state: the runtime runs in distro [name]. */
data class SystemRunning(val name: String)

/** Whether the user wants the Linux runtime up. */
sealed interface RunState

data object ActiveState : RunState

data object StoppedState : RunState

/** A distro's name as the runtime keys it: trimmed, lower case. */
fun normalizeName(name: String, locale: Locale): String = name.trim().lowercase(locale)

/** The app's settings store (its DataStore), as the application's wiring holds it. */
fun appDataStore(context: Context): SettingsStore = (context.applicationContext as TaiXuApplication).settingsDataStore

/** Kind 1: whether distro [systemName] is launched when switched to, from each settings map [upstream] gives. */
class SystemFlagFlow(
    private val upstream: Flow<Map<String, Any?>>,
    private val store: SettingsStore,
    private val systemName: String,
    val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            when (kind) {
                1 -> collector.emit(store.systemAutoStart(it, systemName))
                else -> throw IllegalArgumentException("SystemFlagFlow kind $kind")
            }
        }
    }
}

/**
 * The Linux runtime in the current distro ([CacheManager.currentSystem]): started, commands run in
 * that distro; stopping ends the service processes started in it.
 */
class RuntimeController(private val manager: CacheManager) {
    private val state = MutableStateFlow(false)
    val running: StateFlow<Boolean> = state.asStateFlow()

    /** Starts the runtime in the current distro; fails when that distro is not installed. */
    fun start() {
        val name = manager.currentSystem.value
        check(name in manager.systems.installedNames()) { "Linux 系统未安装：$name" }
        manager.selectedTag.value = "$name:latest"
        state.value = true
    }

    suspend fun stop() {
        manager.processes.stopAll()
        state.value = false
    }
}

/** The terminals opened in the distros, so that they can be closed together. */
class RuntimeSessions {
    private val open: MutableSet<TerminalHandle> = ConcurrentHashMap.newKeySet()

    fun add(handle: TerminalHandle) {
        open.add(handle)
    }

    /** Closes every terminal still open; one that fails to close does not stop the others. */
    suspend fun closeAll() {
        for (handle in open.toList()) {
            runCatching { handle.close() }
            open.remove(handle)
        }
    }
}

/** Removes distro [name]'s files (its RootFS) through [installer]. */
class RemoveSystemTask(
    private val name: String,
    private val installer: DistroManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Outcome {
    override suspend fun invoke(scope: CoroutineScope): Outcome {
        val rootfs = File(installer.rootfsPath(name))
        return if (rootfs.deleteRecursively()) {
            ResultSuccess(name)
        } else {
            ResultFailure(FailureInfo(ErrorCode.INSTALLATION_FAILED, "卸载 Linux 系统失败：无法删除 $rootfs", null))
        }
    }
}
