package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import standin.StandInDistro
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The app's Linux environment (ComponentProvider case 22): its data folder, and the distros under
 * it (the PRoot stand-in, with the tools of stubs/bin) that processes and terminals run in, with the environment
 * variables the user set (cli_env:NAME), the app's folders ([appBindings]: /workspace and /sdcard as
 * CallManager places projects) and the enabled storage mounts bound in.
 */
class NetworkClient @JvmOverloads constructor(
    val context: Context,
    val tokenRepository: TokenRepository,
    val distro: StandInDistro = StandInDistro(File(context.filesDir, "distros"), File("stubs/bin").absoluteFile,
        variables = { SettingsStore(context).cliEnvironment() },
        mounts = { appBindings(context) + (context.applicationContext as? TaiXuApplication)?.database?.let { StorageMountViewModel.bindings(it) }.orEmpty() }),
) : DistroManager by distro {
    val dataDir: File = context.filesDir

    /** Where the agent works when its session names no workspace. */
    val workspaceDir: File get() = File(dataDir, "workspace")

    /** Where files sent with messages are kept, a folder per session. */
    val attachmentsDir: File get() = File(dataDir, "attachments")

    /** The installed distros, as read when the environment was built. */
    @JvmField
    val state: StateFlow<List<String>> = MutableStateFlow(distro.installedDistros())

    companion object {
        /**
         * The app's workspace folder at /workspace, the shared storage (when there) at /sdcard, and
         * at their own paths the models folder (the llama server is told a model's path there) and
         * the workshop's keystores (a build is told its signing key's path there).
         */
        @JvmStatic
        fun appBindings(context: Context): List<String> =
            listOf(File(context.filesDir, "workspace").apply { mkdirs() }.path + ":/workspace") +
                listOfNotNull(CallManager.sharedStorageDir.takeIf { it.isDirectory }?.let { it.path + ":/sdcard" }) +
                File(context.filesDir, "models").apply { mkdirs() }.path + File(context.filesDir, "workshop/keystores").apply { mkdirs() }.path

        /**
         * The base environment of a command (PATH, HOME, LANG, TERM), then the user's variables,
         * then [overrides]; later entries win. [defaults] is the call's leftover default mask.
         */
        @JvmStatic
        fun buildEnvironment(
            config: Map<String, String>?,
            overrides: Map<String, String>?,
            defaults: Int,
        ): Map<String, String> = linkedMapOf(
            "PATH" to "/usr/local/sbin:/usr/local/bin:/usr/sbin:/usr/bin:/sbin:/bin",
            "HOME" to "/root",
            "LANG" to "C.UTF-8",
            "TERM" to "xterm-256color",
        ).apply {
            config?.let { putAll(it) }
            overrides?.let { putAll(it) }
        }
    }
}
