package unnamed

import androidx.compose.runtime.State

/** Stand-in for Compose's State under its obfuscated name (UI host); the host's states implement it. */
interface ta7<T> : State<T>, ValueState<T>
