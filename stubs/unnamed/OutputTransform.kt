package unnamed

import uihost.TextBuffer

/** Stand-in for Compose's OutputTransformation under a renamed name (UI host): edits the text a field shows. */
fun interface OutputTransform {
    fun transformOutput(buffer: TextBuffer)
}
