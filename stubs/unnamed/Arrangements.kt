package unnamed

import uihost.Spacing

/** Stand-in for Compose's Arrangement under a renamed name (UI host). */
object Arrangements {
    private class SpaceBetween : Spacing(0f, Spacing.BETWEEN), MarkerObject

    @JvmField val spaceBetween: MarkerObject = SpaceBetween()

    private class Top : Spacing(0f, Spacing.START), VerticalArrangement

    // Arrangement.Top
    @JvmField val top: VerticalArrangement = Top()

    // Arrangement.Start
    @JvmField val start = Spacing(0f, Spacing.START)

    /** kotlin.io.closeFinally, which R8 put in this holder. */
    @JvmStatic
    fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) = CloseUtils.closeWith(closeable, cause)

    // Arrangement.SpaceBetween and Arrangement.Start under further names
    @JvmField val SPACE_BETWEEN: MarkerValue = spaceBetween

    @JvmField val START: Spacing = start
}
