package unnamed

/**
 * Kind 20: a detected local MCP server's add (the first value gets the server, the second, whose id
 * joins the added ones).
 */
class jb(private val first: Any?, private val second: Any?, private val addedIds: ta7<*>, private val kind: Int) : xo2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        check(kind == 20) { "jb kind $kind" }
        val server = second as DetectedLocalMcpServer
        (first as ip2).invoke(server)
        (addedIds as cs4<Any?>).value = (addedIds.value as Set<Any?>) + server.a.id
        return Unit
    }
}
