package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.template.ProjectTemplateInputType
import top.meltador.taixu.template.ProjectTemplateVariable
import top.meltador.taixu.template.TemplateProjectType

// The names the workspace's first-commit parts (TerminalStateHandler, WorkspaceComposable, NewProjectContent,
// TemplateProjectContent) read.

/** A clone's progress as TerminalStateHandler reads it from git's output: the [message] line and its [percent]. */
data class ProgressStatus(val message: String, val percent: Int?)

/** A percentage in a line of git's progress ("Receiving objects:  45% (9/20)"). */
val progressPercentRegex = sx5("(\\d{1,3})%")

/** Where an imported project comes from: a folder picked on the phone, or a Git repository. */
enum class SourceType { LOCAL, GITHUB }

/** A folder picked for an import: its [uri] and the [name] it is shown by. */
data class RemoteInfo(@JvmField val uri: String, @JvmField val name: String)

/** The options a tool's install was asked with (the tool row WorkspaceComposable's mode 0 draws). */
class InstallOptions

/**
 * The new-project wizard's steps, in order: the platform, an empty project's name, a template of the platform, the
 * template's settings. WorkspaceContentLambda reads the same steps as [WorkspaceState].
 */
enum class WizardStep : WorkspaceState { TYPE, EMPTY_DETAILS, TEMPLATE, DETAILS }

/** How the chosen template fills the new project: from its files, or from an APK taken apart (android-re). */
enum class SourceMode { TEMPLATE, APK_REVERSE }

/** What a check of an APK for the reverse template found: its [name] and the [message] to show. */
data class ApkValidation(@JvmField val name: String, @JvmField val message: String)

/**
 * Kind 26: the workspace section header's tap: in a folder of the project it goes up one folder ([path] holds the
 * folder shown), at the project's root [onRoot] follows.
 */
class ClickLambda(
    private val viewModel: ToolViewModel,
    private val onRoot: ActionCallback,
    private val path: FlagState<*>,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        val current = (path.value as String?).orEmpty().trim('/')
        if (current.isEmpty()) {
            onRoot.invoke()
        } else {
            viewModel.currentPath.value = current.substringBeforeLast('/', "")
            viewModel.refresh()
        }
        return Unit
    }
}

/** The import form's choices (kinds 17 local, 18 Git; 19 HTTPS, 20 SSH): the choice goes into [state]. */
class CallbackAdapter(private val kind: Int, private val state: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any? {
        state.value = when (kind) {
            17 -> SourceType.LOCAL
            18 -> SourceType.GITHUB
            19 -> RepoUrlType.HTTPS
            20 -> RepoUrlType.SSH
            else -> throw IllegalArgumentException("CallbackAdapter kind $kind")
        }
        return Unit
    }
}

/** Kind 12: the import form's "choose a folder": [picker] asks for a document. */
class ComposeLambdaHolder(private val picker: ToolListState, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? {
        (picker as oc4).launch("*/*")
        return Unit
    }
}

/** The picked folder's card in the import form: its name and where it is, and "清除", which forgets it ([state]). */
class RemoteLambda(private val info: RemoteInfo, private val state: MutableState<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        uihost.Ui.row(c, uihost.Ui.fillMaxWidth().F(uihost.Ui.padding(12f, 8f)), uihost.Spacing(8f, uihost.Spacing.START), uihost.Ui.centerVertically) {
            uihost.Ui.column(c, uihost.Ui.weight(1f)) {
                uihost.Ui.text(c, info.name, sizeSp = 15f, bold = true)
                uihost.Ui.text(c, info.uri, color = uihost.Ui.colors(c).s, sizeSp = 12f)
            }
            uihost.Ui.button(c, { state.value = null }, filled = false) { uihost.Ui.text(c, "清除") }
        }
        return Unit
    }
}

/** A text field's or a menu's change (kinds 27 the project name, 28 the location menu, 29 the repository address) into [state]. */
class IdLambda(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Kind 2: a field's supporting text, the [error] found in what was typed (nothing when there is none). */
class OrLambda(private val error: String?, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        c.e0(1)
        if (error != null) uihost.Ui.text(c, error, color = uihost.Ui.colors(c).w, sizeSp = 12f)
        c.r(false)
        return Unit
    }
}

/** Kind 27: the import form's project chips, one a project type; a tap picks it into [chips]. */
class GenericLambda(private val kind: Int, private val chips: MutableState<Any?>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        for (type in ProjectType.entries) {
            c.e0(type.ordinal)
            uihost.Ui.button(c, { chips.value = type }, filled = chips.value == type) { uihost.Ui.text(c, platformLabel(type.name)) }
            c.r(false)
        }
        return Unit
    }
}

/**
 * The import form's location menu: the field shows the chosen one's label, the menu (while [expanded]) lists the
 * [options] (the folder and its label); a pick goes into [location] and closes the menu.
 */
class ZipLambda(private val location: MutableState<Any?>, private val expanded: MutableState<Any?>, private val options: List<*>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val chosen = options.map { it as Pair<*, *> }.firstOrNull { it.first == location.value } ?: options.first() as Pair<*, *>
        uihost.Ui.column(c, uihost.Ui.fillMaxWidth()) {
            uihost.Ui.text(c, chosen.second as String, uihost.Ui.padding(8f, 8f), sizeSp = 15f)
            uihost.Material.dropdownMenu(c, expanded.value == true, { expanded.value = false }, null, object : np2 {
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                    for (option in options) {
                        val pair = option as Pair<*, *>
                        c.e0(pair.first.hashCode())
                        uihost.Material.dropdownItem(c, uihost.TextContent(pair.second as String), {
                            location.value = pair.first
                            expanded.value = false
                        }, null)
                        c.r(false)
                    }
                    return Unit
                }
            })
        }
        return Unit
    }
}

/** Kind 18: the import form's banner: the message [state] holds. */
class LambdaStub(private val state: FlagState<*>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        uihost.Ui.text(c, state.value?.toString().orEmpty(), uihost.Ui.padding(12f, 8f), sizeSp = 13f)
        return Unit
    }
}

/** The word a project platform (ProjectType's or TemplateProjectType's name) is shown by. */
fun platformLabel(name: String): String = when (name) {
    "ANDROID" -> "Android"
    "FLUTTER" -> "Flutter"
    else -> "通用"
}

/** The import form's and the tool rows' fixed contents. */
object Singletons {
    @JvmField val importLabel = uihost.TextContent("导入")
    @JvmField val localLabel = uihost.TextContent("本地文件夹")
    @JvmField val localIcon = IconContent(RefreshKind.FolderOpen)
    @JvmField val githubLabel = uihost.TextContent("Git 仓库")
    @JvmField val githubIcon = IconContent(RefreshKind.Github)
    @JvmField val localActionLabel = uihost.TextContent("选择文件夹")
    @JvmField val httpLabel = uihost.TextContent("HTTPS")
    @JvmField val sshLabel = uihost.TextContent("SSH")
    @JvmField val repoUrlLabel = uihost.TextContent("仓库地址")
    @JvmField val projectNameLabel = uihost.TextContent("项目名称")
    @JvmField val projectNameHint = uihost.TextContent("my-project")

    /** A tool's row with its install progress and actions (WorkspaceComposable's mode 0): not in the first commit. */
    @JvmStatic
    fun packageRow(
        tool: InstalledPackage, distroId: String, progress: InstallProgress?, options: InstallOptions?, a1: ActionCallback, a2: ActionCallback,
        a3: ActionCallback, a4: ActionCallback, a5: ActionCallback, a6: ActionCallback, a7: ActionCallback, a8: ActionCallback, composer: Composer,
        changed: Int,
    ) {
        NotInFirstCommit("the tool row of WorkspaceComposable's mode 0").invoke(composer, changed)
    }
}

/** The new-project wizard's fixed contents: the empty project's card, the name fields' labels, the APK sources' words. */
object SheetLambdas {
    @JvmField val emptyProjectCard: np2 = object : np2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val c = composer as gr2
            uihost.Ui.text(c, "空项目", sizeSp = 16f, bold = true)
            uihost.Ui.text(c, "只创建一个空文件夹", color = uihost.Ui.colors(c).s, sizeSp = 12f)
            return Unit
        }
    }
    @JvmField val emptyNameLabel = uihost.TextContent("项目名称")
    @JvmField val emptyNamePlaceholder = uihost.TextContent("my-project")
    @JvmField val projectNameLabel = uihost.TextContent("项目名称")
    @JvmField val projectNamePlaceholder = uihost.TextContent("MyApp")
    @JvmField val apkSourceFirstLabel = uihost.TextContent("已安装的应用")
    @JvmField val apkSourceSecondLabel = uihost.TextContent("APK 文件")
}

/** Kind 1 a platform's card (its [value] a TemplateProjectType), kind 2 a template's (a TemplateEntry): name and description. */
class TemplateCard(private val kind: Int, private val value: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (kind == 1) {
            uihost.Ui.text(c, platformLabel((value as TemplateProjectType).name), sizeSp = 16f, bold = true)
        } else {
            val manifest = (value as TemplateEntry).manifest
            uihost.Ui.text(c, manifest.name, sizeSp = 16f, bold = true)
            c.e0(1)
            if (manifest.description.isNotBlank()) uihost.Ui.text(c, manifest.description, color = uihost.Ui.colors(c).s, sizeSp = 12f)
            c.r(false)
        }
        return Unit
    }
}

/** The empty project's card: the wizard goes to the name of an empty project, with no platform, template or variables. */
class EmptyProjectClick(
    private val projectType: MutableState<Any?>, private val templateId: MutableState<Any?>, private val sourceMode: MutableState<Any?>,
    private val variables: MutableState<Any?>, private val scriptsAllowed: MutableState<Any?>, private val packageName: MutableState<Any?>,
    private val step: MutableState<Any?>,
) : ActionCallback {
    override fun invoke(): Any? {
        projectType.value = null
        templateId.value = null
        sourceMode.value = SourceMode.TEMPLATE
        variables.value = emptyMap<String, String>()
        scriptsAllowed.value = false
        packageName.value = ""
        step.value = WizardStep.EMPTY_DETAILS
        return Unit
    }
}

/** Kind 27: a platform's card: it becomes the platform, and no template of another stays chosen. */
class ProjectTypeClick(private val type: Any?, private val projectType: Any?, private val templateId: Any?, private val kind: Int) : ActionCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (projectType as MutableState<Any?>).value = type
        (templateId as MutableState<Any?>).value = null
        return Unit
    }
}

/**
 * Kind 14: a template's card: it becomes the chosen template; its variables start at their defaults, the reverse
 * templates (tag android-re) take their source from an APK, and its scripts are not allowed yet.
 */
class TemplateSelectAction(
    private val entry: Any?, private val templateId: MutableState<Any?>, private val scriptsAllowed: Any?, private val sourceMode: Any?,
    private val variables: Any?, private val kind: Int,
) : ActionCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val manifest = (entry as TemplateEntry).manifest
        templateId.value = manifest.id
        (variables as MutableState<Any?>).value = manifest.variables.filter { it.enabled && it.name != "projectName" && it.name != "packageName" }
            .associate { it.name to it.defaultValue }
        (sourceMode as MutableState<Any?>).value = if (manifest.category.id == "android-re") SourceMode.APK_REVERSE else SourceMode.TEMPLATE
        (scriptsAllowed as MutableState<Any?>).value = false
        return Unit
    }
}

/** The problem with [value] for the template variable [variable], or null when it is accepted. */
private fun templateVariableError(variable: ProjectTemplateVariable, value: String?): String? {
    val text = value.orEmpty()
    return when {
        variable.required && text.isBlank() -> "请填写" + variable.label
        variable.regex.isNotBlank() && text.isNotEmpty() && !Regex(variable.regex).matches(text) ->
            variable.validationMessage.ifBlank { variable.label + " 格式不正确" }
        else -> null
    }
}

/** The template variables' checks as TemplateProjectContent calls them. */
object VariableValidation {
    @JvmStatic
    fun validationError(variable: ProjectTemplateVariable, value: String?, composer: gr2): String? = templateVariableError(variable, value)
}

/** The template variables' checks and fields as the new-project wizard calls them. */
object TemplateVariables {
    @JvmStatic
    fun validate(variable: ProjectTemplateVariable, value: String?, composer: gr2): String? = templateVariableError(variable, value)

    /**
     * A field per variable the template shows (the project's name has its own): a checkbox for a BOOLEAN one, its options for a
     * SELECT one, else a text field; the value is [values]' or the default, a change goes to [onChange] (name, value).
     */
    @JvmStatic
    fun variableFields(variables: List<ProjectTemplateVariable>, values: Map<*, *>, onChange: mp2, composer: gr2, changed: Int) {
        val c = composer
        for (variable in variables) {
            if (!variable.visible || variable.name == "projectName") continue
            c.e0(variable.name.hashCode())
            val value = values[variable.name] as String? ?: variable.defaultValue
            when (variable.inputType) {
                ProjectTemplateInputType.BOOLEAN -> uihost.Ui.row(c, uihost.Ui.fillMaxWidth(), uihost.Spacing(8f, uihost.Spacing.START), uihost.Ui.centerVertically) {
                    uihost.Material.checkbox(c, value == "true", { onChange.invoke(variable.name, it.toString()) }, null, true)
                    uihost.Ui.text(c, variable.label, sizeSp = 14f)
                }
                ProjectTemplateInputType.SELECT -> uihost.Ui.column(c, uihost.Ui.fillMaxWidth()) {
                    uihost.Ui.text(c, variable.label, sizeSp = 13f, color = uihost.Ui.colors(c).s)
                    for (option in variable.options) {
                        c.e0(option.value.hashCode())
                        uihost.Ui.row(c, uihost.Ui.fillMaxWidth().F(uihost.Ui.clickable(true) { onChange.invoke(variable.name, option.value) }),
                            uihost.Spacing(8f, uihost.Spacing.START), uihost.Ui.centerVertically) {
                            uihost.Material.radioButton(c, value == option.value, { onChange.invoke(variable.name, option.value) }, null, true)
                            uihost.Ui.text(c, option.label ?: option.value, sizeSp = 14f)
                        }
                        c.r(false)
                    }
                }
                else -> {
                    uihost.Controls.textField(c, value, { onChange.invoke(variable.name, it) }, uihost.Ui.fillMaxWidth(), variable.label,
                        variable.inputType != ProjectTemplateInputType.MULTILINE)
                    val error = templateVariableError(variable, value)
                    c.e0(1)
                    if (error != null) uihost.Ui.text(c, error, color = uihost.Ui.colors(c).w, sizeSp = 12f)
                    c.r(false)
                }
            }
            c.r(false)
        }
    }
}

/** A template variable's change (its name, its value): the package name has its own state, the others go into [variables]. */
class VariableChange(private val packageName: MutableState<Any?>, private val variables: MutableState<Any?>) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(name: Any?, value: Any?): Any? {
        if (name == "packageName") packageName.value = value
        else variables.value = (variables.value as Map<String, String>) + (name as String to value as String)
        return Unit
    }
}

/** The project name's change as NewProjectContent names it: FormStateUpdate's kind 16 (the package name follows the name). */
class PairStateAction(name: MutableState<*>, packageName: MutableState<*>, kind: Int) : ValueCallback {
    private val update = FormStateUpdate(name, packageName, kind)

    override fun invoke(value: Any?): Any? = update.invoke(value)
}

/** Kind 11: the APK source "APK 文件": the [picker] asks for an APK. */
class ListAction(private val picker: ToolListState, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? {
        (picker as oc4).launch("application/vnd.android.package-archive")
        return Unit
    }
}

/**
 * Kind 14: the reverse template's card: whether the reverse tools are ready ([ready]: the android-re tools installed and
 * the Linux environment on), the APK chosen ([chosen]) and the button that picks one ([onPick]).
 */
class ReverseCardContent(
    private val ready: Boolean, private val chosen: MutableState<Any?>, private val onPick: ActionCallback, private val environment: FlagState<*>,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        uihost.Ui.column(c, uihost.Ui.fillMaxWidth().F(uihost.Ui.padding(12f, 10f)), uihost.Spacing(6f, uihost.Spacing.START)) {
            uihost.Ui.text(c, if (ready) "逆向工具已就绪" else if (environment.value == true) "需要先在工具中心安装 android-re 工具" else "需要先启用 Linux 环境",
                sizeSp = 14f, bold = true)
            uihost.Ui.text(c, (chosen.value as String?) ?: "尚未选择 APK", color = uihost.Ui.colors(c).s, sizeSp = 12f)
            uihost.Ui.button(c, { onPick.invoke() }, enabled = ready, filled = false) { uihost.Ui.text(c, "选择 APK") }
        }
        return Unit
    }
}

/** Kind 29: the checked APK's card: its name and what the check found; "清除" forgets it ([state]). */
class ValidationCardContent(private val kind: Int, private val validation: ApkValidation, private val state: FlagState<*>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        uihost.Ui.row(c, uihost.Ui.fillMaxWidth().F(uihost.Ui.padding(12f, 8f)), uihost.Spacing(8f, uihost.Spacing.START), uihost.Ui.centerVertically) {
            uihost.Ui.column(c, uihost.Ui.weight(1f)) {
                uihost.Ui.text(c, validation.name, sizeSp = 14f, bold = true)
                uihost.Ui.text(c, validation.message, color = uihost.Ui.colors(c).s, sizeSp = 12f)
            }
            @Suppress("UNCHECKED_CAST")
            uihost.Ui.button(c, { (state as MutableState<Any?>).value = null }, filled = false) { uihost.Ui.text(c, "清除") }
        }
        return Unit
    }
}

/**
 * The template's scripts card: what the chosen template ([templateId]) runs before and after its files are written, and
 * the choice to allow it ([allowed]); scripts run in the Linux environment, so without it ([environment]) they can't.
 */
class HooksCardContent(
    private val allowed: MutableState<Any?>, private val templateId: MutableState<Any?>, private val viewModel: ToolViewModel,
    private val environment: FlagState<*>,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val id = templateId.value as String? ?: return Unit
        val hooks = runCatching { viewModel.callManager.templates.loadManifest(id)?.scripts }.getOrNull() ?: return Unit
        uihost.Ui.column(c, uihost.Ui.fillMaxWidth().F(uihost.Ui.padding(12f, 10f)), uihost.Spacing(6f, uihost.Spacing.START)) {
            uihost.Ui.text(c, "该模板包含构造脚本", sizeSp = 14f, bold = true)
            for ((phase, script) in listOf("创建前" to hooks.beforeCreate, "创建后" to hooks.afterCreate)) {
                c.e0(phase.hashCode())
                if (script.isNotBlank()) {
                    uihost.Ui.text(c, phase, color = uihost.Ui.colors(c).s, sizeSp = 12f)
                    uihost.Ui.text(c, script, sizeSp = 12f, monospace = true)
                }
                c.r(false)
            }
            c.e0(1)
            if (environment.value != true) uihost.Ui.text(c, "需要先启用 Linux 环境", color = uihost.Ui.colors(c).w, sizeSp = 12f)
            c.r(false)
            uihost.Ui.row(c, uihost.Ui.fillMaxWidth().F(uihost.Ui.clickable(true) { allowed.value = allowed.value != true }),
                uihost.Spacing(8f, uihost.Spacing.START), uihost.Ui.centerVertically) {
                uihost.Material.checkbox(c, allowed.value == true, { allowed.value = it }, null, true)
                uihost.Ui.text(c, "我已查看，允许运行这些脚本", sizeSp = 14f)
            }
        }
        return Unit
    }
}

/**
 * The wizard's action (next, then create): from the platform to its templates, from a template to its settings; an empty
 * project, or a project from the template, is created by the view model (ToolLaunch) while [pending] waits for it.
 */
class ValidationCallback(
    private val viewModel: ToolViewModel,
    private val step: cs4<Any?>,
    private val loading: cs4<Any?>,
    private val projectName: cs4<Any?>,
    private val apkPath: cs4<Any?>,
    private val packageName: cs4<Any?>,
    private val pending: cs4<Any?>,
    private val exportApk: cs4<Any?>,
    private val variables: cs4<Any?>,
    private val templateId: cs4<Any?>,
    private val scriptsAllowed: cs4<Any?>,
) : xo2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (loading.value == true) return Unit
        val name = (projectName.value as String).trim()
        when (step.value as WizardStep) {
            WizardStep.TYPE -> step.value = WizardStep.TEMPLATE
            WizardStep.TEMPLATE -> step.value = WizardStep.DETAILS
            WizardStep.EMPTY_DETAILS -> {
                pending.value = true
                viewModel.launchTool(name, ProjectSource.EMPTY)
            }
            WizardStep.DETAILS -> {
                val values = (variables.value as Map<String, String>).toMutableMap()
                (apkPath.value as String?)?.let { values["apkPath"] = it }
                if (exportApk.value == true) values["exportApk"] = "true"
                pending.value = true
                viewModel.launchTool(name, ProjectSource.EMPTY, templateId.value as String, null, scriptsAllowed.value == true, values,
                    (packageName.value as String).trim(), false)
            }
        }
        return Unit
    }
}
