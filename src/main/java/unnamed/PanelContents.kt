package unnamed

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.core.model.ToolManifest
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import top.meltador.taixu.harness.ToolResult
import uihost.Spacing
import uihost.Ui

// The parts of PanelContentLambda's panels that are not in PanelContentLambda itself. Its tool info
// panel (kind 4) is the tool center's; its other kinds are other screens', whose parts are written
// here as far as the first commit holds them: the rest fails when it is composed or run.

/**
 * Content (or an action) whose body is not in the first commit: it fails when it is composed or
 * run, naming [what].
 */
class NotInFirstCommit(private val what: String) : mp2, np2, ip2, xo2 {
    private fun fail(): Nothing = throw UnsupportedOperationException("$what is not in the first commit")
    override fun invoke(): Any? = fail()
    override fun invoke(p1: Any?): Any? = fail()
    override fun invoke(p1: Any?, p2: Any?): Any? = fail()
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = fail()
}

/** The category breakdown's chips (LazyRow content; [kind] 1 of its lambda class) for [range]: not in the first commit. */
class ChipListContent(private val kind: Int, private val range: Enum<*>, private val source: Any?) : FlowContent {
    override fun invoke(scope: Any?): Any? = NotInFirstCommit("the category breakdown's chips").invoke(scope)
}

/**
 * A surface's content: [kind] 16 a subagent's result (its output, marked when it failed), 24 a
 * tool's environment variables (one NAME=value a line); made from a [body], an [action] and a
 * [header], a surface box's content (the header with the action at its end, then the body).
 */
class SurfaceContent private constructor(
    private val kind: Int,
    private val value: Any?,
    private val body: ComposableLambda?,
    private val action: PairCallback?,
    private val header: TripleCallback?,
) : mp2, np2 {
    constructor(kind: Int, value: Any?) : this(kind, value, null, null, null)
    constructor(body: ComposableLambda, action: PairCallback, header: TripleCallback) : this(-1, null, body, action, header)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(10f, 8f)), Spacing(4f, Spacing.START)) {
            if (kind == 16) {
                val result = value as ToolResult
                if (!result.success) Ui.text(c, "失败", color = Ui.colors(c).w, sizeSp = 12f, bold = true)
                Ui.text(c, result.output, sizeSp = 13f, monospace = true)
            } else {
                for ((name, text) in (value as ToolManifest).environment) Ui.text(c, "$name=$text", sizeSp = 13f, monospace = true)
            }
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(12f)), Spacing(8f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.box(c, Ui.weight(1f)) { header!!.invoke(null, c, 0) }
                action!!.invoke(c, 0)
            }
            body!!.invoke(null, c, 0)
        }
        return Unit
    }
}

/** Chips of a tool's info panel ([kind] 23 the manifest's dependencies, 24 the tool's permissions, comma-separated). */
class ChipsContent(private val kind: Int, private val value: Any?) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val chips = if (kind == 23) (value as ToolManifest).dependencies
        else (value as InstalledPackage).permissions.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        for (chip in chips) {
            Ui.box(c, Ui.background(uihost.Colors.copy(0.1f, Ui.colors(c).a), 8f).F(Ui.padding(8f, 4f))) {
                Ui.text(c, chip, sizeSp = 12f)
            }
        }
        return Unit
    }
}

/** Contents shared by several panels (ComposableSingletons): their words are not in the first commit. */
object SharedLambdas {
    @JvmField val panelActions = NotInFirstCommit("the subagent panel's button label")
}

/** The terminal's sessions button's icon (ComposableSingletons; its IconButton says "终端会话"): the host draws one shape. */
object DialogLambdas {
    @JvmField val sessionsLabel = IconContent(RefreshKind.Terminal)
}

/** A submission launched from a panel ([kind] 21 of its task class): not in the first commit. */
class SubmitTask(
    private val note: String?,
    private val viewModel: ViewModel,
    private val first: String,
    private val second: String,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the panel's submission").invoke()
    }
}

/** What the sessions button draws over itself ([kind] 20 of its lambda class): the host draws nothing beyond Views. */
class SessionsDecoration(private val kind: Int, private val sessions: Any?) : ip2 {
    override fun invoke(scope: Any?): Any? = NotInFirstCommit("the sessions button's drawing").invoke(scope)
}

/** A workflow node status's colour, under the name the debug run panel reads it by. */
object StatusColors {
    @JvmStatic
    fun colorOf(status: NodeRunStatus, c: gr2): Long = statusColor(status, c)
}

/** The debug run panel's status badge: the first commit's status label chip (NodeRunStatusContent's variant 0). */
typealias StatusBadgeContent = NodeRunStatusContent

/** A node run's details: the first commit's AppUtilities.nodeRunDetails, under the name the debug run panel calls. */
object NodeRunDetails {
    @JvmStatic
    fun showNodeRunDetails(state: WorkflowNodeRunState, composer: gr2, changed: Int) = AppUtilities.nodeRunDetails(state, composer as UiComposer, changed)
}

/** The workshop environment page's state as its rescan button reads it. */
interface Flags {
    val busy: Boolean
}

/** The rescan button's content ([kind] 13 of its lambda class): not in the first commit. */
class ScanButtonContent(private val state: ta7<*>, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = NotInFirstCommit("the rescan button's content").invoke(scope, composer, changed)
}

/**
 * A bound reference to a view model's method without arguments ([kind] 6: the workshop
 * environment's rescanToolchains, whose view model is not in the first commit), made under the
 * function reference type's name.
 */
fun FunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): FunctionRef =
    MissingViewModelRef(arity, receiver, owner, name, signature, flags, kind)

private class MissingViewModelRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), FunctionRef, ActionCallback, ln3 {
    override fun invoke(): Any? = NotInFirstCommit("the view model of $name (reference $kind)").invoke()
}
