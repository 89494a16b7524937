package top.meltador.taixu.runtime.browser.hook

/** One time a hook rule matched: when ([timestamp]), which rule, the [url], what it did and its [detail]. */
data class HookHitRecord(
    @JvmField val timestamp: Long,
    @JvmField val ruleId: String,
    @JvmField val url: String,
    @JvmField val type: HookType,
    @JvmField val target: String,
    @JvmField val action: String,
    @JvmField val detail: String,
)
