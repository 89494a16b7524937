package unnamed

import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.core.model.StorageMountBinding
import uihost.Ui

// McpPanelBuilder's small list parts.

/** Kinds 26 and 27: a lazy list's key by index, [converter] applied to the item there. */
class KeyAdapterFunction(@Suppress("UNUSED_PARAMETER") kind: Int, private val converter: ip2, private val items: List<*>) : ip2 {
    override fun invoke(index: Any?): Any? = converter.invoke(items[(index as Number).toInt()])
}

/** A lazy list's content type by index: none (null), the default of items(list). */
class ContentTypeFunction(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") items: List<*>,
    @Suppress("UNUSED_PARAMETER") flag: Boolean) : ip2 {
    override fun invoke(index: Any?): Any? = null
}

/** The MCP server list's section titles: [kind] 0 the built-in servers, 1 the user's own, with their count. */
class SectionTitleLambda(private val kind: Int, private val servers: List<*>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val title = if (kind == 0) "内置服务器" else "自定义服务器"
        Ui.text(c, "$title（${servers.size}）", Ui.padding(4f, 8f), Ui.colors(c).s, 13f, bold = true)
        return Unit
    }
}

// McpPanelBuilder's other parts. The composables and lambdas whose bodies the first commit does not
// hold fail when they are composed or run (NotInFirstCommit), naming what is missing.

/** The chat screen's session store that kind 0 applies a selection through: the chat's input ([LayoutSpec]). */
interface SessionStore : LayoutSpec

/** Kind 0 (the chat's memories panel): applies the selected entry to the chat's input. */
class ApplySelectionCoroutine(
    private val sessionIndex: Map<*, *>,
    private val store: SessionStore,
    private val memoryList: cs4<*>,
    private val selection: String,
    private val pendingSessions: ta7<*>,
    private val scratchpadStates: ta7<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /** The entry [selection] (a memory's or a scratchpad's id) goes into the input, its text looked up, and is noted as put there. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val entries = (pendingSessions.value as List<*>) + (scratchpadStates.value as List<*>)
        val text = entries.filterIsInstance<MemoryEntry>().firstOrNull { it.id == selection }?.value ?: sessionIndex[selection] as String? ?: selection
        store.insert(text)
        (memoryList as cs4<Any?>).value = ((memoryList.value as List<*>?).orEmpty() + selection).distinct()
    }
}

/** The MCP server list's first and last items (not in the first commit). */
object McpComposables {
    @JvmField val leadingItem: np2 = NotInFirstCommit("the MCP server list's first item")
    @JvmField val trailingItem: np2 = NotInFirstCommit("the MCP server list's last item")
}

/** Kind 9: the MCP server list's header over the servers' states (not in the first commit). */
class SectionLambda(servers: ta7<*>, holder: CoroutineScopeHolder, state: cs4<*>, other: cs4<*>, kind: Int) :
    np2 by NotInFirstCommit("the MCP server list's header")

/** Kind 3: the MCP list's browser gates section (not in the first commit). */
class GateSectionLambda(holder: CoroutineScopeHolder, gates: ta7<*>, kind: Int) :
    np2 by NotInFirstCommit("the browser gates section")

/** Kind 20: a storage mount's list key, its id. */
class ItemKeyFunction(private val kind: Int) : ip2 {
    override fun invoke(item: Any?): Any? = (item as StorageMountBinding).id
}

/** Kind 5: the action row over kind 4's lists (not in the first commit). */
class ActionRowLambda(kind: Int, action: xo2) : np2 by NotInFirstCommit("the entries' action row")

/** Kinds 18 and 19: an entry's list key (not in the first commit). */
class EntryKeyFunction(kind: Int) : ip2 by NotInFirstCommit("an entry's list key")

/** Kind 2: an entry's row (not in the first commit). */
class EntryItemLambda(entries: List<*>, onSelect: ip2, onAction: ip2, state: cs4<*>, kind: Int) :
    op2 by MissingItem("an entry's row")

/** Kind 3: the secondary entries' header (not in the first commit). */
class ListHeaderLambda(entries: List<*>, kind: Int) : np2 by NotInFirstCommit("the secondary entries' header")

/** Kind 1: a secondary entry's row (not in the first commit). */
class SecondaryItemLambda(entries: List<*>, onSelect: ip2, kind: Int) : op2 by MissingItem("a secondary entry's row")

/** Kind 0: the workspace presets' header (not in the first commit). */
class WorkspaceHeaderLambda(kind: Int, viewModel: WorkspaceViewModel) : np2 by NotInFirstCommit("the workspace presets' header")

/** Kind 10: a preset's list key (not in the first commit). */
class PresetKeyFunction(kind: Int) : ip2 by NotInFirstCommit("a preset's list key")

/** Kind 1: a workspace preset's row (not in the first commit). */
class PresetItemLambda(presets: List<*>, viewModel: WorkspaceViewModel, onSelect: ip2, state: cs4<*>, first: cs4<*>, second: cs4<*>, kind: Int) :
    op2 by MissingItem("a workspace preset's row")

/** A lazy list's item content (item scope, index) whose body is not in the first commit. */
private class MissingItem(private val what: String) : op2 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = NotInFirstCommit(what).invoke(scope, composer, changed)
}
