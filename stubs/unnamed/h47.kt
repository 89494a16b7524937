package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for Material3's SnackbarHostState under its obfuscated name (UI host): the host draws no
 * snackbar; [current] holds the message shown last.
 */
class h47 {
    val current = MutableStateFlow<String?>(null)

    // showSnackbar(message)
    suspend fun b(message: String) {
        current.value = message
    }
}
