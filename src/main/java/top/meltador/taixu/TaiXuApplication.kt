package top.meltador.taixu

import android.app.Application
import top.meltador.taixu.core.datastore.SettingsStore
import java.io.File
import java.util.concurrent.Executor
import standin.StandInDistro
import top.meltador.taixu.core.database.AppDatabase_Impl
import unnamed.AppInitializer
import unnamed.AppUpdateManager
import unnamed.ApprovalNodeExecutor
import unnamed.ApprovalRequestQueue
import unnamed.BuildContext
import unnamed.ConnectionManager
import unnamed.DatabaseConfiguration
import unnamed.JournalMode
import unnamed.MigrationContainer
import unnamed.MuteStore
import unnamed.SessionManager
import unnamed.ReplayResetHolder
import unnamed.WorkflowCommandRunner
import unnamed.WorkflowNodeExecutor

/** The application: holds the app-wide objects the activity and its screens share. */
class TaiXuApplication : Application() {
    lateinit var settingsDataStore: SettingsStore
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var globalNavigationBus: ReplayResetHolder

    /** The Linux runtime: the stand-in distro under the app's files (its tools in [DISTRO_TOOLS]). */
    val distro: StandInDistro by lazy { StandInDistro(File(filesDir, "distros"), File(DISTRO_TOOLS).absoluteFile) }

    /** The app's database (taixu.db), opened on first use. */
    val database: AppDatabase_Impl by lazy {
        AppDatabase_Impl().apply {
            val executor = Executor { it.run() }
            val config = DatabaseConfiguration(this@TaiXuApplication, "taixu.db", null, MigrationContainer(1), ArrayList<Any>(), false,
                JournalMode.WRITE_AHEAD_LOGGING, executor, executor, null, false, true, LinkedHashSet<Int>(), null, null, null,
                ArrayList<Any>(), ArrayList<Any>(), true, null, null)
            connectionManager = ConnectionManager(config, createOpenHelper(), null)
            invalidationTracker = createInvalidationTracker()
        }
    }

    /** The terminal sessions, in the app's distro. */
    val sessionManager: SessionManager by lazy {
        SessionManager(distro, MuteStore(database.muteSettings()))
    }

    /** The workflow engine with the node executors in the build and its approval queue. */
    val workflowEngine: AppInitializer by lazy {
        val queue = ApprovalRequestQueue()
        AppInitializer(
            setOf(WorkflowNodeExecutor(2), BuildContext(WorkflowCommandRunner()), WorkflowNodeExecutor(0), WorkflowNodeExecutor(1), ApprovalNodeExecutor(queue)),
            queue,
        )
    }

    override fun onCreate() {
        super.onCreate()
        settingsDataStore = SettingsStore(this)
        appUpdateManager = AppUpdateManager(this, RELEASES_URL)
        globalNavigationBus = ReplayResetHolder()
    }

    companion object {
        /** The project's latest release, as a release JSON document. */
        const val RELEASES_URL = "https://repo.example/taixu/releases/latest"

        /** The stand-in distro's tools (PRoot, the terminal's bashrc): the project's stubs/bin. */
        const val DISTRO_TOOLS = "stubs/bin"
    }
}
