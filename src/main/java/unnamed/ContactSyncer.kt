package unnamed

import android.content.Context
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import top.meltador.taixu.core.model.ToolManifest

/**
 * The tool registry's sources (ComponentProvider case 108): the local copy of the registry
 * (`registry/tools.json` in the app's files, as the tool center reads it), the tools the user
 * added (`registry/custom-tools.json`, the same format), and the parser of both, a JSON list of
 * manifests. The bundled copy is the asset `registry/tools.json`.
 */
class ContactSyncer(
    @JvmField val context: Context,
    val appSettings: AppSettings,
    val logger: Logger,
) {
    fun localFile(): File = File(context.filesDir, "registry/tools.json")

    fun parse(json: String): List<ToolManifest> = format.decodeFromString(ListSerializer(ToolManifest.serializer()), json)

    private fun customFile(): File = File(context.filesDir, "registry/custom-tools.json")

    /** The user's tools; none when the file is missing, and none (logged) when it does not parse. */
    fun customTools(): List<ToolManifest> {
        val file = customFile()
        if (!file.isFile) return emptyList()
        return try {
            parse(file.readText())
        } catch (e: Exception) {
            logger.warn("自定义工具清单无法解析：${file.path}", e)
            emptyList()
        }
    }

    /** Adds [tool] to the user's tools (in place of one of its id), making their folder on the first. */
    fun addCustomTool(tool: ToolManifest) {
        val file = customFile()
        val existing = if (file.isFile) parse(file.readText()) else emptyList()
        val tools = existing.filter { it.id != tool.id } + tool
        file.parentFile!!.mkdirs()
        file.writeText(format.encodeToString(ListSerializer(ToolManifest.serializer()), tools))
    }

    private companion object {
        val format = Json { ignoreUnknownKeys = true }
    }
}
