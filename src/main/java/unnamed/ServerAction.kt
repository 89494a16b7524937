package unnamed

import top.meltador.taixu.core.model.McpServerConfig

/** A tap on one MCP server row: [server] becomes the one [selected] holds, which opens its details. Variants as StatusLookup. */
class ServerAction(private val server: McpServerConfig, private val selected: ValueState<Any?>, private val variant: Int) : ActionCallback {
    override fun invoke(): Any? {
        (selected as cs4<Any?>).value = server
        return Unit
    }
}
