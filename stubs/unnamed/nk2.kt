package unnamed

/** Stand-in for Compose foundation's FocusableNode under its obfuscated name: made with (interaction source, focusability, defaults mask); [H1] takes a new source. Attached without effect. */
class nk2(private var interactionSource: yq4?, @JvmField val focusability: Any?, defaults: Int) : ro4() {
    fun H1(source: yq4?) {
        interactionSource = source
    }
}
