package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.DoctorReport
import top.meltador.taixu.core.model.RepairProgress

/**
 * The Home dashboard's view model: the Linux runtime's status and distros, device metrics, the web
 * chat switch, and the environment doctor (check and one-click repair). Its background work runs as
 * [HomeRefreshTask]s: on creation it loads the cache, starts following permissions, distros and the
 * default distro, and refreshes the metrics.
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class HomeViewModel(
    @JvmField val context: Context,
    @JvmField val repository: DoctorRepository,
    @JvmField val config: CacheManager,
    @JvmField val permissions: PermissionMonitor,
    @JvmField val dataSource: DistroCatalog,
    @JvmField val timer: TaskTimer,
    @JvmField val logger: Logger,
    runtime: ModelStateHolder,
    @JvmField val systems: SystemManager,
) : ViewModel() {
    @JvmField val loadingState = MutableStateFlow(false)
    @JvmField val busyState = MutableStateFlow(false)
    @JvmField val doctorReportState = MutableStateFlow<DoctorReport?>(null)
    @JvmField var refreshJob: Job? = null

    /** The runtime's current distro; Home shows it as the runtime reports it. */
    @JvmField val titleState: Flow<String> = runtime.defaultHost

    @JvmField val runtimeStatus = MutableStateFlow<RuntimeStatus>(RuntimeStatus.Checking)
    @JvmField val systemInfo = MutableStateFlow(SystemInfo.EMPTY)
    @JvmField val distros = MutableStateFlow<List<String>>(emptyList())
    @JvmField val distroName = MutableStateFlow(runtime.defaultHost.value)
    @JvmField val webChatEnabled = MutableStateFlow(false)
    @JvmField val webChat = MutableStateFlow(WebChatState(false, null))
    @JvmField val deviceDetails = MutableStateFlow(DeviceDetails.of(context, permissions.events.value))
    @JvmField val doctor = DoctorRepair(this)

    private var initJob: Job? = null

    init {
        refreshJob = viewModelScope.launch { HomeRefreshTask(this@HomeViewModel, 0).run() }
        // The runtime's list of installed distros is read again as Home opens
        viewModelScope.launch { dataSource.refresh() }
        (context.applicationContext as? TaiXuApplication)?.let { app ->
            viewModelScope.launch {
                // The pairing code is the running gateway's.
                app.settingsDataStore.webChatEnabled.combine(app.webGatewayAddress) { enabled, address -> enabled to address }
                    .flatMapLatest { (enabled, address) ->
                        if (address == null) flowOf(WebChatState(enabled, null))
                        else app.webGateway.pairingState.map { WebChatState(enabled, address, it.code) }
                    }
                    .collect { webChatEnabled.value = it.enabled; webChat.value = it }
            }
        }
    }

    /** Starts following what Home shows from elsewhere: permissions, installed distros, the default distro. */
    fun startDownload() {
        for (task in 1..3) viewModelScope.launch { HomeRefreshTask(this@HomeViewModel, task).run() }
    }

    /** Refreshes the privilege status and the device metrics. */
    fun scheduleRefresh() {
        viewModelScope.launch { HomeRefreshTask(this@HomeViewModel, 4).run() }
        viewModelScope.launch(Dispatchers.IO) { HomeRefreshTask(this@HomeViewModel, 5).run() }
    }

    /** Runs the environment check, unless one is running. */
    fun runDoctorCheck() {
        if (busyState.value) return
        viewModelScope.launch { HomeRefreshTask(this@HomeViewModel, 6).run() }
    }

    fun cancelAutoRepair() {
        doctor.job?.cancel()
    }

    /**
     * Makes [name] the runtime's current distro (TaskCoroutine.runSystem, which launches the
     * runtime in it) and keeps it in the settings for the next start, then checks the environment
     * there; ignored while the runtime is busy. Home shows the switch once the runtime reports it.
     */
    fun switchDistro(name: String) {
        if (runtimeStatus.value is RuntimeBusy || name == distroName.value) return
        viewModelScope.launch {
            try {
                TaskCoroutine().runSystem(systems, SystemRequest(name, true))
                // The runtime starts in the distro kept here (default_distro)
                systems.preferences.store.setDefaultSystem(name)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                logger.error("HomeViewModel: switching to $name failed: ${e.message}", e)
            }
            runDoctorCheck()
        }
    }

    /** Prepares the current distro (its folders) and checks the environment again. */
    fun initializeRuntime() {
        if (initJob?.isActive == true) return
        initJob = viewModelScope.launch {
            timer.start(TASK_INIT)
            runtimeStatus.value = RuntimeBusy("正在初始化 ${distroName.value}…")
            try {
                val name = distroName.value
                withContext(Dispatchers.IO) {
                    val report = repository.runDoctor(name)
                    repository.repairSteps(report, name)
                        .filter { it.itemId == DoctorRepository.ROOTFS || it.itemId == DoctorRepository.TMP }
                        .forEach { it.run() }
                }
                dataSource.refresh()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                logger.error("HomeViewModel: runtime initialization failed: ${e.message}", e)
            } finally {
                timer.finish(TASK_INIT)
                initJob = null
                updateRuntimeStatus()
            }
            runDoctorCheck()
        }
    }

    fun cancelInitialization() {
        initJob?.cancel()
    }

    /** Switches the web chat on or off: the setting the app starts and stops the gateway on. */
    fun toggleWebChat(enabled: Boolean) {
        viewModelScope.launch { (context.applicationContext as TaiXuApplication).settingsDataStore.setWebChatEnabled(enabled) }
    }

    /** The runtime's status from the installed distros and the current one. */
    fun updateRuntimeStatus() {
        if (initJob?.isActive == true) return
        val installed = distros.value
        runtimeStatus.value = when {
            distroName.value in installed -> RuntimeStatus.Ready(distroName.value)
            else -> RuntimeStatus.NotInstalled(distroName.value)
        }
    }

    companion object {
        /** When the process started, for the uptime Home shows. */
        @JvmField val startTime: Long = SystemClock.elapsedRealtime()
        private const val TASK_INIT = "runtime-init"
    }
}

/** The Home view model under the name the Home screen and its callbacks cast it to. */
class BrowserViewModel(
    context: Context,
    repository: DoctorRepository,
    config: CacheManager,
    permissions: PermissionMonitor,
    dataSource: DistroCatalog,
    timer: TaskTimer,
    logger: Logger,
    runtime: ModelStateHolder,
    systems: SystemManager,
) : HomeViewModel(context, repository, config, permissions, dataSource, timer, logger, runtime, systems) {
    // ChatActionHandler case 27: whether the browser shows; a load starts only while it does not
    val visibleState = MutableStateFlow(false)
}

/**
 * The doctor's one-click repair, on the view model's scope: runs the repair step of each failing
 * check in turn, reporting [progress], then checks again. At most one runs ([job]).
 */
class DoctorRepair(private val viewModel: HomeViewModel) {
    @JvmField var job: Job? = null
    @JvmField val scope = viewModel.viewModelScope
    @JvmField val progress = MutableStateFlow<RepairProgress?>(null)
    @JvmField val repairing = MutableStateFlow(false)

    suspend fun run() {
        val vm = viewModel
        repairing.value = true
        vm.timer.start(TASK_REPAIR)
        val log = ArrayList<String>()
        try {
            val name = vm.distroName.value
            val steps = withContext(Dispatchers.IO) { vm.repository.repairSteps(vm.repository.runDoctor(name), name) }
            for ((index, step) in steps.withIndex()) {
                progress.value = RepairProgress(step.title, index + 1, steps.size, index / steps.size.toFloat(), log.toList())
                log += try {
                    withContext(Dispatchers.IO) { step.run() }
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    "ERR: ${step.title}：${e.message}"
                }
                progress.value = RepairProgress(step.title, index + 1, steps.size, (index + 1) / steps.size.toFloat(), log.toList())
            }
            vm.dataSource.refresh()
            vm.doctorReportState.value = withContext(Dispatchers.IO) { vm.repository.runDoctor(name) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            vm.logger.error("Doctor repair failed: ${e.message}", e)
        } finally {
            vm.timer.finish(TASK_REPAIR)
            progress.value = null
            repairing.value = false
            vm.updateRuntimeStatus()
        }
    }

    private companion object {
        const val TASK_REPAIR = "doctor-repair"
    }
}

/** The Linux runtime's status as Home shows it. */
sealed class RuntimeStatus {
    /** Not known yet: the installed distros are still being read. */
    object Checking : RuntimeStatus()

    class Ready(@JvmField val distro: String) : RuntimeStatus()

    class NotInstalled(@JvmField val distro: String) : RuntimeStatus()
}

/** The runtime is being prepared; [message] says what it is doing. */
class RuntimeBusy(@JvmField val message: String) : RuntimeStatus()

/** The web chat switch and, while the gateway serves, its address and the code a client pairs with. */
data class WebChatState(@JvmField val enabled: Boolean, @JvmField val address: String?, @JvmField val code: String? = null) {
    /** It serves while switched on with an address. */
    val running: Boolean get() = enabled && address != null

    fun url(): String = address ?: ""

    /** The pairing code. */
    val pin: String get() = code.orEmpty()

    /** The hint's detail: the port the gateway listens on. */
    val hintArgument: Any? get() = "端口 " + (address?.substringAfterLast(':') ?: "")
}

/** The device's memory, storage and runtime figures, as the last metrics refresh read them. */
data class SystemInfo(
    @JvmField val memoryUsed: Long,
    @JvmField val memoryTotal: Long,
    @JvmField val memoryPercent: Int,
    @JvmField val appHeap: Long,
    @JvmField val storageUsed: Double,
    @JvmField val storageTotal: Double,
    @JvmField val storagePercent: Int,
    @JvmField val activeTasks: Int,
    @JvmField val abi: String,
    @JvmField val systemVersion: String,
    @JvmField val uptime: String,
) {
    companion object {
        @JvmField val EMPTY = SystemInfo(0, 0, 0, 0, 0.0, 0.0, 0, 0, "", "", "00:00")
    }
}

/** The device as Home's device card shows it. */
data class DeviceDetails(
    @JvmField val manufacturer: String,
    @JvmField val model: String,
    @JvmField val appVersion: String,
    @JvmField val allFilesAccess: Boolean,
) {
    companion object {
        fun of(context: Context, allFilesAccess: Boolean): DeviceDetails {
            val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
            return DeviceDetails(Build.MANUFACTURER, Build.MODEL, version ?: "0.0.0", allFilesAccess)
        }
    }
}
