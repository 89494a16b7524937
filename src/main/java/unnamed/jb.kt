package unnamed

/** A detected local MCP server's add (kind 20): [onAdd] gets the server, whose id joins the added ones. */
class jb(private val onAdd: ip2, private val server: DetectedLocalMcpServer, private val addedIds: ta7<Any?>, private val kind: Int) : xo2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        check(kind == 20) { "jb kind $kind" }
        onAdd.invoke(server)
        (addedIds as cs4<Any?>).value = (addedIds.value as Set<Any?>) + server.a.id
        return Unit
    }
}
