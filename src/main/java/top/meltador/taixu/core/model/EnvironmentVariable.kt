package top.meltador.taixu.core.model

/** An environment variable the user set for the sandbox. */
data class EnvironmentVariable(
    @JvmField val createdAt: Long,
    @JvmField val id: String,
    @JvmField val key: String,
    @JvmField val value: String,
) {
    // ActionDispatcher's and SwitchFunction's name for the key
    @JvmField val name: String = key
}
