/*
 * Lays out its child as a square whose side follows an animated value and places it at a second,
 * animated offset. Each measure pass picks a target size and offset from isVertical, isRtl and the
 * child's two query results. It launches AnimateValueTask coroutines when a holder's target
 * differs and hands placement to PlacementAction. lastSize and lastOffset keep only the first
 * targets.
 */
package unnamed

import kotlinx.coroutines.launch

class AnimatedArrowNode : ro4(), rv3 {
    var isVertical: Boolean = false
    var isRtl: Boolean = false

    var widthAnimation: AnimatableHolder? = null
    var heightAnimation: AnimatableHolder? = null

    var arrowState: FlowProvider? = null
    var animationScope: ValueSnapshot? = null
    var lastSize = Float.NaN
    var lastOffset = Float.NaN

    override fun r1(): Boolean = false

    override fun e(scope: bj4, measurable: ui4, constraints: Long): aj4 {
        val pressedOffset = c78.t2
        // This is true only when both child queries against the incoming constraints return
        // non-zero, and under isRtl it selects the same size branch as a non-zero child.
        val hasSize = measurable.d(ed1.i(constraints)) != 0 && measurable.p(ed1.h(constraints)) != 0

        val target =
            scope.u0(
                when {
                    isVertical -> c78.m2
                    hasSize || isRtl -> mi7.a
                    else -> mi7.b
                },
            )
        val currentSize = heightAnimation
        // The animation's current value is used while a holder exists, otherwise the target. toInt
        // truncates, so 12.7 gives a side of 12.
        val sizeRounded = (if (currentSize != null) (currentSize.currentValue() as Number).toFloat() else target).toInt()
        if (sizeRounded < 0) ya3.a("width and height must be >= 0")
        val placeable = measurable.s(fd1.h(sizeRounded, sizeRounded, sizeRounded, sizeRounded))
        val startAngleTarget =
            scope.u0((mi7.d - scope.g0(target)) / 2.0f)
        val sweepAngleTarget = scope.u0(mi7.c - mi7.a - mi7.e)
        // Vertical layouts use the converted pressed constant, mirrored against sweepAngleTarget
        // under RTL. Horizontal RTL uses the sweep value itself.
        val startAngleTargetSnapped =
            when {
                isVertical && isRtl -> sweepAngleTarget - scope.u0(pressedOffset)
                isVertical && !isRtl -> scope.u0(pressedOffset)
                isRtl -> sweepAngleTarget
                else -> startAngleTarget
            }
        val fraction = heightAnimation?.let { it.targetState.value as Float? }
        // An animation is launched only when no holder exists or its target differs, so repeated
        // measures with unchanged inputs do not relaunch it.
        if (fraction == null || fraction != target) {
            q1().launch(block = AnimateValueTask(this, target, 0))
        }
        val startAngle = widthAnimation?.let { it.targetState.value as Float? }
        if (startAngle == null || startAngle != startAngleTargetSnapped) {
            q1().launch(block = AnimateValueTask(this, startAngleTargetSnapped, 1))
        }
        // Both values are NaN only before the first measure, so the initial targets are recorded
        // once and never overwritten here.
        if (lastSize.isNaN() && lastOffset.isNaN()) {
            lastSize = target
            lastOffset = startAngleTargetSnapped
        }
        val placement =
            PlacementAction(
                placeable,
                this,
                startAngleTargetSnapped,
                3,
            )
        return scope.d1(
            sizeRounded,
            sizeRounded,
            j72.e,
            placement,
        )
    }

    override fun u1() {
        q1().launch(block = ScopedTask(26, this))
    }
}
