package unnamed

/** Stand-in for Compose's AnnotatedString under a renamed name (UI host): [text] and its styled [spans]. */
class ActionSource(val text: String, val spans: List<SpanRange>? = null) {
    companion object {
        // SwitchFunction: the saver that restores an ActionSource from its saved text
        @JvmField
        val mapper = ActionSourceMapper(object : Function1Like {
            override fun invoke(p1: Any?): Any? = (p1 as? String)?.let { ActionSource(it) }
        })
    }
}
