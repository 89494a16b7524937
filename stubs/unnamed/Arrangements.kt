package unnamed

import uihost.Spacing

/** Stand-in for Compose's Arrangement under a renamed name (UI host). */
object Arrangements {
    private class SpaceBetween : Spacing(0f, Spacing.BETWEEN), MarkerObject, ConstantObject

    @JvmField val spaceBetween: MarkerObject = SpaceBetween()

    private class Top : Spacing(0f, Spacing.START), VerticalArrangement

    // Arrangement.Top
    @JvmField val top: VerticalArrangement = Top()

    // Arrangement.Start
    @JvmField val start = Spacing(0f, Spacing.START)

    /** kotlin.io.closeFinally, which R8 put in this holder. */
    @JvmStatic
    fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) = CloseUtils.closeWith(closeable, cause)

    // Arrangement.SpaceBetween
    @JvmField val spread: Spacing = spaceBetween as Spacing

    // Arrangement.End
    @JvmField val end = Spacing(0f, Spacing.END)

    // Arrangement.spacedBy(space)
    @JvmStatic
    fun spacedBy(space: Float): Spacing = q10(space, true, null)
    // Arrangement.SpaceBetween and Top under the names UiContentLambda and the APK selector read
    @JvmField val SPACE_BETWEEN: MarkerObject = spaceBetween
    @JvmField val TOP: VerticalArrangement = top

    /** kotlin.math.roundToInt, which R8 put in this holder. */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)

    // Arrangement.Start under a further name
    @JvmField val START: Spacing = start

    private class Start : Spacing(0f, Spacing.START), DecodingSpec

    // Arrangement.Start (a Row's) and Arrangement.Top (a Column's) under the names DoctorCardContent reads
    @JvmField val rowArrangement: DecodingSpec = Start()
    @JvmField val columnArrangement: VerticalArrangement = top

    // Arrangement.End under the name SettingsSectionLambda reads
    @JvmField val END: Spacing = end
}
