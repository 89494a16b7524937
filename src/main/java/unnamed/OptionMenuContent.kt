package unnamed

import androidx.compose.runtime.MutableState

/**
 * The build node's choices, by [kind]: 0 its mode, 1 its project type. A choice is written into
 * [config] and closes the menu. The build runs Android projects only.
 */
class OptionMenuContent(private val config: ExplicitSizeMap<*, *>, private val expanded: MutableState<Any?>, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val (key, options) = when (kind) {
            0 -> "mode" to listOf("build")
            1 -> "projectType" to listOf("android")
            else -> throw IllegalArgumentException("OptionMenuContent kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        val settings = config as MutableMap<String, String>
        val c = composer as gr2
        for (option in options) {
            c.e0(option.hashCode())
            NodeRunner.menuItem(c, option, settings[key] == option) {
                settings[key] = option
                expanded.value = false
            }
            c.r(false)
        }
        return Unit
    }
}
