package top.meltador.taixu.ui.navigation

// The app's navigation destinations. NavGraphBuilderUtils offers a destination once its screen is
// in the build.

object HomeDestination
object WorkspaceDestination
object AgentDestination
object SettingsDestination
object AgentEcoSettingsDestination
object AgentSettingsDestination
object AgentSkillSettingsDestination
object AgentSubagentSettingsDestination
object McpSettingsDestination
object QuickPhrasesDestination
object StatsDestination
object ToolCenterDestination
object ModelProfilesDestination
object LocalLlmDestination
object WorkshopSettingsDestination
object WorkshopEnvironmentSettingsDestination
object WorkshopSigningSettingsDestination
object LinuxEnvSettingsDestination
object DistroManagementDestination
object StorageMountSettingsDestination
object StorageUsageDestination
object AppManagementDestination
object EnvironmentVariableSettingsDestination
object SshSettingsDestination
object FtpSettingsDestination
object AppearanceSettingsDestination
object SystemDevSettingsDestination
object DeveloperDestination
object AdbLogcatDestination
object CustomIterationDestination
object PermissionGuideDestination
object AboutCommunityDestination
object SponsorDestination
object BrowserDestination

/** The model editor, for the profile [modelId] or a new one when null. */
data class ModelEditorDestination(@JvmField val modelId: String?)

/** A tool's detail page. */
data class ToolDetailDestination(val toolId: String) {
    // the tool's id under the field name ComposeSectionLambda reads
    @JvmField val a: String = toolId
}

/** A workspace's file explorer at the folder [path], titled [title] (the folder's name when not given). */
data class WorkspaceExplorerDestination(@JvmField val path: String, @JvmField val title: String) {
    constructor(path: String) : this(path, path.trimEnd('/').substringAfterLast('/'))
}

/** The workshop's script editor for one build host. */
data class WorkshopScriptEditorDestination(@JvmField val host: String)

/** A terminal: a [command] to run in it, or a new session in [workingDir]; either may be left out. */
data class TerminalDestination(@JvmField val command: String? = null, val workingDir: String? = null) {
    /** Bit 1 of [defaults] leaves out [command], bit 2 [workingDir] (Kotlin's default mask). */
    constructor(command: String?, workingDir: String?, defaults: Int) :
        this(if (defaults and 1 != 0) null else command, if (defaults and 2 != 0) null else workingDir)
}

/**
 * The workflow screen: its workflows and the run in progress. [projectName] names the project
 * (workspace) whose folder the runs work in (NavigationActions kind 4; null for /workspace), [title]
 * the screen's title (null for the default) and [params] the variables a run starts with.
 */
data class WorkflowDestination(
    @JvmField val projectName: String?,
    @JvmField val title: String?,
    @JvmField val params: Map<String, String>,
) {
    /** The project's name as ComposeScreenLambda reads it. */
    @JvmField
    val workflowId: String? = projectName
}

/** The code editor on the file [path], titled [title]. */
data class CodeEditorDestination(@JvmField val path: String, @JvmField val title: String)
