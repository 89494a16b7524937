package uihost

import unnamed.b41
import unnamed.l22

/** Compose colour longs (sRGB: the ARGB int in the high 32 bits). */
object Colors {
    const val UNSPECIFIED = 16L

    @JvmStatic
    fun of(argb: Long): Long = (argb and 0xffffffffL) shl 32

    @JvmStatic
    fun argb(color: Long): Int = (color ushr 32).toInt()

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long {
        val argb = argb(color)
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return of(((a shl 24) or (argb and 0xffffff)).toLong())
    }

    // Color.copy(alpha), under the name Kotlin callers use
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = copy(alpha, color)
}

/** Material colour schemes built from a seed colour (light and dark). */
object Theme {
    private fun mix(color: Int, with: Int, amount: Float): Int {
        fun ch(shift: Int) = (((color shr shift) and 0xff) * (1 - amount) + ((with shr shift) and 0xff) * amount).toInt()
        return (0xff shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0)
    }

    /** A scheme around [seed] (ARGB), dark or light. */
    @JvmStatic
    fun scheme(seed: Int, dark: Boolean): b41 {
        val s = b41()
        if (dark) {
            s.a = Colors.of(mix(seed, 0xffffff, 0.35f).toLong())
            s.b = Colors.of(mix(seed, 0x000000, 0.7f).toLong())
            s.c = Colors.of(mix(seed, 0x000000, 0.5f).toLong())
            s.f = Colors.of(0xffccc2dcL)
            s.n = Colors.of(0xff141218L)
            s.o = Colors.of(0xffe6e1e5L)
            s.p = Colors.of(0xff1d1b20L)
            s.q = Colors.of(0xffe6e1e5L)
            s.s = Colors.of(0xffcac4d0L)
            s.w = Colors.of(0xfff2b8b5L)
        } else {
            s.a = Colors.of(seed.toLong() or 0xff000000L)
            s.b = Colors.of(0xffffffffL)
            s.c = Colors.of(mix(seed, 0xffffff, 0.8f).toLong())
            s.f = Colors.of(0xff625b71L)
            s.n = Colors.of(0xfffef7ffL)
            s.o = Colors.of(0xff1d1b20L)
            s.p = Colors.of(0xfffef7ffL)
            s.q = Colors.of(0xff1d1b20L)
            s.s = Colors.of(0xff49454fL)
            s.w = Colors.of(0xffb3261eL)
        }
        return s
    }

    @JvmStatic
    fun lightScheme(): b41 = scheme(0xff6750a4.toInt(), false)
}

/** Composition locals of the host that have no obfuscated name in the code. */
object Locals {
    @JvmField val viewModelStoreOwner = l22 { null }

    /** LocalContentColor: the colour text takes when none is given. */
    @JvmField val contentColor = l22 { Colors.UNSPECIFIED }

    /** A flag a node reads from the composition (FlagProvider), off unless provided. */
    @JvmField val flag = l22 { object : unnamed.FlagProvider {} }
}

/** Compose TextUnit longs: the unit type in the high 32 bits (1 = sp), the float value in the low. */
object TextUnits {
    @JvmStatic
    fun sp(value: Float): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    /** The value in sp, or null when unspecified. */
    @JvmStatic
    fun value(unit: Long): Float? = if (unit ushr 32 == 1L) java.lang.Float.intBitsToFloat(unit.toInt()) else null

    /** TextUnit.Unspecified as the host packs it. */
    const val UNSPECIFIED = 0L

    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second
}

/** A local whose value is [derive] of another local's ([source]): a renamed view of a theme object. */
class DerivedLocal(@JvmField val source: l22, @JvmField val derive: (Any?) -> Any?) : l22({ null })

/**
 * Compose's own CompositionLocal objects standing for the host's keys, for code that types a local
 * as androidx's CompositionLocal: the composer reads such a local as the host key it stands for.
 */
object RealLocals {
    private val keys = java.util.concurrent.ConcurrentHashMap<androidx.compose.runtime.CompositionLocal<*>, unnamed.l22>()

    fun bridge(key: unnamed.l22): androidx.compose.runtime.CompositionLocal<Any?> =
        androidx.compose.runtime.staticCompositionLocalOf<Any?> { null }.also { keys[it] = key }

    fun keyOf(local: androidx.compose.runtime.CompositionLocal<*>): unnamed.l22 = keys.getValue(local)
}
