package unnamed

import android.view.View

/**
 * Stand-in for Compose foundation's MagnifierNode under a renamed name: where the magnifier looks
 * ([startInset], the source centre) and shows ([endInset]), its zoom, size, corner radius and
 * elevation, its view and density. The UI host shows no magnifier, so it is attached without
 * effect, and [invalidation] (its magnifier) stays null: [rebuild] and [refresh] have none to redo.
 */
class DelegatingNode(
    var startInset: Function1<*, *>,
    var endInset: Function1<*, *>,
    var alignment: IdentityFunction,
) : ro4() {
    var startValue = Float.NaN
    var size = 0L
    var endValue = Float.NaN
    var visible = true
    var anchor = Float.NaN
    var clip = true
    var view: View? = null
    var density: mq1? = null
    var invalidation: Any? = null

    fun rebuild() {
    }

    fun refresh() {
    }
}
