package unnamed

import uihost.PointerChange

/** Compose foundation's tap-gesture helpers under a renamed name (UI host): launch is waitForUpOrCancellation, awaitDown awaitFirstDown. */
object FlowLauncher {
    /** The change that lifts the last pointer, or null when a change is consumed first. */
    @JvmStatic
    suspend fun launch(scope: CoroutineScopeRef, pass: PointerPass): PointerChange? {
        while (true) {
            val changes = scope.awaitEvent(pass).changes
            if (changes.all { !it.pressed && it.previousPressed }) return changes.firstOrNull()
            if (changes.any { it.isConsumed }) return null
        }
    }

    /** The first pointer down; [mask] is the leaked default mask. */
    @JvmStatic
    suspend fun awaitDown(scope: CoroutineScopeRef, mask: Int): PointerChange = scope.awaitFirstDown()

    // StateCollector's name for awaitFirstDown
    suspend fun awaitFirstPress(scope: CoroutineScopeRef, mask: Int): PointerChange = scope.awaitFirstDown()
}
