package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore

// The flows, queries and combiners ToolStateFlowLambda and DataFlowMapper build. Case 3 of ToolStateFlowLambda (a tool's
// page) and case 4 (the tools' rows of a distro) are the tool page's; cases 0 to 2 and DataFlowMapper's modes 0 to 12
// (per-app settings, a terminal's content) have no caller in the build, and their parts are not in the first commit.

/** DataFlowMapper under the name ToolStateFlowLambda builds it by. */
typealias DerivedFlow = DataFlowMapper

/** A tool's autoStart in a distro (ScopedDaoQuery kind 13) under the name ToolStateFlowLambda builds it by. */
typealias ToolSettingsQuery = ScopedDaoQuery

/** The empty tool page, before a tool is chosen. */
typealias ToolScreenState = ToolDetailState

/** The tools' rows of the distro [distroId] (kind 15), for the tools table's flow. */
class ToolListQuery(private val distroId: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as SQLiteConnection).prepare("SELECT * FROM tools WHERE distroId = ? ORDER BY name, id")
        try {
            statement.bindText(1, distroId)
            fun text(name: String) = statement.getText(Cursor2.getColumnIndexOrThrow(statement, name))
            fun textOrNull(name: String) = Cursor2.getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getText(it) }
            val rows = ArrayList<InstalledPackage>()
            while (statement.step()) {
                rows.add(
                    InstalledPackage(
                        text("distroId"), text("id"), text("name"), text("description"), text("dependencies"), text("launchType"), text("state"),
                        text("manifestVersion"), textOrNull("installedVersion"), text("publisher"), text("category"), text("permissions"),
                        textOrNull("homepage"), text("updateStrategy"), textOrNull("latestVersion"),
                    ),
                )
            }
            return rows
        } finally {
            statement.close()
        }
    }
}

/** [source]'s values, by [kind]: 2 a setting that may be unset (null) as a Boolean, false when unset. */
class TransformedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 2) { "TransformedFlow kind $kind" }
        source.collect { collector.emit(it == true) }
    }
}

/** DataFlowMapper's modes 0 to 12: a setting of the app [key] from the preferences (not in the first commit). */
class ModeCollector(
    private val collector: FlowCollector<Any?>, private val store: SettingsStore, private val key: String, private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        NotInFirstCommit("the app setting's mode $mode").invoke(value)
    }
}

/** The app's settings store (ToolStateFlowLambda's cases 0 and 1 read its preferences). */
fun dataStoreOf(context: Context): SettingsStore =
    (context.applicationContext as TaiXuApplication).component.settingsStore.get() as SettingsStore

/** Case 0's combination of an app's settings (not in the first commit). */
class ActionStateCombiner(private val packageName: String, private val completion: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = NotInFirstCommit("an app's action state").invoke(a)
}

/** Case 0's merge of a further setting into an app's state (not in the first commit). */
class ActionStateMerger(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, value: Any?): Any? = NotInFirstCommit("an app's action state").invoke(state)
}

/** Case 1's combination of an app's status, config and options (not in the first commit). */
class AppStateCombiner(private val packageName: String, private val completion: Any?) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = NotInFirstCommit("an app's state").invoke(a)
}

/** Case 1's merge of an app's extras (not in the first commit). */
class AppStateMerger(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, value: Any?): Any? = NotInFirstCommit("an app's state").invoke(state)
}

/** Case 0's owner settings: the app's settings store. */
interface ActionConfig {
    val repository: SettingsStore
}

/** Case 1's owner settings: an app's status, config, options and extras (not in the first commit). */
interface AppSettingsSource {
    val repository: SettingsStore

    fun observeStatus(packageName: String): Flow<Any?>

    fun observeConfig(packageName: String): Flow<Any?>

    fun observeOptions(packageName: String): Flow<Any?>

    fun observeExtras(packageName: String): Flow<Any?>
}

/** Case 0's per-app overrides (not in the first commit). */
interface AppOverrides {
    fun observe(packageName: String): Flow<Any?>
}

/** A published terminal session of case 2: its name (not in the first commit). */
interface Session {
    val name: String
}

/** ToolDetailLoader's other variant (no caller in the build): a flow of the tool repository's by key and tool; not in the first commit. */
@Suppress("UNUSED_PARAMETER")
fun SignatureStore.observe(key: String, toolId: String): Flow<Any?> = notInFirstCommit("the tool repository's flow of $toolId")
