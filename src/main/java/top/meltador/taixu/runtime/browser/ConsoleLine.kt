package top.meltador.taixu.runtime.browser

/** One line of a tab's console: its [level] (log, warn, error ...) and [message]. */
data class ConsoleLine(@JvmField val level: String, @JvmField val message: String)
