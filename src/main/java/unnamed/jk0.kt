package unnamed

import top.meltador.taixu.harness.UserMessage
import uihost.LazyScope

/** A lazy row's content by kind: 3 a user message's images, each opening the message's menu. */
class jk0(private val kind: Int, private val message: Any?, private val menuExpanded: cs4<Any?>) : ip2 {
    override fun invoke(scope: Any?): Any? {
        check(kind == 3) { "jk0 kind $kind" }
        val user = message as UserMessage
        (scope as LazyScope).items(user.images.size, null, null) { _, index, composer, _ ->
            ChatMessageViews.renderUserImage(user.images[index as Int], "user-image-${user.id}-$index", jt0(3, menuExpanded), composer as gr2, 0)
        }
        return Unit
    }
}
