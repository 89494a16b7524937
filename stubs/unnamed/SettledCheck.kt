package unnamed

/** The predicate an infinite transition waits on: a duration scale above 0 lets animations run again. */
class SettledCheck : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}
