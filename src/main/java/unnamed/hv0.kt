package unnamed

import android.content.Context

/** On the activity's resume (kind 12): the keep-alive guide probes its permissions again. */
class hv0(private val kind: Int, private val granted: cs4<Any?>, private val context: Context) : xo2 {
    override fun invoke(): Any? {
        check(kind == 12) { "hv0 kind $kind" }
        ComposeHelpers.refreshPermissionStates(context, granted)
        return Unit
    }
}
