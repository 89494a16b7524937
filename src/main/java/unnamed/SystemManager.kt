package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * Built by ComponentProvider (case 182): switches the Linux runtime between the installed distros
 * (TaskCoroutine.runSystem) and knows which one it launched.
 */
class SystemManager(
    val context: Context,
    val modelStateHolder: ModelStateHolder,
    val preferenceRepo: PreferenceRepo,
    val wallpaperCache: WallpaperCache,
) {
    /** The runtime manager the distros run in (the app's ModelStateHolder is it). */
    val runtime: CacheManager get() = modelStateHolder as CacheManager

    val preferences: PreferenceRepo get() = preferenceRepo

    /** Held while the launched distro is closed for another. */
    val sessionLock = Mutex()

    /** The distro launched last, until it is closed. */
    @Volatile
    var activeSystem: String? = null

    /** What the switch shows: SystemSelected or SystemRunning, null before the first switch. */
    val uiState = MutableStateFlow<Any?>(null)

    /** Stops the runtime of the launched distro. */
    suspend fun closeActive() {
        runtime.controller.stop()
        activeSystem = null
    }

    /** Makes [name] the current distro; fails when it is not installed. */
    fun prepare(name: String) {
        check(name in runtime.systems.installedNames()) { "Linux 系统未安装：$name" }
        runtime.currentSystem.value = name
        uiState.value = SystemSelected(name)
    }

    /** Starts the runtime in the current distro [name]; the runtime is then wanted up. */
    fun launchSystem(name: String) {
        runtime.runState.value = ActiveState
        runtime.controller.start()
        activeSystem = name
        uiState.value = SystemRunning(name)
    }

    // StateFlowCollector2: collecting the runtime's systems and applying its current one; their bodies are not in the first commit
    suspend fun collect() {
        NotInFirstCommit("the system manager's collect").invoke()
    }

    suspend fun applyState(name: String) {
        NotInFirstCommit("the system manager's applyState($name)").invoke()
    }
}

/** What StateFlowCollector2 reads the system manager from: its holder is not in the first commit. */
interface SystemManagerOwner {
    val actionManager: SystemManager
}
