package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import uihost.EditSource

/**
 * Stand-in for Compose's TransformedTextFieldState under a renamed name (UI host): the host's text field
 * ([source]) and the transformed text it shows, if a transformation made one.
 */
class ImageRequest(val source: EditSource, private val wedgeAffinity: Int = 0) {
    /** The latest transformed text, or null while none was made. */
    val transformedFlow: MutableState<Any?>? = mutableStateOf(null)

    /** Where a cursor at an insertion goes: 0 before the inserted text, 1 after it. */
    fun affinity(): Int = wedgeAffinity
}
