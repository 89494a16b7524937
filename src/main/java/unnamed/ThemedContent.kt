package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.MainActivity
import uihost.Theme
import uihost.Ui

/**
 * The app theme around the root screen: the colour scheme of the chosen style ("xuantong" or
 * "chengming") or of the custom colour, light or [dark], on the scheme's background.
 */
class ThemedContent(
    private val dark: Boolean,
    private val themeStyle: MutableState<String>,
    private val customColor: MutableState<Long?>,
    private val activity: MainActivity,
) : mp2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as gr2
        val seed = customColor.value?.toInt() ?: styleSeed(themeStyle.value)
        val scheme = Theme.scheme(seed, dark)
        ge4.a(d41.a.a(scheme), {  composer: Any?, _: Any? ->
            Ui.box(composer as gr2, Ui.fillMaxSize().F(Ui.background(scheme.n))) {
                MainActivityContent(activity, 0).invoke(composer, 0)
            }
        }, c, 0)
        return Unit
    }

    companion object {
        /** The seed colour (ARGB) of a style; an unknown style takes "xuantong". */
        fun styleSeed(style: String): Int = when (style) {
            "chengming" -> 0xff2e7d6b.toInt()
            else -> 0xff4a5d7e.toInt()
        }
    }
}
