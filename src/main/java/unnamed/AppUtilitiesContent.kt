package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import uihost.Colors
import uihost.Controls
import uihost.Spacing
import uihost.Ui

// The composable lambdas and effects AppUtilities' screens hand to the UI host, each picked by its kind.

/** Runs [body] as the suspend block (scope, continuation) LaunchedEffect starts. */
@Suppress("UNCHECKED_CAST")
private fun launch(scope: Any?, continuation: Any?, body: suspend CoroutineScope.() -> Unit): Any? =
    (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

/**
 * A text slot: kind 2 recomposes [AppUtilities.sectionLabel] with [text]; kind 3 is a message dialog's text; kinds 22
 * and 23 are a node's output and its error details in a code block.
 */
class TextSlot(private val text: String, private val changed: Int, private val kind: Int) : mp2 {
    constructor(text: String, kind: Int) : this(text, 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        when (kind) {
            2 -> AppUtilities.sectionLabel(text, c, this.changed or 1)
            22, 23 -> Ui.text(c, text, color = if (kind == 23) Ui.colors(c).w else Colors.UNSPECIFIED, sizeSp = 12f, monospace = true)
            else -> Ui.text(c, text, sizeSp = 14f)
        }
        return Unit
    }
}

/** Kind 1: a node's artifact paths, one a line, in a code block. */
class ArtifactContent(private val kind: Int, private val output: NodeExecutionOutput) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, output.artifactPaths.joinToString("\n"), sizeSp = 12f, monospace = true)
        return Unit
    }
}

/** Turns a flag over: kind 18 the APK selector's manual path entry, kind 19 a node's error details. */
class ProgressTick(private val kind: Int, private val state: StateHolder<Any?>) : Callback {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}

/** A text button's label that follows its flag: kind 20 for the APK selector's path entry, 21 for a node's error details. */
class ExpandLabel(private val kind: Int, private val state: StateHolder<Any?>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val open = state.value as Boolean
        val label = if (kind == 20) (if (open) "收起路径输入" else "手动输入路径") else (if (open) "收起详情" else "查看详情")
        Ui.text(composer as gr2, label, sizeSp = 13f)
        return Unit
    }
}

/** Recomposes [AppUtilities.nodeRunDetails]. */
class NodeRunRestarter(private val state: WorkflowNodeRunState?, private val changed: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtilities.nodeRunDetails(state, composer as UiComposer, this.changed or 1)
        return Unit
    }
}

/** Kind 2: recomposes [AppUtilities.elapsedTimeText]. */
class RuntimeRestarter(private val state: WorkflowRuntimeState, private val changed: Int, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtilities.elapsedTimeText(state, composer as UiComposer, this.changed or 1)
        return Unit
    }
}

/** Kind 1: while the run has not finished, [now] moves on every second, so the elapsed time counts up. */
class TickContent(private val state: WorkflowRuntimeState, private val now: ReadableState<Any?>, completion: Any?, private val kind: Int) : PairCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? = launch(scope, continuation) {
        while (state.finishedAt == null) {
            (now as StateHolder<Any?>).value = System.currentTimeMillis()
            delay(1000)
        }
    }
}

/** When the run needs an APK and none is set yet, the first APK found fills APK_PATH. */
class ApkPathEffect(private val needsApk: Boolean, private val values: ExplicitSizeMap<Any?, Any?>, private val apks: List<*>, completion: Any?) :
    PairCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? = launch(scope, continuation) {
        val first = apks.firstOrNull() as ApkInfo?
        if (needsApk && first != null && (values["APK_PATH"] as String?).isNullOrBlank()) values["APK_PATH"] = first.sourcePath
    }
}

/** A dialog's text button that dismisses it: kind 18 "确定" (a message), kind 29 "取消" (the run dialog). */
class DismissWrapper(private val onDismiss: Callback, private val kind: Int, marker: Byte) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.button(c, { onDismiss.invoke() }, filled = false) { Ui.text(c, if (kind == 18) "确定" else "取消") }
        return Unit
    }
}

/** Kind 0: the run dialog's title. */
class ValidationContent(private val definition: WorkflowDefinition, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, "运行「${definition.name}」", sizeSp = 20f)
        return Unit
    }
}

/**
 * The run dialog's body: the workflow's description, the model (and its variant) when a node needs one, the APK
 * selector when APK_PATH is required, then a field for each required variable and each optional one, over [values].
 */
class SaveContent(
    private val definition: WorkflowDefinition,
    private val needsModel: Boolean,
    private val models: List<*>,
    private val variants: List<*>,
    private val needsApk: Boolean,
    private val values: ExplicitSizeMap<Any?, Any?>,
    private val apks: List<*>,
    private val onPickApk: Callback,
    private val requiredVariables: List<*>,
    private val optionalVariables: List<*>,
    private val selectedModel: StateHolder<Any?>,
    private val selectedVariant: StateHolder<Any?>,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
            Ui.text(c, definition.description.ifBlank { "共 ${definition.nodes.size} 个节点" }, sizeSp = 14f)
            c.e0(1)
            if (needsModel) {
                AppUtilities.sectionLabel("模型", c, 0)
                if (models.isEmpty()) Ui.text(c, "还没有可用的模型，请先在设置中添加", color = scheme.w, sizeSp = 13f)
                for (model in models) {
                    model as AgentConfig
                    c.e0(model.id.hashCode())
                    val picked = model.id == selectedModel.value
                    Ui.button(c, { selectedModel.value = model.id }, Ui.fillMaxWidth(), filled = picked) { Ui.text(c, model.name, sizeSp = 14f) }
                    c.r(false)
                }
                if (variants.isNotEmpty()) {
                    c.e0(2)
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START), Ui.centerVertically) {
                        for (variant in variants) {
                            c.e0(variant.hashCode())
                            Ui.button(c, { selectedVariant.value = variant }, filled = variant == selectedVariant.value) { Ui.text(c, variant as String, sizeSp = 13f) }
                            c.r(false)
                        }
                    }
                    c.r(false)
                }
            }
            c.r(false)
            c.e0(3)
            if (needsApk) {
                val onSelect = ValueCallback { path -> values["APK_PATH"] = path; Unit }
                AppUtilities.apkSelector(0, onPickApk, onSelect, c, values["APK_PATH"] as String? ?: "", apks)
            }
            c.r(false)
            variableFields(c, requiredVariables.filter { it != "APK_PATH" })
            if (optionalVariables.isNotEmpty()) {
                c.e0(4)
                AppUtilities.sectionLabel("可选变量", c, 0)
                variableFields(c, optionalVariables)
                c.r(false)
            }
        }
        return Unit
    }

    private fun variableFields(c: gr2, names: List<*>) {
        for (name in names) {
            name as String
            c.e0(name.hashCode())
            Controls.textField(c, values[name] as String? ?: "", { values[name] = it }, Ui.fillMaxWidth(), name, true)
            c.r(false)
        }
    }
}

/** Recomposes [AppUtilities.workflowRunDialog]. */
class EditorContent(
    private val definition: WorkflowDefinition,
    private val variables: Map<*, *>,
    private val models: List<*>,
    private val apks: List<*>,
    private val onPickApk: Callback,
    private val onDismiss: Callback,
    private val onRun: ValueCallback,
    private val changed: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtilities.workflowRunDialog(definition, variables, models, apks, onPickApk, onDismiss, onRun, composer as UiComposer, this.changed or 1)
        return Unit
    }
}

/** Kind 24: recomposes [AppUtilities.apkSelector]. */
class ApkSelectorRestarter(
    private val selectedPath: String,
    private val apks: List<*>,
    private val onSelect: ValueCallback,
    private val onRefresh: Callback?,
    private val changed: Int,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtilities.apkSelector(this.changed or 1, onRefresh, onSelect, composer as UiComposer, selectedPath, apks)
        return Unit
    }
}

/** An APK's card in the selector: its label and package, its file, and a mark when it is the one picked. */
class ApkCardContent(private val apk: ApkInfo, private val selected: Boolean, private val index: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(12f, 10f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(c, apk.label, sizeSp = 14f, bold = true, maxLines = 1)
                Ui.text(c, apk.packageName, color = scheme.s, sizeSp = 12f, maxLines = 1)
                Ui.text(c, apk.file.name, color = scheme.s, sizeSp = 12f, maxLines = 1)
            }
            if (selected) {
                c.e0(1)
                Ui.text(c, "✔", color = scheme.a)
                c.r(false)
            }
        }
        return Unit
    }
}

/** The first value of a state saved across recreation: kind 27 a hidden dialog (false), 28 and 29 empty password fields. */
class StateInitializer(private val kind: Int) : Callback {
    override fun invoke(): Any? = vu2.y(if (kind == 27) false else "")
}

/** Kind 4: the password dialog's confirm button, on when both fields match and are filled; it hands the password on. */
class ConfirmButtonContent(private val onConfirm: ValueCallback, private val password: StateHolder<Any?>, private val matches: Boolean, private val kind: Int) :
    mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val text = password.value as String
        Ui.button(c, { onConfirm.invoke(text) }, enabled = matches && text.isNotEmpty(), filled = false) { Ui.text(c, "确定") }
        return Unit
    }
}

/** Kind 2: the password dialog's other buttons: "移除密码" when one is set, and "取消". */
class DismissButtonContent(private val passwordSet: Boolean, private val onRemove: Callback, private val onDismiss: Callback, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.row(c, po4.e, Spacing(8f, Spacing.END), Ui.centerVertically) {
            c.e0(1)
            if (passwordSet) {
                Ui.button(c, { onRemove.invoke() }, filled = false) { Ui.text(c, "移除密码", color = Ui.colors(c).w) }
            }
            c.r(false)
            Ui.button(c, { onDismiss.invoke() }, filled = false) { Ui.text(c, "取消") }
        }
        return Unit
    }
}

/** Kind 19: the password dialog's title. */
class DialogTitle(private val passwordSet: Boolean, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, if (passwordSet) "修改登录密码" else "设置登录密码", sizeSp = 20f)
        return Unit
    }
}

/** Kind 2: the password dialog's two fields, and a note while they differ. */
class PasswordFieldsContent(private val password: StateHolder<Any?>, private val matches: Boolean, private val confirmation: StateHolder<Any?>, private val kind: Int) :
    mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
            Controls.textField(c, password.value as String, { password.value = it }, Ui.fillMaxWidth(), "密码", true)
            Controls.textField(c, confirmation.value as String, { confirmation.value = it }, Ui.fillMaxWidth(), "确认密码", true)
            if (!matches) {
                c.e0(1)
                Ui.text(c, "两次输入的密码不一致", color = Ui.colors(c).w, sizeSp = 12f)
                c.r(false)
            }
        }
        return Unit
    }
}

/** Kind 1: recomposes [AppUtilities.passwordDialog]. */
class LoopContent(
    private val passwordSet: Boolean,
    private val onDismiss: Callback,
    private val onConfirm: ValueCallback,
    private val onRemove: Callback,
    private val changed: Int,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtilities.passwordDialog(passwordSet, onDismiss, onConfirm, onRemove, composer as UiComposer, this.changed or 1)
        return Unit
    }
}

/** A counted box's default header: its count. */
class CountContent(private val count: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, count.toString(), sizeSp = 14f, bold = true)
        return Unit
    }
}

/** Recomposes [AppUtilities.countedSurfaceBox]. */
class WrapLambda(
    private val count: Int,
    private val modifier: UiModifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val header: TripleCallback,
    private val action: PairCallback,
    private val body: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtilities.countedSurfaceBox(count, modifier, containerColor, contentColor, header, action, body, composer as UiComposer, this.changed or 1, defaults)
        return Unit
    }
}

// A surface box's content (SurfaceContent) is in PanelContents.kt, with the panels' surface contents.

/** Recomposes [AppUtilities.surfaceBox]. */
class SurfaceRestarter(
    private val modifier: UiModifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val header: TripleCallback,
    private val action: PairCallback,
    private val body: ComposableLambda,
    private val changed: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtilities.surfaceBox(modifier, containerColor, contentColor, header, action, body, composer as UiComposer, this.changed or 1)
        return Unit
    }
}

/** A message to show in a dialog: its title and text. */
class AlertData(@JvmField val title: String, @JvmField val message: String)

/** A message dialog's title (kind 0) or text (kind 1). */
class AlertSlot(private val alert: AlertData, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (kind == 0) Ui.text(c, alert.title, sizeSp = 20f) else Ui.text(c, alert.message, sizeSp = 14f)
        return Unit
    }
}

/** Recomposes a dialog: kind 2 [AppUtilities.messageDialog] (first an AlertData, then its dismiss), kind 3 the SSH server screen. */
class DialogRestarter(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        if (kind == 2) AppUtilities.messageDialog(first as AlertData, second as Callback, c, this.changed or 1)
        else AppUtilities.sshServerScreen(first as Callback, second as ViewModelHolder?, c, this.changed or 1)
        return Unit
    }
}

/** Kind 1: the state turns true once an interaction comes over the bus. */
class BusCollector(private val bus: EventBus2, private val state: StateHolder<Any?>, completion: Any?, private val kind: Int) : PairCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? = launch(scope, continuation) {
        bus.flow.collect { state.value = true }
    }
}

/** An APK found for a workflow run: its file, the path it came from, its package and label. */
class ApkInfo(@JvmField val file: File, @JvmField val sourcePath: String, @JvmField val packageName: String, @JvmField val label: String) : NodeDescriptor {
    /** What the selector hands on when this APK is picked: the path it came from. */
    override val type: Any? get() = sourcePath
}
