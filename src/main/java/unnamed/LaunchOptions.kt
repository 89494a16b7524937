package unnamed

/**
 * How a distro's background processes are handled: how long a stop waits for the process to end
 * before it is killed.
 */
data class LaunchOptions(val stopGraceMillis: Long)
