package top.meltador.taixu

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import uihost.UiHost
import unnamed.AppUpdateManager
import unnamed.BrowserViewModel
import unnamed.CoroutineHost
import unnamed.DistroCatalog
import unnamed.DoctorRepository
import unnamed.Logger
import unnamed.KeyboardState
import unnamed.MainActivityContent
import unnamed.McpSettingsViewModel
import unnamed.MessageSanitizer
import unnamed.PermissionMonitor
import unnamed.ProcessFactory
import unnamed.ReplayResetHolder
import unnamed.SettingsViewModel
import unnamed.StartupCoroutine
import unnamed.TaskTimer
import unnamed.ViewModelState
import unnamed.WorkflowRepository
import unnamed.WorkflowViewModel
import unnamed.sd8

/** The app's only activity: the themed main screen (MainActivityContent) in the UI host. */
class MainActivity : Activity(), sd8, HasDefaultViewModelProviderFactory {
    lateinit var globalNavigationBus: ReplayResetHolder
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var settingsViewModel: SettingsViewModel
        private set
    private val store = ViewModelStore()
    private var host: UiHost? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val viewModelStore: ViewModelStore get() = store

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val app = application as TaiXuApplication
            val settings = app.settingsDataStore
            return when (modelClass) {
                ViewModelState::class -> ViewModelState(settings)
                SettingsViewModel::class -> SettingsViewModel(settings)
                McpSettingsViewModel::class -> McpSettingsViewModel(app.mcpManager, app.mcpServers)
                BrowserViewModel::class -> PermissionMonitor(app).let { permissions ->
                    BrowserViewModel(
                        app, DoctorRepository(app.filesDir, app.distro, ProcessFactory(), permissions), app.runtimeManager,
                        permissions, DistroCatalog(app.distro), TaskTimer(), Logger(app, MessageSanitizer()), app.distro,
                    )
                }
                KeyboardState::class -> KeyboardState(application, (application as TaiXuApplication).sessionManager)
                WorkflowViewModel::class -> WorkflowViewModel(app.workflowEngine, WorkflowRepository(app.database))
                CoroutineHost::class -> CoroutineHost(app.runtimeManager, Logger(app, MessageSanitizer()))
                else -> throw IllegalArgumentException("Unknown view model $modelClass")
            } as T
        }
    }

    /** The settings view model, under the name the startup checks use. */
    fun preferences(): SettingsViewModel = settingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as TaiXuApplication
        globalNavigationBus = app.globalNavigationBus
        appUpdateManager = app.appUpdateManager
        settingsViewModel = ViewModelProvider.create(this, defaultViewModelProviderFactory)[SettingsViewModel::class]
        host = UiHost.setContent(this, MainActivityContent(this, 1))
        // The startup privilege check: the chosen mode is restored, or PRoot stands in for it.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = StartupCoroutine(app.fileStore, null, null, null, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    // The update installer reports here; when it needs the user, its confirmation screen opens.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action != AppUpdateManager.ACTION_INSTALL_STATUS) return
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { startActivity(it) }
        }
    }

    override fun onDestroy() {
        host?.dispose()
        scope.cancel()
        if (!isChangingConfigurations) store.clear()
        super.onDestroy()
    }
}
