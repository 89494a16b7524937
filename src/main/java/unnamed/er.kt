package unnamed

/**
 * The effect that tells an entry's decorators when the entry leaves the back stack (kind 3), keyed
 * on the entry's key; the back stack it reads is not in the build.
 */
class er(private val first: Set<*>, private val key: Any?, private val second: Set<*>, private val state: cs4<Any?>, private val kind: Int) : ip2 {
    override fun invoke(scope: Any?): Any? = error("er kind $kind: the back stack is not in the build")
}
