package unnamed

/** Kind 19: hands the MCP server's config to [callback] (its edit button). */
class CallbackAction(private val kind: Int, private val callback: ip2, private val value: Any?) : Lambda0 {
    override fun invoke(): Any? {
        when (kind) {
            19 -> callback.invoke(value)
            else -> throw IllegalArgumentException("CallbackAction kind $kind")
        }
        return Unit
    }
}
