package unnamed

/**
 * Stand-in for Compose's selection owner under its obfuscated name (AdbTaskCoroutine kind 19): [h] the
 * current selection, [n0] what copies it. The UI host selects no text.
 */
abstract class oi6 {
    abstract fun h(): SelectionValue?

    @JvmField
    var n0: Any? = null
}

/** A selection: [e] its annotated text ([ft]), [U] its range ([wt7]). */
class SelectionValue(@JvmField val e: Any?, @JvmField val U: Any?)
