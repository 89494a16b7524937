package unnamed

import kotlinx.serialization.json.Json

/** What owns a WebView's JavaScript bridge (the in-app browser that adds it to its pages). */
interface BridgeHost

/** What receives the calls a page makes through the JavaScript bridge. */
interface BridgeCallback

/** A JavaScript bridge added to a WebView under a key; [handle] removes its document-start script. */
class BridgeRegistration(val handle: Handle) {
    fun interface Handle {
        fun remove()
    }
}

/** The bridge's lazily made parts, chosen by [kind]; 4: the JSON codec of bridge messages (unknown keys skipped, the type tag in "type"). */
class BridgeInitializer(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> Json {
            ignoreUnknownKeys = true
            classDiscriminator = "type"
        }
        else -> throw IllegalArgumentException("unknown bridge part $kind")
    }
}
