package unnamed

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import top.meltador.taixu.runtime.browser.cdp.CdpTargetInfo

/** How picking a tab's DevTools target ended. */
sealed class AttachOutcome

/** The tab's page [target]. */
class AttachSuccess(val target: CdpTargetInfo) : AttachOutcome()

/** No page fits: [reason], and the URLs of the pages there are ([candidates]). */
class AttachFailure(val reason: String, val candidates: List<String>) : AttachOutcome()

/** Picks a tab's target among the pages the DevTools socket [socketInfo] lists, on [scope]. */
class CdpSessionBootstrapper(private val socketInfo: DevToolsSocketInfo, private val scope: CoroutineScope) {
    /** The page showing [url], the URL of [tab]; a tab with no known URL, or no page showing it, fails. */
    suspend fun attach(tab: String, url: String?): AttachOutcome {
        val pages = scope.async(Dispatchers.IO) { listTargets() }.await().filter { it.type == "page" }
        val candidates = pages.map { it.url }
        if (url == null) return AttachFailure("tab $tab 的 URL 未知", candidates)
        val target = pages.firstOrNull { it.url == url }
            ?: return AttachFailure("没有 URL 为 \"$url\" 的页面", candidates)
        return AttachSuccess(target)
    }

    /** GET /json/list over the socket. */
    private fun listTargets(): List<CdpTargetInfo> {
        val channel = DevToolsSocketInfo.connect(socketInfo)
        val text = channel.use {
            val request = ByteBuffer.wrap("GET /json/list HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n\r\n".toByteArray())
            while (request.hasRemaining()) it.write(request)
            Channels.newInputStream(it).readBytes().toString(Charsets.UTF_8)
        }
        val status = text.substringBefore("\r\n")
        if (!status.contains(" 200 ")) throw IOException("DevTools /json/list 失败: $status")
        val body = Json.parseToJsonElement(text.substringAfter("\r\n\r\n")) as JsonArray
        return body.map { element ->
            val target = element as JsonObject
            fun field(key: String) = (target[key] as? JsonPrimitive)?.contentOrNull ?: ""
            CdpTargetInfo(field("id"), field("type"), field("title"), field("url"), field("webSocketDebuggerUrl"))
        }
    }
}
