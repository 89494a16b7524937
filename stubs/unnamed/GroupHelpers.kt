package unnamed

import android.content.Context

/** Stand-in for R8 outlines under a renamed name (UI host): a colour or a string resource read inside a replace group. */
object GroupHelpers {
    // startReplaceGroup(key); Color(argb); endReplaceGroup()
    @JvmStatic
    fun colorGroup(key: Int, argb: Long, composer: gr2, unused: Boolean): Long {
        composer.e0(key)
        val color = uihost.Colors.of(argb)
        composer.r(false)
        return color
    }

    // startReplaceGroup(key); stringResource(id); endReplaceGroup()
    @JvmStatic
    fun stringGroup(composer: gr2, key: Int, id: Int, same: gr2, unused: Boolean): String {
        composer.e0(key)
        val text = (composer.k(ak.b) as Context).getString(id)
        composer.r(false)
        return text
    }
}
