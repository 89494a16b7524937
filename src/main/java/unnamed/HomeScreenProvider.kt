package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Built by ComponentProvider (case 205). The workshop's builder: [build] runs a project's build in
 * the Linux environment (LogFlushJob pumps its log, StatusReporter ticks its status).
 */
class HomeScreenProvider(
    val context: Context,
    val modelStateHolder: ModelStateHolder,
    val embeddedAdbManager: EmbeddedAdbManager,
    val connectivityMonitor: ConnectivityMonitor,
    val configRepository: ConfigRepository,
    val homeScreenCache: HomeScreenCache,
    val emojiDao: EmojiDao,
    val homeScreenManager: HomeScreenManager,
    val logger: Logger,
) {
    /** The build of [project] with [script]'s commands, signed with [key]: its statuses, the last one final. */
    @Suppress("UNCHECKED_CAST")
    fun build(project: ProjectEntity, script: LineHolder, key: KeyEntry): Flow<StatusUpdate> =
        channelFlow(LogFlushJob(this, project, script, key, null) as suspend ProducerScope<StatusUpdate>.() -> Unit)

    /** The folder of the workshop's build logs. */
    val logDir: File get() = File(context.filesDir, "workshop/logs")

    /** The keystore file of a signing key. */
    fun keystoreFile(key: KeyEntry): File = File(File(context.filesDir, "workshop/keystores"), key.fileName)

    /** Runs [command] in the distro, in the folder [dir], each output line to [onLine]. */
    suspend fun runInDistro(dir: File, command: String, environment: Map<String, String>, onLine: (String) -> Unit): InstallResult =
        homeScreenManager.networkClient.runCommandIn(dir, command, environment, BUILD_TIMEOUT_MILLIS, onLine)

    companion object {
        /** A build step that runs longer than 30 minutes is stopped. */
        const val BUILD_TIMEOUT_MILLIS = 30 * 60_000L
    }
}
