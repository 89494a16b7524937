package unnamed

/** A shell script to run in a distro from [cwd], with the variables it adds to the environment. */
data class ProcessRequest(
    val cwd: String,
    val shellScript: String,
    val envVars: Map<String, String>,
)
