package unnamed

import android.graphics.drawable.Drawable
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import uihost.Spacing
import uihost.Ui

// Types and small lambdas WorkflowUiLambda's kinds use beside the workflow screen's (storage, tools, workspace, settings).

/** The approval handler of a workflow run: [onDecision] answers a node's approval (WorkflowUiLambda kind 19). */
class ApprovalHandler(@JvmField val onDecision: mp2)

/** A workflow variable's choice in the editor (WorkflowUiLambda kind 12): its [id] and the [label] shown. */
class WorkflowRuntimeStateBinding(@JvmField val id: String, @JvmField val label: String)

/** A tool package's figures shown before it installs: its size, null when unknown. */
class ToolPackageInfo(@JvmField val sizeBytes: Number?)

/** Where a workspace's app comes from: an installed app or an APK file; [title] names it. */
interface AppSource {
    fun title(): String
}

class InstalledAppSource @JvmOverloads constructor(@JvmField val packageName: String, @JvmField val label: String? = null) : AppSource {
    override fun title() = label ?: packageName
}

/** A project archive picked as a document: its [uri] and display [name]. */
class DocumentProjectSource(@JvmField val uri: String, @JvmField val name: String) : AppSource {
    override fun title() = name
}

class ApkFileSource(@JvmField val path: String) : AppSource {
    override fun title(): String = File(path).name
}

/** The way a direction icon points. */
enum class IconDirection { Forward, Reverse }

/** A direction icon: a solid shape in [tint] (the UI host draws every icon so). */
object DirectionIconKt {
    @JvmStatic
    fun DirectionIcon(direction: IconDirection, modifier: so4?, tint: Long, composer: gr2, changed: Int, defaults: Int) =
        IconView.icon(direction, modifier, tint, composer, changed, defaults)
}

/** The lines of a text, one at a time (kotlin's LinesIterator). */
class y24(text: String) : Iterator<String> {
    private val lines = text.lineSequence().iterator()

    override fun hasNext() = lines.hasNext()

    override fun next() = lines.next()
}

/** Kind 6: hides what [visible] shows. */
class rq8(private val kind: Int, private val visible: StateHolder<Any?>) : xo2 {
    override fun invoke(): Any? {
        visible.value = false
        return Unit
    }
}

/** Kind 2: an approval field's change, stored under its key in the approval's values. */
class fn8(private val values: SnapStore, private val key: String, private val kind: Int) : ip2 {
    override fun invoke(value: Any?): Any? {
        values.put(key, value)
        return Unit
    }
}

/** An image of a drawable: the UI host draws no images, so a placeholder shape stands in. */
class FileHelper {
    fun DrawableImage(drawable: Drawable?, composer: gr2, changed: Int) = IconView.icon(drawable, null, Ui.colors(composer).s, composer, changed, 0)
}

/** A section of a settings list: the account screens' panel (AccountScreens), which is not in the build. */
interface SectionState

/** A row of a settings list ([title] and its [summary]), opened by a tap. */
class RowEntry(@JvmField val title: String, @JvmField val summary: String?)

/** The figures a status card shows: its title, its value and a note. */
class StatusCardData(@JvmField val title: String, @JvmField val value: String, @JvmField val note: String?)

/** An information card: its title and text. */
class InfoCardData(@JvmField val title: String, @JvmField val text: String)

/** An action bar's title and whether its action runs. */
class ActionBarState(@JvmField val title: String, @JvmField val busy: Boolean)

/** A tool's install as its summary shows it: the folder it goes to and the step it is at. */
class OwnedInstall(@JvmField val directory: String, @JvmField val step: String)

/** The app's owner of its settings and stores (SshPortAction writes them, ToolStateFlowLambda's case 1 reads them). */
interface AppOwner {
    val settings: OwnerSettings
}

/**
 * The owner's settings: what ToolStateFlowLambda's case 1 reads (AppSettingsSource), and what SshPortAction writes: the
 * primary and the secondary value and the port. Each write returns its result, or COROUTINE_SUSPENDED and resumes
 * [continuation] once written.
 */
interface OwnerSettings : AppSettingsSource {
    fun updatePrimary(value: String, continuation: Continuation<Any?>): Any?

    fun updateSecondary(value: String, continuation: Continuation<Any?>): Any?

    fun updatePort(port: Int, continuation: Continuation<Any?>): Any?
}
