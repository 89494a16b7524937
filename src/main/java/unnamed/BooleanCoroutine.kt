package unnamed

/**
 * Each method passes the same flag to a different manager setter.
 */
class BooleanCoroutine(private val owner: SystemViewModel, private val flag: Boolean) {
    suspend fun first() {
        val manager = owner.manager
        manager.applyToggle(flag)
    }
    suspend fun second() {
        val manager = owner.manager
        manager.applySwitch(flag)
    }
    suspend fun third() {
        val manager = owner.manager
        manager.applyOption(flag)
    }
}
