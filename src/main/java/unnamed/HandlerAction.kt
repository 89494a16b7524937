package unnamed

/** Opens [uri] with [handler], by kind (1: the run panel's link). */
class HandlerAction(private val handler: TextHandler, private val uri: String, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? {
        handler.openUri(uri)
        return Unit
    }
}
