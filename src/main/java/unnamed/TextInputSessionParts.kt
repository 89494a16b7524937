package unnamed

// What TextInputSession (Compose UI's platform text input session of a node) reads that the first commit does not hold.

/** Compose's PlatformTextInputModifierNode: a node that opens text input sessions. */
interface TextInputNode

/** Compose's platform owner (the AndroidComposeView) a session runs on. */
interface PlatformOwner

/** The owner's view, which runs a text input session: its body is not in the first commit. */
interface OwnerView : PlatformOwner {
    suspend fun startSession(block: Function2<*, *, *>): Nothing
}

/** A composition local made with its lambda class's kind beside its default (the host's [l22]). */
fun LocalKey(kind: Int, defaultFactory: () -> Any?): LocalKey = l22(kind, defaultFactory)

/** A local's default value ([kind] 16: the text input session's): its body is not in the first commit. */
class DefaultValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = notInFirstCommit("DefaultValueFactory kind $kind")
}

/** Compose UI's session errors. */
object SessionErrors {
    fun alreadyActive(): Nothing = throw IllegalStateException("Only one text input session may be active per node at a time")
}

object ThrowHelpers {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
