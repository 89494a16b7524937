package unnamed

/** A row of build_scripts: a build script for one project type; built-in scripts ship with the app. */
data class BuildScript(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val projectType: String,
    @JvmField val content: String,
    @JvmField val isBuiltin: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)
