package top.meltador.taixu

import android.app.Application
import java.io.File
import standin.StandInDistro
import top.meltador.taixu.core.datastore.SettingsStore
import unnamed.AppUpdateManager
import unnamed.ReplayResetHolder

/** The application: holds the app-wide objects the activity and its screens share. */
class TaiXuApplication : Application() {
    lateinit var settingsDataStore: SettingsStore
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var globalNavigationBus: ReplayResetHolder

    /** The Linux runtime: the stand-in distro under the app's files, its programs in stubs/bin. */
    val distro: StandInDistro by lazy { StandInDistro(File(filesDir, "distros"), File("stubs/bin").absoluteFile) }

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
