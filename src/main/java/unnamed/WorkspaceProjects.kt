package unnamed

import android.content.res.AssetManager
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import kotlinx.serialization.json.Json
import top.meltador.taixu.template.ProjectTemplateManifest

// The workspace's projects as ProjectCreationTask makes them (CallManager holds the jobs).

/** What a project is: it decides which build the workshop offers. */
enum class ProjectType { ANDROID, FLUTTER, GENERAL }

/** How a project came to be, as its marker file tells. */
enum class ProjectOrigin { TEMPLATE, IMPORT }

/** A row of `workspaces`: a project's name, folder, creation time and whether the app made (owns) the folder. */
data class ProjectRecord(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val createdAt: Long,
    @JvmField val ownsDirectory: Boolean,
) {
    /** Whether the app made the folder, so deleting the project deletes it. */
    val isManaged: Boolean get() = ownsDirectory
}

/** What creating a project came to: the project, or what went wrong. */
sealed class ProjectOutcome {
    class Success(val project: ProjectEntity) : ProjectOutcome()

    class Failure(val error: ErrorInfo) : ProjectOutcome()
}

/** The two forms of a Git repository's address RepoUrlValidator accepts. */
enum class RepoUrlType {
    HTTPS, SSH;

    companion object {
        /** The import form's name for [HTTPS] (http:// and https:// addresses). */
        @JvmField val HTTP = HTTPS

        /** The transport a reset form starts with (StateSyncTask's type 1). */
        @JvmField val PROJECT_TYPE = HTTPS
    }
}

/** Where the app keeps its own projects. */
class WorkspaceStorage(val workspaceDir: File)

/** A scaffold command's run: its exit code and output. */
class ScaffoldResult(val exitCode: Int, val output: String)

/**
 * The project templates, one folder each under [dir]: `template.json` (a ProjectTemplateManifest)
 * and `files/`, the tree a new project gets, where `{{name}}` in paths and text stands for a
 * variable's value. The app's own templates ([assets] `templates/<id>`) are put in place when missing.
 */
class ProjectTemplates(val dir: File, assets: AssetManager? = null) {
    private val json = Json { ignoreUnknownKeys = true }

    init {
        if (assets != null) installBuiltIns(assets)
    }

    /** Copies each of the app's templates that [dir] lacks, through a temporary folder so that a template is there whole or not at all. */
    private fun installBuiltIns(assets: AssetManager) {
        for (id in children(assets, ASSETS)) {
            val target = File(dir, id)
            if (File(target, "template.json").isFile) continue
            val staging = File(dir, ".$id.tmp").apply { deleteRecursively() }
            copyAsset(assets, "$ASSETS/$id", staging)
            target.deleteRecursively()
            check(staging.renameTo(target)) { "无法安装模板：$id" }
        }
    }

    /** The names directly in the assets' folder [path] (some hosts list the whole tree below it). */
    private fun children(assets: AssetManager, path: String): List<String> = assets.list(path).orEmpty().map { it.substringBefore('/') }.distinct()

    private fun copyAsset(assets: AssetManager, path: String, target: File) {
        val children = children(assets, path)
        if (children.isNotEmpty()) return children.forEach { copyAsset(assets, "$path/$it", File(target, it)) }
        target.parentFile?.mkdirs()
        assets.open(path).use { input -> target.outputStream().use { input.copyTo(it) } }
    }

    /** The templates of the folder, by name: each folder with a manifest that reads. */
    fun list(): List<ProjectTemplateManifest> = dir.listFiles().orEmpty().filter { File(it, "template.json").isFile }
        .mapNotNull { runCatching { loadManifest(it.name) }.getOrNull() }.sortedBy { it.name }

    fun loadManifest(id: String): ProjectTemplateManifest? {
        val file = File(File(dir, id), "template.json")
        check(file.isFile) { "模板不存在：$id" }
        return json.decodeFromString(ProjectTemplateManifest.serializer(), file.readText())
    }

    /**
     * The values the template's files are filled with: [given] (the caller's and the project's),
     * each variable of the manifest taking its default when not given; a required variable left
     * blank, or a value its regex does not match as a whole, is refused.
     */
    fun resolveVariables(manifest: ProjectTemplateManifest, given: Map<String, String>): Map<String, String> {
        val resolved = LinkedHashMap(given)
        for (variable in manifest.variables) {
            val value = given[variable.key]?.takeIf { it.isNotEmpty() } ?: variable.defaultValue
            require(!variable.required || value.isNotBlank()) { "请填写模板变量：${variable.label}" }
            require(variable.regex.isBlank() || value.isEmpty() || Regex(variable.regex).matches(value)) {
                variable.validationMessage.ifBlank { "${variable.label} 格式不正确" }
            }
            resolved[variable.key] = value
        }
        return resolved
    }

    /** Writes the template's files into [projectRoot], variables filled in paths and in text files. */
    fun applyTemplate(id: String, projectRoot: File, variables: Map<String, String>) {
        val files = File(File(dir, id), "files")
        if (!files.isDirectory) return
        files.walkTopDown().filter { it.isFile }.forEach { source ->
            val target = File(projectRoot, fill(source.relativeTo(files).invariantSeparatorsPath, variables)).canonicalFile
            check(CallManager.isWithin(projectRoot.canonicalFile, target)) { "模板文件路径越界：${source.name}" }
            target.parentFile?.mkdirs()
            val bytes = source.readBytes()
            val text = decodeText(bytes)
            if (text == null) target.writeBytes(bytes) else target.writeText(fill(text, variables))
            if (source.canExecute()) target.setExecutable(true)
        }
    }

    /** Checks the created project against the template's content rules; the first rule broken is the error. */
    fun finishTemplate(id: String, projectRoot: File, variables: Map<String, String>) {
        val manifest = loadManifest(id) ?: return
        for (rule in manifest.contentRules) {
            val file = File(projectRoot, fill(rule.path, variables))
            val problem = rule.check(if (file.isFile) file.readText() else null)
            check(problem == null) { "模板内容校验失败：$problem" }
        }
    }

    private fun fill(text: String, variables: Map<String, String>): String =
        PLACEHOLDER.replace(text) { match -> variables[match.groupValues[1]] ?: match.value }

    private fun decodeText(bytes: ByteArray): String? = try {
        Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes)).toString()
    } catch (e: CharacterCodingException) {
        null
    }

    private companion object {
        const val ASSETS = "templates"
        val PLACEHOLDER = Regex("""\{\{\s*([A-Za-z0-9_.-]+)\s*}}""")
    }
}
