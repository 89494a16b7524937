package unnamed

// What ConfigBuildContinuation (a combine of five build settings) makes that the first commit does not hold.

/** A build mode: its constants are not in the first commit. */
enum class BuildMode

/** The five settings ConfigBuildContinuation combines, in the order it reads them. */
data class ConfigBuildResult(
    val id: String,
    val enabled: Boolean,
    val name: String,
    val mode: BuildMode,
    val items: List<*>,
)
