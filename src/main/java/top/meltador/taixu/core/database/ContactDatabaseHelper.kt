package top.meltador.taixu.core.database

import android.content.Context
import java.io.File
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import top.meltador.taixu.core.model.AgentSubagent
import unnamed.JsonCodec

/**
 * The built-in subagents' catalog (ComponentProvider case 76): the JSON file `subagents/catalog.json`
 * in the app's files, `{"revision": "...", "subagents": [...]}`. Without the file the catalog is
 * empty and its revision "".
 */
class ContactDatabaseHelper(
    val context: Context,
    val jsonCodec: JsonCodec,
) {
    private val file: File get() = File(context.filesDir, "subagents/catalog.json")

    /** The catalog's revision. */
    fun currentId(): String = fetchSubagents().contactId

    fun fetchSubagents(): SubagentCatalog =
        if (file.isFile) jsonCodec.decode(SubagentCatalog.serializer(), file.readText()) else SubagentCatalog("", emptyList())
}

/** One revision of the built-in subagents. */
@Serializable
data class SubagentCatalog(
    @SerialName("revision") val contactId: String,
    val subagents: List<AgentSubagent> = emptyList(),
)
