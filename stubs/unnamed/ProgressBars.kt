package unnamed

import uihost.Controls

/** Stand-in for Material3's LinearProgressIndicator (indeterminate) under a renamed holder (UI host). */
object ProgressBars {
    @JvmStatic
    fun linear(modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: UiComposer, changed: Int, defaults: Int) =
        Controls.linearProgress(composer, null, modifier as so4?)
}
