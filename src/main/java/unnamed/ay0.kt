package unnamed

/** A subagent chip's click: [onOpen] gets the chat branch it belongs to, when it has one. */
class ay0(private val message: ChatMessageEvent?, private val onOpen: ip2?) : xo2 {
    override fun invoke(): Any? {
        if (message != null) onOpen?.invoke(message)
        return Unit
    }
}
