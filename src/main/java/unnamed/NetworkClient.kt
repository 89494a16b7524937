package unnamed

class NetworkClient {
    companion object {
        /**
         * The base environment of a command (PATH, HOME, LANG, TERM), then the user's variables,
         * then [overrides]; later entries win. [defaults] is the call's leftover default mask.
         */
        @JvmStatic
        fun buildEnvironment(
            config: Map<String, String>?,
            overrides: Map<String, String>?,
            defaults: Int,
        ): Map<String, String> = linkedMapOf(
            "PATH" to "/usr/local/sbin:/usr/local/bin:/usr/sbin:/usr/bin:/sbin:/bin",
            "HOME" to "/root",
            "LANG" to "C.UTF-8",
            "TERM" to "xterm-256color",
        ).apply {
            config?.let { putAll(it) }
            overrides?.let { putAll(it) }
        }
    }
}
