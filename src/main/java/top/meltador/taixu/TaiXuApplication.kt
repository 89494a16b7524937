package top.meltador.taixu

import android.app.Application
import top.meltador.taixu.core.datastore.SettingsStore
import unnamed.AppUpdateManager
import unnamed.ReplayResetHolder

/** The application: holds the app-wide objects the activity and its screens share. */
class TaiXuApplication : Application() {
    lateinit var settingsDataStore: SettingsStore
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var globalNavigationBus: ReplayResetHolder

    override fun onCreate() {
        super.onCreate()
        settingsDataStore = SettingsStore(this)
        appUpdateManager = AppUpdateManager(this, RELEASES_URL)
        globalNavigationBus = ReplayResetHolder()
    }

    companion object {
        /** The project's latest release, as a release JSON document. */
        const val RELEASES_URL = "https://repo.example/taixu/releases/latest"
    }
}
