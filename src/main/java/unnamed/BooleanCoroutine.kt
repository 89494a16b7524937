/*
 * Runs as a suspend task that forwards one boolean to the manager of a SystemViewModel, choosing
 * among three manager setters by a kind number fixed at construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BooleanCoroutine(private val owner: SystemViewModel, private val flag: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * Stays 0 when the primary constructor is used, so such instances run first().
     */
    private var kind = 0

    /** Kind 0, 1 or 2: the task ChatActionHandler launches for [owner]'s switch (cases 25, 24, 26), running [first], [second] or [third]. */
    constructor(owner: ActionOwner, flag: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
        this(owner as? SystemViewModel ?: NotInFirstCommit("the switches' view model").invoke() as SystemViewModel, flag) {
        this.kind = kind
    }

    /**
     * Any kind other than 0 or 1, not just 2, falls through to third().
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> first()
        1 -> second()
        else -> third()
    }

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
