package unnamed

import uihost.Spacing

/** Stand-in for Compose's Arrangement under a renamed name (UI host). */
object Arrangements {
    private class SpaceBetween : Spacing(0f, Spacing.BETWEEN), MarkerObject

    @JvmField val spaceBetween: MarkerObject = SpaceBetween()

    /** kotlin.io.closeFinally, which R8 put in this holder. */
    @JvmStatic
    fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) = CloseUtils.closeWith(closeable, cause)
}
