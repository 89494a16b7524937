package top.meltador.taixu.core.model

/** An environment variable the user set for the sandbox. */
data class EnvironmentVariable(
    @JvmField val createdAt: Long,
    @JvmField val id: String,
    @JvmField val key: String,
    @JvmField val value: String,
    // what the user noted about it (the editor's third field)
    @JvmField val description: String? = null,
) {
    // ActionDispatcher's, SettingsPageKt's and SwitchFunction's name for the key
    @JvmField val name: String = key

    // MultiActionLambda's name for the key (case 6 compares keys by it)
    @JvmField val sanitizedKey: String = key
}
