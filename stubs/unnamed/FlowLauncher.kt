package unnamed

import uihost.PointerChange

/** Stand-in for Compose foundation's awaitFirstDown under a renamed holder name (UI host); [mask] is the leaked default mask. */
object FlowLauncher {
    @JvmStatic
    suspend fun awaitDown(scope: CoroutineScopeRef, mask: Int): PointerChange = scope.awaitFirstDown()
}
