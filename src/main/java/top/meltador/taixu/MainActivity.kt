package top.meltador.taixu

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.UiHost
import unnamed.AppUpdateManager
import unnamed.EntryPointAccessors
import unnamed.MainActivityContent
import unnamed.ReplayResetHolder
import unnamed.SettingsViewModel
import unnamed.StartupCoroutine
import unnamed.ViewModelEntryPoint
import unnamed.sd8

/** The app's only activity: the themed main screen (MainActivityContent) in the UI host. */
class MainActivity : Activity(), sd8, HasDefaultViewModelProviderFactory {
    lateinit var globalNavigationBus: ReplayResetHolder
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var settingsViewModel: SettingsViewModel
        private set

    /** The navigation the main screen shows (NavGraphBuilderUtils sets it); the back key goes back through it. */
    var navigator: AppNavigator? = null
    private val store = ViewModelStore()
    private var host: UiHost? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val viewModelStore: ViewModelStore get() = store

    /** The screens' view models come from the app's component, through its view-model entry point. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        (EntryPointAccessors.getEntryPoint(application, ViewModelEntryPoint::class.java) as ViewModelEntryPoint).viewModelFactory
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

    // Back goes to the page below (a link's parent); on the first page it leaves the app.
    override fun onBackPressed() {
        val navigation = navigator
        if (navigation != null && navigation.backStack.size > 1) navigation.back() else super.onBackPressed()
    }

    // A document picker's result goes to the picker that asked for it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!uihost.ContentPicker.deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        host?.dispose()
        scope.cancel()
        store.clear()
        super.onDestroy()
    }
}
