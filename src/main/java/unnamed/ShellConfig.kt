package unnamed

/**
 * Settings a command runs with: the user's environment variables, laid over the base environment.
 */
class ShellConfig(val environmentConfig: Map<String, String> = emptyMap())
