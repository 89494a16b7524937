/*
 * Zero-argument callback whose invoke runs one of sixteen UI actions chosen by kind, reading its
 * inputs from five untyped slots and casting them to what that branch needs. The constructors all
 * fill the same slots, so what each slot holds is defined only by the casts in the branch for that
 * kind. Branches write Compose states, launch coroutines on a given scope or a view model's scope,
 * or forward values to a stored function or host. Branch 3 returns a flow over the opened file's
 * stream, or null when it cannot be opened; every other branch returns Unit.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import top.meltador.taixu.template.ProjectTemplateInputType
import top.meltador.taixu.template.ProjectTemplateManifest
import top.meltador.taixu.template.ProjectTemplateVariable
import top.meltador.taixu.template.ProjectTemplateVariableOption

class UiActionRunner : ActionCallback {

    /**
     * Selects the branch in invoke; the other fields are cast to that branch's types only when
     * invoke runs, so a slot whose object has the wrong class for the kind fails there with
     * ClassCastException rather than at construction.
     */
    @JvmField val kind: Int
    /**
     * The five slots are assigned once and never changed; their meaning depends entirely on kind.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(first: Any?, second: MutableState<*>?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * This and the following constructors store the same slots; only parameter order and declared
     * types differ, letting callers with differently shaped arguments pick a matching overload.
     */
    constructor(first: Any?, fifth: Any?, second: MutableState<*>?, third: MutableState<*>?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Any?, fifth: Any?, fourth: Any?, second: MutableState<*>?, third: MutableState<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fifth = fifth
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    constructor(first: Any?, fifth: Any?, third: Any?, fourth: Any?, second: MutableState<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, fifth: String?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
    }

    constructor(first: Any?, second: Any?, fifth: String?, third: Any?, fourth: State<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
    }

    /**
     * Always builds kind 2, the text-with-fallback action.
     */
    constructor(first: Function3Like?, fourth: WorkspaceHost?, second: MutableState<*>?, fifth: String?, third: MutableState<*>?) {
        this.kind = 2
        this.first = first
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
        this.third = third
    }

    override fun invoke(): Any? {
        val a: Any?
        when (kind) {
            0 -> {
                // Picks an agent: its id goes to the second state, the fifth slot's text to the
                // third, and the fourth flag is set to false.
                val uf1 = this.first as AgentConfig
                val s = this.fifth as String?
                val cs = this.second as MutableState<Any?>
                val cs2 = this.third as MutableState<Any?>
                val cs3 = this.fourth as MutableState<Boolean>

                cs.value = uf1.id
                cs2.value = s
                cs3.value = false
                a = Unit
            }

            1 -> {
                (this.first as ActionHost).perform(this.second as ActionCallback, this.third as ActionTarget, this.fifth as String, this.fourth as ActionResult)
                a = Unit
            }

            2 -> {
                val np = this.first as Function3Like
                val sm = this.fourth as WorkspaceHost?
                val ta = this.second as State<String>
                val s = this.fifth as String
                val ta1 = this.third as State<String>

                // A blank primary text falls back to the fifth slot, so "  " is replaced by that
                // default while "app" is passed as is; the fourth slot is passed through and may
                // be null.
                var value = ta.value
                if (StringHelpers.isBlank(value)) {
                    value = s
                }
                np.invoke(value, ta1.value, sm)
                a = Unit
            }

            3 -> {
                val resolver = this.first as ContentResolver
                val uri = this.second as Uri
                val p = this.third as ImportViewModel
                val s = this.fifth as String
                val l = this.fourth as Long?
                val items = ImportViewModel.items

                // ContentResolver.openInputStream may return null; then the action fails and
                // yields null instead of a flow.
                val stream = resolver.openInputStream(uri)
                a = if (stream != null) {
                    val c = p.repository
                    // The flow is cold, so nothing is read until it is collected, and flowOn moves
                    // the upstream work to the IO dispatcher.
                    flow(ImportFlowBlock(c, s, stream, l, null)).flowOn(Dispatchers.IO)
                } else {
                    Errors.fail("无法读取所选文件")
                    null
                }
            }

            4 -> {
                val scope = this.first as CoroutineScope
                val cs1 = this.second as MutableState<Boolean>
                val context = this.third as Context
                val s = this.fifth as String
                val value = cs1.value
                // Launches only while the flag is false, so a repeat while it is true does
                // nothing; the flag state itself is handed to the launched block.
                if (!value) {
                    scope.launch(block = GuardedLaunchBlock(context, cs1, this.fourth, s, null))
                }
                a = Unit
            }

            5 -> {
                // Passes all four held states together with null and two empty strings.
                resetEditorState(
                    this.first as CoroutineScopeHolder,
                    this.second as MutableState<Any?>,
                    this.third as MutableState<Any?>,
                    this.fourth as MutableState<Any?>,
                    this.fifth as MutableState<Any?>,
                    null,
                    "",
                    "")

                a = Unit
            }

            6 -> {
                val vn = this.first as TerminalViewModel
                val s = this.fifth as String

                val cs = this.second as MutableState<Any?>
                val cu = this.third as State<*>
                val ta = this.fourth as Context
                // The state is cleared before the task starts; left is true only when the list in
                // the third slot has exactly one element.
                cs.value = null
                val left = (cu.value as List<*>).size == 1
                val layerView = ToolTask(left, ta, 3)
                ViewModelScopes.scopeOf(vn).launch(
                    block = TaskContinuation(
                        layerView,
                        vn,
                        s,
                        1
                    ) as suspend CoroutineScope.() -> Unit
                )

                a = Unit
            }

            7 -> {
                val np = this.first as Function3Like
                val sm = this.fourth as State<String>
                val ta = this.second as State<String>
                val s = this.fifth as String
                val ta1 = this.third as State<String>

                // Same fallback as kind 2, but the third argument is read from a state at invoke
                // time instead of being a fixed value.
                var value = ta.value
                if (StringHelpers.isBlank(value)) {
                    value = s
                }
                np.invoke(value, ta1.value, sm.value)
                a = Unit
            }

            8 -> {
                val zx = this.first as ToolStoreViewModel
                val np = this.second as Function3Like
                val len = this.fifth as String
                val sm = this.third as String
                val value = (this.fourth as State<*>).value as List<InstallLogEntity>
                // Each log entry becomes one line in the entries' order, e.g. tag "gradle" and
                // message "done" give "[gradle] done".
                val logState = ArrayList<String>(CollectionUtils.sizeOrDefault(value, 10))
                for (tc in value) {
                    logState.add("[" + tc.tag + "] " + tc.message)
                }

                // The selection is cleared before the callback receives the fifth and third slots
                // plus the formatted lines.
                zx.selectTool(null)
                np.invoke(len, sm, logState)
                a = Unit
            }

            9 -> {
                val op = this.first as Function4Like
                val node = this.fifth as WorkflowNode
                val node1 = this.fourth as WorkflowNode
                val ta = this.second as State<String>
                val cs = this.third as MutableState<String>
                val a1 = node.id
                val a2 = node1.id
                val value = ta.value
                // The note is trimmed and passed as null when blank, so " ok " is sent as "ok" and
                // "   " as null; the field is emptied only after the callback returns.
                val s = StringHelpers.trim(cs.value).toString()
                op.invoke(a1, a2, value, if (!StringHelpers.isBlank(s)) s else null)
                cs.value = ""
                a = Unit
            }

            10 -> {
                val node = this.first as WorkflowNode
                val session = this.fifth as WorkflowSession
                val xo = this.third as ActionCallback
                val ip = this.fourth as Function1Like
                val cs = this.second as MutableState<Any?>
                val a1 = node.id
                cs.value = null
                // The state is cleared first; if the session already sits at this node the
                // fallback callback runs, otherwise the node id goes to the other function.
                if (session.nodeId == a1) xo.invoke() else ip.invoke(a1)
                a = Unit
            }

            11 -> {
                val no = this.first as WorkflowViewModel
                val xo = this.fifth as ActionCallback
                val ta = this.third as State<*>
                val ta1 = this.fourth as State<*>
                val cs = this.second as MutableState<Boolean>

                // Checked in order: a running state stops the run; otherwise an active session
                // only raises the flag; an inactive session is dropped from both holders; with no
                // session at all the callback runs.
                if (ta.value as WorkflowRuntimeState? != null) {
                    no.stopRun()
                } else {
                    val value1 = ta1.value as WorkflowSession?
                    if (value1 != null && value1.isActive) {
                        cs.value = true
                    } else if (ta1.value as WorkflowSession? != null) {
                        no.currentSession = null
                        no.sessionState.value = null
                    } else {
                        xo.invoke()
                    }
                }
                a = Unit
            }

            12 -> {
                val li = this.first as ImportedProject?
                val sm = this.fifth as WorkspaceHost?
                val cs = this.second as MutableState<String>
                val cs1 = this.third as MutableState<Any?>
                val cs2 = this.fourth as MutableState<Boolean>
                // Script defaults apply only when no imported project is present; the selection
                // and flag below are updated either way.
                if (li == null) {
                    val value = cs.value
                    // The default script tries the project's wrapper, then a gradle on the path,
                    // then a fixed install location, and otherwise prints an error and exits with
                    // 127; both scripts take the project directory and the task or target as
                    // optional arguments.
                    val gradleScript = "#!/bin/sh\nset -eu\nPROJECT_DIR=\"\${1:-.}\"\nTASK=\"\${2:-assembleDebug}\"\ncd \"\$PROJECT_DIR\"\nif [ -f ./gradlew ]; then\n    chmod +x ./gradlew\n    ./gradlew \"\$TASK\" --no-daemon --max-workers=2\nelif command -v gradle >/dev/null 2>&1; then\n    gradle \"\$TASK\" --no-daemon --max-workers=2\nelif [ -x /opt/taixu/bin/gradle ]; then\n    /opt/taixu/bin/gradle \"\$TASK\" --no-daemon --max-workers=2\nelse\n    echo '\u672a\u627e\u5230\u53ef\u7528\u7684 Gradle \u73af\u5883\uff0c\u8bf7\u68c0\u67e5\u662f\u5426\u5df2\u5b89\u88c5 Android \u57fa\u7840\u5957\u4ef6' >&2\n    exit 127\nfi\n"
                    val flutterScript = "#!/bin/sh\nset -eu\nPROJECT_DIR=\"\${1:-.}\"\nTARGET=\"\${2:-apk --debug}\"\ncd \"\$PROJECT_DIR\"\nflutter pub get\nflutter build \$TARGET\n"
                    // Only replace the build script while it is still a built-in default or blank
                    if (value == gradleScript
                        || cs.value == flutterScript
                        || StringHelpers.isBlank(cs.value)) {
                        // Any host other than FLUTTER, null included, gets the Gradle script.
                        cs.value = if (sm == WorkspaceHost.FLUTTER) flutterScript else gradleScript
                    }
                }
                cs1.value = sm
                cs2.value = false
                a = Unit
            }

            13 -> {
                val fp = this.first as WorkspaceViewModel
                val uo = this.fifth as WorkspaceTask
                val xo = this.fourth as ActionCallback
                val cs = this.second as MutableState<Boolean>
                val ta = this.third as State<String>
                // The flag is cleared before the task is launched with the current text and the
                // callback from the fourth slot.
                cs.value = false
                val value = ta.value
                ViewModelScopes.scopeOf(fp).launch(
                    block = TaskContinuation(uo, fp, value, xo, null, 13) as suspend CoroutineScope.() -> Unit
                )

                a = Unit
            }

            14 -> {
                val cd = this.first as TemplateEntry
                val cs = this.second as MutableState<Any?>
                val cs1 = this.third as MutableState<Boolean>
                val cs2 = this.fourth as MutableState<Any?>
                val cs3 = this.fifth as MutableState<Any?>
                val manifest: ProjectTemplateManifest = cd.manifest
                // The name is stored and the flag and status reset, then a fresh map of default
                // values replaces the old one.
                cs.value = manifest.name
                StateUtils.setFlag(cs1, false)
                cs2.value = FormStatus.EMPTY
                val list = ArrayList<ProjectTemplateVariable>()
                for (variable in manifest.variables) {
                    // Disabled variables are skipped and get no entry in the map.
                    if (variable.enabled) {
                        list.add(variable)
                    }
                }
                val capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(list, 10))
                // Capacity is at least 16, and insertion order keeps the manifest's order; a
                // repeated key keeps its first position but takes the last value.
                val map = LinkedHashMap<String, String>(if (capacity < 16) 16 else capacity)
                for (variable in list) {
                    val key = variable.key
                    var value = variable.defaultValue
                    if (StringHelpers.isBlank(value)) {
                        val inputType = variable.inputType
                        // Blank defaults are filled by type: BOOLEAN becomes "false", a required
                        // SELECT takes its first option's value or "" when there is none, anything
                        // else gets ""; a non-blank default is kept as is.
                        value = if (inputType == ProjectTemplateInputType.BOOLEAN) {
                            "false"
                        } else if (inputType == ProjectTemplateInputType.SELECT && variable.required) {
                            val option = ListUtils.firstOrNull(variable.options) as ProjectTemplateVariableOption?
                            option?.value ?: ""
                        } else {
                            ""
                        }
                    }
                    map[key] = value
                }
                cs3.value = map
                a = Unit
            }

            else -> {
                val rs = this.first as SettingsToggle
                val cs = this.second as MutableState<Boolean>
                val cs1 = this.third as MutableState<Boolean>
                val cs2 = this.fourth as MutableState<Boolean>
                val cs3 = this.fifth as MutableState<Boolean>
                // Index 0 to 2 flip the second to fourth slots; 3 or any other index flips the
                // fifth.
                when (rs.index) {
                    0 -> cs.value = !cs.value
                    1 -> cs1.value = !cs1.value
                    2 -> cs2.value = !cs2.value
                    else -> cs3.value = !cs3.value
                }

                a = Unit
            }
        }

        return a
    }
}
