package top.meltador.taixu.runtime.browser

/** A request a tab made, as the network capture lists it: [method], [url] and the response [status]. */
data class CapturedRequest(@JvmField val method: String, @JvmField val url: String, @JvmField val status: Int)
