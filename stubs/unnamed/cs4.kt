package unnamed

import androidx.compose.runtime.MutableState

/** Stand-in for Compose's MutableState under its obfuscated name (UI host); the host's states implement it. */
interface cs4<T> : MutableState<T>, ta7<T>, ReadableState<T>, MutableValueState<T>, StateHolder<T>, u95
