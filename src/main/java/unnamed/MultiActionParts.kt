package unnamed

import top.meltador.taixu.core.model.EnvironmentVariable

// The names MultiActionLambda's cases 0 to 14 read. A lambda or block whose body the first commit
// does not hold fails when it is run (NotInFirstCommit).

/** Case 2: a list's item key by index (kind 5); its body is not in the first commit. */
class ListIndexLambda(private val items: List<*>, private val kind: Int) : ip2 {
    override fun invoke(p1: Any?): Any? = notInFirstCommit("the list's item key (kind $kind)")
}

/** Cases 2 and 12: a list's item content (kinds 0 and 2); its body is not in the first commit. */
class ListItemContentLambda(
    private val items: List<*>,
    private val selected: Any?,
    private val callback: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val secondCallback: Any?,
    private val kind: Int,
) : op2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = notInFirstCommit("the list's item content (kind $kind)")
}

/** Case 3: an entry kept in [active] while its effect is composed; its dispose is not in the first commit. */
class SetEntryDisposable(private val active: MutableSet<Any?>, private val entry: Any?, private val others: Set<*>, private val state: cs4<*>) {
    fun dispose(): Unit = notInFirstCommit("the set entry's dispose")
}

/** Case 6: an environment variable as the editor lists it, with its [tag]. */
class EnvVariableResult(@JvmField val value: EnvironmentVariable, @JvmField val tag: String)

/** Case 6: the environment variable form's checks; their bodies are not in the first commit. */
object EnvVariableForm {
    @JvmStatic
    fun normalizeKey(key: String): String = notInFirstCommit("the environment variable key's normalisation")

    @JvmStatic
    fun checkTag(tag: String, optional: Boolean): Unit = notInFirstCommit("the environment variable tag's check")
}

object ToastUtils {
    @JvmStatic
    fun show(message: String): Unit = notInFirstCommit("the toast helper")
}

/** Case 7: a chat image's source, [url] the address it was loaded from. */
class ChatImageSource(@JvmField val url: String)

/** Case 8: the stored encryption keys' parsing; its body is not in the first commit. */
object KeyParser {
    @JvmStatic
    fun parseInto(key: String, parsed: MutableList<Any?>): Unit = notInFirstCommit("the encryption key parser")

    /** The keys of [keys], one per line or comma, blanks dropped (AgentTaskContinuation's API keys). */
    @JvmStatic
    fun parse(keys: String): List<String> = keys.split(',', '\n').map { it.trim() }.filter { it.isNotEmpty() }
}

/** Case 8: the imported text's candidate keys (kind 6); its body is not in the first commit. */
class SequenceSeedLambda(private val kind: Int, private val input: String) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = notInFirstCommit("the key import's candidates (kind $kind)")
}

/** Case 8: a candidate key's cleaning (kind 19) and check (kind 20); their bodies are not in the first commit. */
class KeyTextLambda(private val kind: Int) : ip2 {
    override fun invoke(p1: Any?): Any? = notInFirstCommit("the key text lambda (kind $kind)")
}

/** Case 8: keys not in [existing] (kind 3). */
class ListFilterLambda(private val kind: Int, private val existing: List<*>) : ip2 {
    override fun invoke(p1: Any?): Any? = if (kind == 3) p1 !in existing else notInFirstCommit("the list filter (kind $kind)")
}

/** Case 11: the controller of a list's rows; its members are not in the first commit. */
interface ItemController

/** Case 11: a row's key, the key by index, its content type and its content; their bodies are not in the first commit. */
class ItemKeyLambda(private val kind: Int) : ip2 {
    override fun invoke(p1: Any?): Any? = notInFirstCommit("the row key (kind $kind)")
}

class IndexKeyLambda(private val kind: Int, private val keySelector: ip2, private val items: List<*>) : ip2 {
    override fun invoke(p1: Any?): Any? = notInFirstCommit("the row key by index (kind $kind)")
}

class ContentTypeLambda(private val kind: Int, private val items: List<*>, private val flag: Boolean) : ip2 {
    /** FormStateUpdate kind 1: the option row's content type. */
    constructor(options: OptionList, kind: Int) : this(kind, emptyList<Any>(), false)

    override fun invoke(p1: Any?): Any? = notInFirstCommit("the row content type (kind $kind)")
}

class RowContentLambda(
    private val items: List<*>,
    private val controller: ItemController,
    private val state: cs4<*>,
    private val secondState: cs4<*>,
    private val kind: Int,
) : op2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = notInFirstCommit("the row content (kind $kind)")
}
