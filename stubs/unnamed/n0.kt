// Stand-in for kotlin.text's String.contains(other, ignoreCase), as R8 renamed it.
package unnamed

fun String.n0(other: String, ignoreCase: Boolean): Boolean = contains(other, ignoreCase)
