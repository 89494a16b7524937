package unnamed

import kotlinx.coroutines.flow.Flow

/** Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name: [a] its interactions. */
interface yq4 {
    fun a(): Flow<Any?>
}
