/*
 * Creates and registers one workspace project: it validates the name and the target directory,
 * fills the directory from a template, a Git clone, a scaffold or nothing, then stores a project
 * record. The run method wraps the whole sequence, so validation failures come back as a Failure
 * outcome instead of being thrown. Directory checks come before any content is written, and the
 * record is inserted only after the content steps return.
 */
package unnamed

import java.io.File
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException
import top.meltador.taixu.template.ProjectTemplateManifest

/**
 * Holds every input for a single creation request. The name, link path and package values are
 * trimmed and validated inside createProject, not on construction.
 */
internal class ProjectCreationTask(
    private val rawName: String,
    private val manager: CallManager,
    private val templateId: String,
    private val location: WorkspaceLocation,
    private val linkPath: String,
    private val source: ProjectSource,
    private val gitUrl: String,
    private val variables: Map<String, String>,
    private val scriptsAuthorized: Boolean,
    private val options: ProjectOptions,
    private val postProcess: Boolean,
    private val fallbackPackageName: String
) {
    suspend fun run(): ProjectOutcome {
        return try {
            createProject()
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Every other
            // throwable, including require and check failures, becomes an IO Failure carrying its
            // message.
            throw cancellation
        } catch (exception: Throwable) {
            ProjectOutcome.Failure(
                ErrorInfo(
                    ErrorKind.IO,
                    exception.message ?: "创建项目失败",
                    exception
                )
            )
        }
    }

    private suspend fun createProject(): ProjectOutcome {
        val linkLocation = WorkspaceLocation.INTERNAL
        val projectName = rawName.trim()
        require(manager.isValidName(projectName)) {
            "名称需以文字或数字开头，只能包含文字、数字、点、下划线和短横线"
        }
        require(projectName != "sdcard") { "sdcard 是系统共享空间保留名称" }
        check(manager.projectDao.findByName(projectName) == null) { "项目已存在：$projectName" }
        val manifest: ProjectTemplateManifest? =
            templateId.takeUnless(String::isBlank)?.let(manager.templates::loadManifest)
        // The template's own projectName rule applies on top of the general name check. It uses
        // matches(), so the pattern must cover the whole name, and a null or blank pattern accepts
        // any name.
        manifest?.variables?.firstOrNull { definition -> definition.name == "projectName" }?.let { definition ->
            val rule = definition.pattern
            if (!(definition.required && projectName.isBlank())) {
                require(rule.isNullOrBlank() || Pattern.compile(rule).matcher(projectName).matches()) {
                    definition.validationMessage.ifBlank { "项目名称不符合所选模板的格式要求" }
                }
            } else require(false) { "项目名称不能为空" }
        }
        manager.storage.workspaceDir.mkdirs()
        // INTERNAL links resolve under the workspace directory, and every other location resolves
        // under shared storage.
        val linkedRoot = when (location) {
            linkLocation -> manager.storage.workspaceDir
            else -> CallManager.sharedStorageDir
        }
        check(linkedRoot.isDirectory || linkedRoot.mkdirs()) { "关联空间不可用：${linkedRoot.absolutePath}" }
        // The link path is given as an absolute location; strip its root prefix to get a path relative to linkedRoot.
        val relativePath = linkPath.trim()
            .replace('\\', '/')
            .removePrefix(if (location == linkLocation) "/workspace/" else "/sdcard/")
            .trim('/')
            .ifBlank { projectName }
        // Rejects paths such as "a//b", "./a" or "a/../b", so each segment names a real child
        // directory.
        require(
            relativePath.split('/').none { segment -> segment.isBlank() || segment == "." || segment == ".." }
        ) { "关联目录包含无效路径" }
        val projectRoot = File(linkedRoot, relativePath).canonicalFile
        val canonicalLinkRoot = linkedRoot.canonicalFile
        // Canonical files resolve symlinks before the bounds check, and the project may not be the
        // link root itself.
        check(CallManager.isWithin(canonicalLinkRoot, projectRoot) && projectRoot != linkedRoot.canonicalFile) {
            "关联目录越界"
        }
        // Another project may not claim the same directory. A record whose path cannot be
        // canonicalized yields null, which never equals the project root.
        manager.projectDao.getAll().filterNot { record -> record.name == projectName }.forEach { record ->
            val existingRoot = runCatching { File(record.path).canonicalFile }.getOrNull()
            check(existingRoot != projectRoot) { "该目录已关联其他工程" }
        }
        // Captured before any mkdirs, so it records whether the directory existed beforehand. That
        // value later picks the clone mode and the record flag.
        val projectExists = projectRoot.exists()
        if (source == ProjectSource.GIT_IMPORT) {
            require(manager.isValidGitUrl(gitUrl)) {
                "Git 仓库地址必须是 HTTPS、SSH 或 git@ 地址"
            }
            // A Git target must be absent or an empty directory, and it is created if absent.
            require(!projectExists || projectRoot.isDirectory) { "Git 导入目标不是目录" }
            require(!projectExists || projectRoot.listFiles().orEmpty().isEmpty()) { "Git 导入目标目录必须为空" }
            require(projectExists || projectRoot.mkdirs()) { "无法创建 Git 导入目录" }
        } else {
            check((projectExists && projectRoot.isDirectory) || (!projectExists && projectRoot.mkdirs())) {
                "无法创建或访问关联目录"
            }
            // Precedence makes this (EMPTY with no template) or a new directory. A pre-existing
            // non-empty directory is accepted only for an empty project without a template.
            if (source == ProjectSource.EMPTY && templateId.isBlank() || !projectExists) Unit else {
                check(projectRoot.listFiles().orEmpty().isEmpty()) { "模板目标目录必须为空" }
            }
        }
        // The return value of delete is ignored, so a missing marker file is fine.
        File(projectRoot, ".taixu-unlinked-project").delete()
        val hasPackageVariable = manifest?.variables.orEmpty()
            .any { v -> v.name == "packageName" || v.name == "packagePath" }
        // Resolved only when the manifest declares packageName or packagePath. The order is the
        // caller's variable, then fallbackPackageName, then the template default, then a derived
        // name. For example, "My-App" becomes "com.example.myapp".
        val packageName = if (hasPackageVariable) {
            val templatePackage = manifest?.variables?.firstOrNull { v -> v.name == "packageName" }
                ?.defaultValue.orEmpty()
            val explicitPackage = variables["packageName"].orEmpty().trim()
                .ifBlank { fallbackPackageName.trim() }
            explicitPackage.ifBlank { templatePackage }
                .ifBlank { "com.example." + projectName.lowercase().filter(Char::isLetterOrDigit) }
                .also { packageId ->
                    require(CallManager.isValidPackageName(packageId)) { "包名必须是合法的 Java/Kotlin 包名：$packageId" }
                }
        } else ""
        // A nonblank template id whose manifest fails to load falls through to the source-based
        // branch below.
        if (templateId.isNotBlank() && manifest != null) {
            val templateVariables = variables.toMutableMap()
            // projectName and projectPath always override caller values, while appName is only
            // filled in when absent.
            templateVariables["projectName"] = projectName
            templateVariables["projectPath"] = manager.projectPathOf(projectRoot)
            templateVariables.putIfAbsent("appName", projectName)
            if (hasPackageVariable) {
                templateVariables["packageName"] = packageName
                templateVariables["packagePath"] = packageName.replace('.', '/')
            } else {
                // Package keys are removed when the template declares neither, so caller-supplied
                // values cannot reach it.
                templateVariables.remove("packageName")
                templateVariables.remove("packagePath")
            }
            val resolvedVariables = manager.templates.resolveVariables(manifest, templateVariables)
            val hasScripts = manifest.scripts.beforeCreate.isNotBlank() || manifest.scripts.afterCreate.isNotBlank()
            // Either script requires explicit authorization. The order is before-create script,
            // template files, after-create script, then finishTemplate.
            require(!hasScripts || scriptsAuthorized) { "该模板包含构造脚本，请先查看并明确授权" }
            val beforeCreate = manifest.scripts.beforeCreate
            if (beforeCreate.isNotBlank()) {
                manager.runTemplateScript(templateId, "before-create", beforeCreate, projectRoot, resolvedVariables)
            }
            manager.templates.applyTemplate(templateId, projectRoot, resolvedVariables)
            val afterCreate = manifest.scripts.afterCreate
            if (afterCreate.isNotBlank()) {
                manager.runTemplateScript(templateId, "after-create", afterCreate, projectRoot, resolvedVariables)
            }
            manager.templates.finishTemplate(templateId, projectRoot, resolvedVariables)
            // The mapping depends on the declaration order of the manifest type enum: ordinal 0
            // maps to Android, 1 to Flutter, and anything else to General.
            val projectType = when (manifest.type.ordinal) {
                0 -> ProjectType.ANDROID
                1 -> ProjectType.FLUTTER
                else -> ProjectType.GENERAL
            }
            CallManager.writeProjectMarker(projectRoot, projectType, ProjectOrigin.TEMPLATE)
        } else {
            when (source) {
                ProjectSource.EMPTY -> Unit
                ProjectSource.GIT_IMPORT -> {
                    // Receives !projectExists, telling it whether this task created the directory.
                    manager.cloneRepository(projectRoot, gitUrl, !projectExists)
                }
                else -> {
                    manager.scaffoldProject(projectRoot, projectName, options).let { created ->
                        if (postProcess) {
                            CallManager.postProcessScaffold(projectRoot, created.output, projectName)
                        }
                    }
                }
            }
        }
        // The last flag marks a directory that was newly created inside the internal workspace.
        val record = ProjectRecord(
            projectName,
            projectRoot.absolutePath,
            System.currentTimeMillis(),
            location == linkLocation && !projectExists
        )
        manager.projectDao.insert(record)
        // The record is read back by name, so the returned project reflects what was stored. A
        // missing row or a failed conversion returns a Failure without calling onProjectCreated.
        val inserted = manager.projectDao.findByName(projectName)
            ?: return ProjectOutcome.Failure(ErrorInfo(ErrorKind.IO, "项目写入后查询失败", null))
        val project = manager.toProject(inserted)
            ?: return ProjectOutcome.Failure(ErrorInfo(ErrorKind.IO, "项目数据转换失败", null))
        manager.onProjectCreated(project)
        return ProjectOutcome.Success(project)
    }
}
