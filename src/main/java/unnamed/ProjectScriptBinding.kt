package unnamed

/** A row of project_build_script_bindings: the build script a project uses. */
data class ProjectScriptBinding(@JvmField val updatedAt: Long, @JvmField val projectName: String, @JvmField val scriptId: String)
