package top.meltador.taixu.runtime.browser.hook

/** What a hook rule looks at: REQUEST rules match a request's URL before it is sent. */
enum class HookType { REQUEST }

/**
 * A request hook: while [enabled], a request whose URL matches [pattern] (a CDP URL pattern: `*`
 * any run of characters, `?` one character) gets [action] instead of the network.
 */
data class HookRule(
    @JvmField val id: String,
    @JvmField val type: HookType,
    @JvmField val pattern: String,
    @JvmField val enabled: Boolean,
    @JvmField val action: HookAction,
) {
    /** Whether [url] matches [pattern]. */
    fun matches(url: String): Boolean {
        val regex = buildString {
            for (c in pattern) {
                when (c) {
                    '*' -> append(".*")
                    '?' -> append('.')
                    else -> append(Regex.escape(c.toString()))
                }
            }
        }
        return Regex(regex).matches(url)
    }
}
