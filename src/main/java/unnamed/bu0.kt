package unnamed

import android.content.Context

/** An action by kind: 0 copies a reply's reasoning, 1 the web chat's address. */
class bu0(private val kind: Int, private val context: Any?, private val text: Any?) : xo2 {
    override fun invoke(): Any? {
        check(kind == 0 || kind == 1) { "bu0 kind $kind" }
        copyChatText(context as Context, text as String)
        return Unit
    }
}
