package top.meltador.taixu.runtime.browser.cdp

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A paused tab as CDP's Debugger.paused reports it: why, and its call frames, innermost first. */
data class DebugPausedState(val reason: String, val callFrames: List<DebugCallFrame>, val hitBreakpoints: List<String>) {
    companion object {
        /** Reads the params of a Debugger.paused event. */
        fun fromEvent(params: JsonObject): DebugPausedState {
            val frames = (params["callFrames"] as? JsonArray).orEmpty().map { element ->
                val frame = element.jsonObject
                val location = frame["location"] as? JsonObject
                DebugCallFrame(
                    frame.string("callFrameId") ?: "",
                    frame.string("functionName") ?: "",
                    frame.string("url") ?: "",
                    location?.get("lineNumber")?.jsonPrimitive?.intOrNull ?: 0,
                    location?.get("columnNumber")?.jsonPrimitive?.intOrNull ?: 0,
                    (frame["scopeChain"] as? JsonArray).orEmpty().map { scope ->
                        val s = scope.jsonObject
                        DebugScope(s.string("type") ?: "", s.string("name") ?: "", (s["object"] as? JsonObject)?.string("objectId") ?: "")
                    },
                )
            }
            val hits = (params["hitBreakpoints"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }
            return DebugPausedState(params.string("reason") ?: "other", frames, hits)
        }

        private fun JsonObject.string(key: String): String? = (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull
    }
}

/** One frame of a paused tab's stack; [scopeChain] runs from the innermost scope to the global one. */
data class DebugCallFrame(
    val callFrameId: String,
    val functionName: String,
    val url: String,
    val lineNumber: Int,
    val columnNumber: Int,
    val scopeChain: List<DebugScope>,
)

/** A scope of a call frame: its [type] (local, closure, global, ...), its [name] (may be empty) and the id of its object. */
data class DebugScope(val type: String, val name: String, val objectId: String)
